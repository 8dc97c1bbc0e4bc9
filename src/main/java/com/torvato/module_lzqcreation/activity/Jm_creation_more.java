/*
 * Builds a screen with four template tabs: a ViewPager filled through FragmentAdapter from
 * parallel lists of titles and fragments, with a TabLayout linked to it. The TabLayout gets a
 * selected-tab indicator of 5 dp and distinct text colors for selected and unselected tabs.
 * initView builds the pager first, then wires the back button and loads a banner ad into
 * bannerContainer.
 */
package com.torvato.module_lzqcreation.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.torvato.lib_base.utils.AdUtils;
import com.torvato.module_lzqcreation.R;
import com.torvato.module_lzqcreation.adapter.FragmentAdapter;
import com.torvato.module_lzqcreation.databinding.JmCreationmoreActivityLayoutBinding;
import com.torvato.module_lzqcreation.fragment.Fragment_fugu;
import com.torvato.module_lzqcreation.fragment.Fragment_yuanqi;
import com.torvato.module_lzqcreation.fragment.Fragment_zhezhi;
import com.torvato.module_lzqcreation.fragment.Fragment_zhongguof;
import com.torvato.module_lzqcreation.fragment.Jm_Creationmore_Fragment;
import com.jtkj.common.activity.BaseMvvmActivity;
import com.jtkj.common.viewModel.BaseViewModel;

import java.util.ArrayList;

public class Jm_creation_more extends BaseMvvmActivity<JmCreationmoreActivityLayoutBinding, BaseViewModel> {
    /**
     * Parallel lists: the title at index i labels the fragment at index i, so an entry added to
     * one list needs a matching entry in the other.
     */
    private ArrayList<String> mStrings;
    private ArrayList<Fragment> mFragments;

    @Override
    protected int initLayout() {
        return R.layout.jm_creationmore_activity_layout;
    }

    @Override
    protected void initView() {
        initData();
        mJmCreationmoreFragment = new Jm_Creationmore_Fragment();
        binding.rlJmcreationBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        AdUtils.INSTANCE.loadBannerAd(this,binding.bannerContainer);
    }

    private Jm_Creationmore_Fragment mJmCreationmoreFragment;
    /**
     * In dp; initData converts it to pixels with the screen density.
     */
    float indicatorHeightInDp = 5.0f;

    private void initData() {
        // 获取屏幕密度
        float density = getResources().getDisplayMetrics().density;
        // 将 dp 转换为像素
        int indicatorHeightInPx = (int) (indicatorHeightInDp * density);
        mStrings = new ArrayList<>();
        mFragments = new ArrayList<>();
        mStrings.add("复古模版");
        mStrings.add("折纸模版");
        mStrings.add("元气模版");
        mStrings.add("中国风模版");
        mFragments.add(new Fragment_fugu());
        mFragments.add(new Fragment_zhezhi());
        mFragments.add(new Fragment_yuanqi());
        mFragments.add(new Fragment_zhongguof());
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mStrings, mFragments);
        binding.vpJmcreation.setAdapter(fragmentAdapter);
        // Called after setAdapter so that the tabs are built from the adapter that was just set.
        binding.tabJmcreation.setupWithViewPager(binding.vpJmcreation);
        binding.tabJmcreation.setSelectedTabIndicatorHeight(indicatorHeightInPx);// 高度
        binding.tabJmcreation.setSelectedTabIndicatorColor(getResources().getColor(R.color.module_color_E64E78));
        int enableCol = getResources().getColor(R.color.module_color_E64E78);
        int disableCol = getResources().getColor(R.color.module_color_000000);
        // The first argument is the unselected color and the second the selected color; the
        // selected color matches the indicator color set above.
        binding.tabJmcreation.setTabTextColors(disableCol, enableCol);
    }


    @Override
    protected int initBR() {
        return 0;
    }
}
