/*
 * Downloads the shared JSON document, keeps only its yuanqi list, and shows the thumbnails in a
 * two-column grid. A tap opens Jm_Changeimage_Activity with type 2. initView sets up the handler
 * and the bundle first and then calls initData. The network callback fills the parallel lists and
 * posts the adapter setup back to the handler's looper. The click listener then reads the same
 * lists.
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

public class Fragment_yuanqi extends BaseMvvmFragment<FragmentFuguBinding, BaseViewModel> {

    /**
     * Captured in initView. The view work from onSuccess goes through this handler instead of
     * running on the callback's thread.
     */
    private Handler mHandlermain;
    /**
     * Same document as the other fragments here. Only the list read from it differs.
     */
    private String url="https://cdn.example/app-static/相框/creationdata/jmcreation.json";
    /**
     * Full-image URLs (fullImages) and their thumbnails are filled together in one loop, so their
     * indexes line up. The tapped position is used as an index into fullImages.
     */
    private ArrayList<String > fullImages=new ArrayList<>();
    private ArrayList<String> thumbnails=new ArrayList<>();



    /**
     * Reused for every tap. Each click overwrites the three keys, so no values from an earlier tap
     * are left behind.
     */
    private Bundle mBundle;
    @Override
    protected int initLayout() {
        // Shares the fragment_fugu layout and FragmentFuguBinding with the other list fragments,
        // which is why rlcvFragmentMore can be used here.
        return R.layout.fragment_fugu;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Must exist before initData runs, because the success callback posts to it.
        mHandlermain = new Handler(Looper.myLooper());

        mBundle=new Bundle();
        initData();
    }

    private void initData() {
            // Gson parsing and the list filling run in the callback. Only the code that touches
            // views is posted.
            OkHttpUtils.doGetRequest(url, new OkHttpUtils.OkHttpCallback() {
                @Override
                public void onSuccess(String result) {
                    Gson gson=new Gson();

                    JmCreation_Bean jmCreation_bean=gson.fromJson(result, JmCreation_Bean.class);
                    // Reads the yuanqi list only. Each entry adds one full image and one
                    // thumbnail, so both lists grow by the same count.
                    List<JmCreation_Bean.YuanqiDTO>  datas=jmCreation_bean.getYuanqi();
                    for (int i=0;i<datas.size();i++){
                        fullImages.add(datas.get(i).getFullimage());
                        thumbnails.add(datas.get(i).getThumbnail());
                    }

                    // Posted after the loop, so the adapter below receives the complete thumbnails
                    // list.
                    mHandlermain.post(new Runnable() {
                        @Override
                        public void run() {
                            //如果加载成功
                            binding.rlcvFragmentMore.setLayoutManager(new GridLayoutManager(getContext(),2));

                            // The grid has two columns, so four thumbnails make two full rows.
                            Jm_fragmentcreation_Adapter adapter=new Jm_fragmentcreation_Adapter(mContext,thumbnails);
                            binding.rlcvFragmentMore.setAdapter(adapter);
                            //设置监听事件
                            adapter.setOnItemClickListener(new Jm_fragmentcreation_Adapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    // Type 2 sets this fragment apart from the siblings, which
                                    // send 1, 3 and 4 under the same key.
                                    mBundle.putInt("type",2);
                                    mBundle.putInt("position",position);
                                    // The receiver gets the whole list plus the index. A tap at
                                    // position 0 refers to fullImages.get(0).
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
