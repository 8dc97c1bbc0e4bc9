/*
 * Downloads the shared JSON document, keeps only its zhezhi list, and shows the thumbnails in a
 * two-column grid. A tap opens Jm_Changeimage_Activity with type 3. initView prepares the handler
 * and the bundle and then starts initData. The network callback parses the JSON, fills the
 * parallel lists and posts the RecyclerView setup to the handler. The click listener sends the
 * tapped position together with every full image.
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

public class Fragment_zhezhi extends BaseMvvmFragment<FragmentFuguBinding, BaseViewModel> {


    /**
     * Tied to the looper that runs initView. The success callback posts the RecyclerView setup
     * here, so the views change on that thread.
     */
    private Handler mHandlermain;
    /**
     * The same document the sibling fragments download. This class reads only the zhezhi entries.
     */
    private String url="https://cdn.example/app-static/相框/creationdata/jmcreation.json";
    /**
     * Parallel lists: entry i of fullImages is the full image for thumbnail i in thumbnails,
     * because both are added in the same iteration.
     */
    private ArrayList<String> fullImages=new ArrayList<>();
    private ArrayList<String> thumbnails=new ArrayList<>();


    /**
     * A single instance is reused on every click. The type, position and data keys are overwritten
     * each time before navigating.
     */
    private Bundle mBundle;

    @Override
    protected int initLayout() {
        // Uses the fragment_fugu layout, matching the FragmentFuguBinding type parameter that
        // supplies rlcvFragmentMore.
        return R.layout.fragment_fugu;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Created before initData so that the callback always has a handler to post to.
        mHandlermain = new Handler(Looper.myLooper());
        mBundle=new Bundle();
        initData();
    }

    private void initData() {
            // The JSON is parsed and the lists are filled inside the callback. Only the view code
            // is posted.
            OkHttpUtils.doGetRequest(url, new OkHttpUtils.OkHttpCallback() {
                @Override
                public void onSuccess(String result) {
                    Gson gson=new Gson();

                    JmCreation_Bean jmCreation_bean=gson.fromJson(result, JmCreation_Bean.class);
                    // Only getZhezhi is used. An empty list leaves both lists empty, and the
                    // adapter then shows nothing.
                    List<JmCreation_Bean.ZhezhiDTO>  datas=jmCreation_bean.getZhezhi();
                    for (int i=0;i<datas.size();i++){
                        fullImages.add(datas.get(i).getFullimage());
                        thumbnails.add(datas.get(i).getThumbnail());
                    }

                    // Posted after the loop, so the adapter sees every appended thumbnail.
                    mHandlermain.post(new Runnable() {
                        @Override
                        public void run() {
                            //如果加载成功
                            binding.rlcvFragmentMore.setLayoutManager(new GridLayoutManager(getContext(),2));

                            // The grid uses two columns. For example, six thumbnails fill three
                            // rows.
                            Jm_fragmentcreation_Adapter adapter=new Jm_fragmentcreation_Adapter(mContext,thumbnails);
                            binding.rlcvFragmentMore.setAdapter(adapter);


                            //设置监听事件
                            adapter.setOnItemClickListener(new Jm_fragmentcreation_Adapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    // Type 3 distinguishes this fragment from the others, which
                                    // send 1, 2 and 4.
                                    mBundle.putInt("type",3);
                                    mBundle.putInt("position",position);
                                    // The whole list is passed with the index, so position 4
                                    // refers to fullImages.get(4).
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
