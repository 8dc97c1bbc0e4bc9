/*
 * Downloads a shared JSON document, keeps only its fugu list, and shows the thumbnails in a
 * two-column grid. Tapping a thumbnail opens Jm_Changeimage_Activity with the whole list of full
 * images. initView creates the handler and the reusable bundle before it calls initData, so both
 * exist by the time the network callback and the click listener use them. The callback parses the
 * JSON with Gson and fills the two parallel lists. It then posts the RecyclerView setup to the
 * handler.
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

public class Fragment_fugu extends BaseMvvmFragment<FragmentFuguBinding, BaseViewModel> {



    /**
     * Bound to the looper of the thread that runs initView. RecyclerView work from the network
     * callback is posted here, so the views are touched on that thread.
     */
    private Handler mHandlermain;
    /**
     * Every fragment in this package downloads this same document, and each reads a different list
     * from it.
     */
    private String url="https://cdn.example/app-static/相框/creationdata/jmcreation.json";

    /**
     * fullImages holds full-image URLs and thumbnails their thumbnails. Both are appended in the
     * same loop, so index i in one matches index i in the other, and an adapter position can index
     * fullImages.
     */
    private ArrayList<String> fullImages=new ArrayList<>();
    private ArrayList<String> thumbnails=new ArrayList<>();

    /**
     * A single Bundle serves every tap. Each click overwrites the type, position and data keys
     * before it navigates.
     */
    private Bundle mBundle;
    @Override
    protected int initLayout() {
        return R.layout.fragment_fugu;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // Created before initData, because onSuccess posts to this handler.
        mHandlermain=new Handler(Looper.myLooper());
        mBundle=new Bundle();
        initData();
    }

    private void initData() {



        // Parsing and filling the lists happen inside the callback. Only the view setup is posted
        // to mHandlermain.
        OkHttpUtils.doGetRequest(url, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onSuccess(String result) {
                Gson gson=new Gson();

                JmCreation_Bean jmCreation_bean=gson.fromJson(result, JmCreation_Bean.class);
                // Only the fugu list is read. For example, three entries add three thumbnails and
                // three full images, at indices 0 to 2 in both lists.
                List<JmCreation_Bean.FuguDTO> datas=jmCreation_bean.getFugu();
                for (int i=0;i<datas.size();i++){
                    fullImages.add(datas.get(i).getFullimage());
                    thumbnails.add(datas.get(i).getThumbnail());
                }
                // The runnable is posted after the loop ends, so the adapter gets the already
                // filled thumbnails list.
                mHandlermain.post(new Runnable() {
                    @Override
                    public void run() {
                        //如果加载成功
                        binding.rlcvFragmentMore.setLayoutManager(new GridLayoutManager(getContext(),2));
                        // The grid uses two columns, so seven thumbnails fill four rows and the
                        // last row holds one.
                        Jm_fragmentcreation_Adapter adapter=new Jm_fragmentcreation_Adapter(mContext,thumbnails);
                        binding.rlcvFragmentMore.setAdapter(adapter);
                        //设置监听事件
                        adapter.setOnItemClickListener(new Jm_fragmentcreation_Adapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Type 1 is this fragment's value. The sibling fragments put 2, 3
                                // and 4 under the same key.
                                mBundle.putInt("type",1);
                                mBundle.putInt("position",position);
                                // The full list goes along with the position, so the receiver can
                                // index into it. For example, position 2 refers to
                                // fullImages.get(2).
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
