/*
 * Shows a two-column grid of video entries for one category, whose label arrives in the "type"
 * intent extra and also serves as the screen title. initView starts an information-flow ad, then
 * creates the adapter before wiring clicks and loading data, since both of those read the adapter
 * field. The label is matched against seven fixed category strings to pick a list from
 * ZhuangrongvideoData, and the ad is torn down in onDestroy.
 */
package com.example.module_hzd_host.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_hzd_host.R;
import com.example.module_hzd_host.adapter.Adapter_huazhuangtype;
import com.example.module_hzd_host.bean.ZhuangrongVideobean;
import com.example.module_hzd_host.data.ZhuangrongvideoData;
import com.example.module_hzd_host.databinding.ActivityHuazhuangtypeLayoutBinding;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;

import java.util.ArrayList;

public class Activity_huazhuangtype extends BaseMvvmActivity<ActivityHuazhuangtypeLayoutBinding, BaseViewModel> {


    private String type;
    private Adapter_huazhuangtype adapterHuazhuangtype;
    private ArrayList<ZhuangrongVideobean> zhuangrongvideos;

    @Override
    public int initLayout() {
        return R.layout.activity_huazhuangtype_layout;
    }

    @Override
    protected void initView() {
        AdUtils.INSTANCE.loadInformationFlowAd(this,binding.informationFlowContainer);
        // Read before getData, which both displays it and branches on it.
        type = getIntent().getStringExtra("type");
        // Must run before onclick and getData, because both dereference adapterHuazhuangtype,
        // which is null until this call.
        initAdapter();
        onclick();
        getData();

    }

    private void onclick(){
        binding.ivHuazhuangtypeback.setOnClickListener(view -> finish());

        adapterHuazhuangtype.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });
    }
    private void initAdapter() {
        // A span count of 2 places two items on each row.
        binding.rlcvHuazhuangtype.setLayoutManager(new GridLayoutManager(Activity_huazhuangtype.this,2));
        adapterHuazhuangtype = new Adapter_huazhuangtype();
        binding.rlcvHuazhuangtype.setAdapter(adapterHuazhuangtype);

    }
    private void getData() {
        binding.tvHuazhuangtypeTitle.setText(type);


        // Exact, case-sensitive string match; a label outside these seven leaves zhuangrongvideos
        // at its prior value (null on first load), and that value goes to the adapter unchanged.
        if (type.equals("韩系")) {
            zhuangrongvideos = new ZhuangrongvideoData().hanxi();
        } else if (type.equals("日系")) {
            zhuangrongvideos = new ZhuangrongvideoData().rixi();

        } else if (type.equals("欧美")) {
            zhuangrongvideos = new ZhuangrongvideoData().oumei();

        } else if (type.equals("少女型")) {
            zhuangrongvideos = new ZhuangrongvideoData().shaonvxing();

        } else if (type.equals("浪漫型")) {
            zhuangrongvideos = new ZhuangrongvideoData().langmanxing();


        } else if (type.equals("优雅型")) {
            zhuangrongvideos = new ZhuangrongvideoData().youyaxing();

        } else if (type.equals("少年型")) {
            zhuangrongvideos = new ZhuangrongvideoData().shaonianxing();

        }


        // Replaces the adapter's whole item list rather than appending to it.
        adapterHuazhuangtype.setNewData(zhuangrongvideos);



    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the load in initView so the ad is released along with the screen.
        AdUtils.INSTANCE.destroyInformationFlowAd();
    }

    @Override
    public int initBR() {
        return 0;
    }
}
