/*
 * Downloads the shared JSON document, keeps only its zhongguofeng list, and shows the thumbnails
 * in a two-column grid. A tap opens Jm_Changeimage_Activity with type 4. initView creates the
 * handler and the bundle before it calls initData. The network callback fills the parallel lists
 * and then posts the adapter and click listener setup to the handler. The listener reads the same
 * fullImages list that the callback filled.
 */
package com.torvato.module_lzqcreation.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.torvato.module_lzqcreation.R;
import com.torvato.module_lzqcreation.activity.Jm_Changeimage_Activity;
import com.torvato.module_lzqcreation.adapter.Jm_fragmentcreation_Adapter;
import com.torvato.module_lzqcreation.bean.JmCreation_Bean;
import com.torvato.module_lzqcreation.databinding.FragmentFuguBinding;
import com.torvato.module_lzqcreation.utils.OkHttpUtils;
import com.google.gson.Gson;
import com.jtkj.common.fragment.BaseMvvmFragment;
import com.jtkj.common.viewModel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class Fragment_zhongguof extends BaseMvvmFragment<FragmentFuguBinding, BaseViewModel> {

    /**
     * Bound to the looper of the thread that calls initView. RecyclerView changes from the network
     * callback are posted through it.
     */
    private Handler mHandlermain;
    /**
     * The same document the other fragments use. The zhongguofeng list is the part read here.
     */
    private String url="https://cdn.example/app-static/相框/creationdata/jmcreation.json";

    /**
     * Kept index-aligned: every iteration appends one full image and its thumbnail, and the
     * adapter position is later looked up in fullImages.
     */
    private ArrayList<String> fullImages=new ArrayList<>();
    private ArrayList<String> thumbnails=new ArrayList<>();


    /**
     * Shared by every tap. Each click overwrites the type, position and data keys before
     * navigating.
     */
    private Bundle mBundle;

    @Override
    protected int initLayout() {
        // The layout is shared with the sibling fragments, which is why the binding type is
        // FragmentFuguBinding.
        return R.layout.fragment_fugu;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // Set before initData, because onSuccess posts to it.
        mHandlermain = new Handler(Looper.myLooper());
        mBundle=new Bundle();
        initData();
    }

    private void initData() {

        // All parsing and list filling run in the callback. Only the view setup is handed to
        // mHandlermain.
        OkHttpUtils.doGetRequest(url, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onSuccess(String result) {
                Gson gson=new Gson();

                JmCreation_Bean jmCreation_bean=gson.fromJson(result, JmCreation_Bean.class);
                // Reads getZhongguofeng. For example, two entries give fullImages and thumbnails
                // two items each, kept in the same order.
                List<JmCreation_Bean.ZhongguofengDTO> datas=jmCreation_bean.getZhongguofeng();
                for (int i=0;i<datas.size();i++){
                    fullImages.add(datas.get(i).getFullimage());
                    thumbnails.add(datas.get(i).getThumbnail());
                }


                // Runs after the loop, so the adapter gets the filled thumbnails list.
                mHandlermain.post(new Runnable() {
                    @Override
                    public void run() {
                        //如果加载成功
                        binding.rlcvFragmentMore.setLayoutManager(new GridLayoutManager(getContext(),2));

                        // The grid uses two columns, so three thumbnails make one full row plus
                        // one single item.
                        Jm_fragmentcreation_Adapter adapter=new Jm_fragmentcreation_Adapter(mContext,thumbnails);
                        binding.rlcvFragmentMore.setAdapter(adapter);
                        //设置监听事件
                        adapter.setOnItemClickListener(new Jm_fragmentcreation_Adapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Type 4 sets this fragment apart from the siblings, which use 1,
                                // 2 and 3.
                                mBundle.putInt("type",4);
                                mBundle.putInt("position",position);
                                // The full list goes with the index, so the receiver can look up
                                // fullImages.get(position).
                                mBundle.putStringArrayList("data",fullImages);
                                navigateToWithBundle(Jm_Changeimage_Activity.class,mBundle);
                            }
                        });
                    }
                });
            }


            @Override
            public void onFailure(Exception e) {

            }
        });




    }
}
