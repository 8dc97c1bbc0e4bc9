/*
 * Builds the home screen: a horizontal strip of thumbnails, a set of tool tiles and a banner area.
 * initView creates the handler and the bundle, starts the download, wires the click listeners,
 * sets the banner container's visibility from the channel, and loads the banner ad. The download
 * fills the parallel lists from the fugu part of the shared JSON document and posts the strip
 * setup to the handler. Tapping a thumbnail opens Jm_Changeimage_Activity. Most tiles go through
 * GlobalCountUtil.incrementAndJump first, and three destinations are opened through getPermission.
 */
package com.torvato.module_lzqcreation.fragment;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvato.lib_base.constant.AppConfig;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.JtXXPermissions;
import com.torvato.module_lzqcreation.activity.Jm_Changeimage_Activity;
import com.torvato.module_lzqcreation.activity.Jm_creation_biaoqing;
import com.torvato.module_lzqcreation.activity.Jm_creation_more;
import com.torvato.module_lzqcreation.activity.Jm_creation_pinjie;
import com.torvato.module_lzqcreation.activity.Jm_creation_qietu;
import com.torvato.module_lzqcreation.adapter.Jm_fragmentcreation_Adapter;
import com.torvato.module_lzqcreation.bean.JmCreation_Bean;
import com.torvato.module_lzqcreation.databinding.JmLzqCreatimehomeFragmentLayoutBinding;
import com.torvato.module_lzqcreation.utils.OkHttpUtils;
import com.google.gson.Gson;
import com.jtkj.common.fragment.BaseMvvmFragment;
import com.jtkj.common.utils.GlobalCountUtil;
import com.jtkj.common.viewModel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class JM_lzq_creationHome_Fragment extends BaseMvvmFragment<JmLzqCreatimehomeFragmentLayoutBinding, BaseViewModel> {


    /**
     * Captured in initView. onSuccess posts the strip setup through it, so the RecyclerView is
     * changed on that looper's thread.
     */
    private Handler mHandlermain;


    /**
     * The same document the list fragments download. The home strip reads its fugu entries.
     */
    private String url="https://cdn.example/app-static/相框/creationdata/jmcreation.json";


    /**
     * Reused for every strip tap, with its keys overwritten on each click.
     */
    private Bundle mBundle;

    /**
     * fullImages and thumbnails are appended together, so a strip position also indexes
     * fullImages.
     */
    private ArrayList<String> fullImages=new ArrayList<>();
    private ArrayList<String> thumbnails=new ArrayList<>();



    @Override
    protected int initLayout() {
        return com.torvato.module_lzqcreation.R.layout.jm_lzq_creatimehome_fragment_layout;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Has to exist before initData, because the callback posts to it.
        mHandlermain=new Handler(Looper.myLooper());
        mBundle= new Bundle();



        // The request runs in the background while the click listeners and the banner are set up
        // below.
        initData();


        onClick();
        //初始化广告



        //先对渠道进行判断
        if (AppConfig.APP_UMENG_CHANNEL.equals("WDJ") || AppConfig.APP_UMENG_CHANNEL.equals("BD")) binding.bannerContainer.setVisibility(View.GONE);
        else binding.bannerContainer.setVisibility(View.VISIBLE);

        // loadBannerAd is called in both branches. Only the container's visibility depends on the
        // channel, which is hidden for WDJ and BD.
        AdUtils.INSTANCE.loadBannerAd(requireContext(), binding.bannerContainer);




    }


    private void initData() {

        // Gson parsing and list filling run in the callback. Only the view code is posted.
        OkHttpUtils.doGetRequest(url, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onSuccess(String result) {




                Gson gson=new Gson();
                JmCreation_Bean jmCreation_bean=gson.fromJson(result, JmCreation_Bean.class);
                // Only the fugu entries fill the strip, so the strip matches the Fragment_fugu
                // grid item for item.
                List<JmCreation_Bean.FuguDTO > datas1=jmCreation_bean.getFugu();

                for (int i=0;i<datas1.size();i++){
                    fullImages.add(datas1.get(i).getFullimage());
                    thumbnails.add(datas1.get(i).getThumbnail());
                }

                // The zhongguofeng entries are only logged here, one line per full image. They are
                // not added to either list.
                List<JmCreation_Bean.ZhongguofengDTO> datas = jmCreation_bean.getZhongguofeng();
                for (JmCreation_Bean.ZhongguofengDTO zhongguofengDTO : datas) {
                    Log.d("lzq", "onSuccess: "+zhongguofengDTO.getFullimage());
                }



                // Posted after both loops, so the adapter gets the complete thumbnails list.
                mHandlermain.post(new Runnable() {
                    @Override
                    public void run() {
                        //如果加载成功
                        binding.rlcvJmcreation.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));

                        // The horizontal strip scrolls sideways in a single row, instead of the
                        // two-column grid the list fragments use.
                        Jm_fragmentcreation_Adapter adapter=new Jm_fragmentcreation_Adapter(mContext,thumbnails);
                        binding.rlcvJmcreation.setAdapter(adapter);



                        //设置监听事件
                        adapter.setOnItemClickListener(new Jm_fragmentcreation_Adapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Type 1 is also what Fragment_fugu sends, which fits because the
                                // strip shows the same fugu data.
                                mBundle.putInt("type",1);
                                mBundle.putInt("position",position);
                                Log.d("lzq", "onItemClick: "+position);

                                // The whole list is sent with the position. For example, position
                                // 3 refers to fullImages.get(3).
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

    /**
     * Only delegates to setClickListeners. It is called once from initView.
     */
    private void onClick() {

        setClickListeners();
    }

    /**
     * Four tiles route through GlobalCountUtil.incrementAndJump and do their navigation inside its
     * callback. The "more" text goes straight to getPermission.
     */
    private void setClickListeners() {

        binding.llPhotoxf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                GlobalCountUtil.incrementAndJump(requireActivity(), "激励视频", "插屏" , new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                });

            }
        });


        // Jm_creation_biaoqing is opened with navigateTo directly, so no storage or media
        // permission is requested for it.
        binding.llBiaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalCountUtil.incrementAndJump(requireActivity(), "激励视频", "插屏" , new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        navigateTo(Jm_creation_biaoqing.class);
                        return null;
                    }
                });



            }
        });


        // The stitching screen is reached in two steps: first incrementAndJump, then getPermission
        // from its callback.
        binding.llPingjie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                GlobalCountUtil.incrementAndJump(requireActivity(), "激励视频", "插屏" , new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        getPermission(Jm_creation_pinjie.class);
                        return null;
                    }
                });


            }
        });

        // Follows the same route as llPingjie, but the destination is Jm_creation_qietu.
        binding.llPhotoCaijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                GlobalCountUtil.incrementAndJump(requireActivity(), "激励视频", "插屏" , new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        getPermission(Jm_creation_qietu.class);
                        return null;
                    }
                });



            }
        });

        // Skips incrementAndJump and goes straight to the permission request.
        binding.tvJmCreationMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPermission(Jm_creation_more.class);

            }
        });


    }


    /**
     * Requests the media permissions that fit the running Android version, then navigates to
     * mClass from the callback passed to JtXXPermissions.
     */
    private void getPermission(Class mClass) {

        List<String> permissions=new ArrayList<>();
        // On API 33 (TIRAMISU) and above, the two READ_MEDIA permissions are requested. Below 33,
        // the external storage read and write permissions are requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        // The callback passed here is the only place in this method that navigates.
        // JtXXPermissions decides when it is invoked.
        JtXXPermissions.INSTANCE.requestPermission(requireContext(), "", permissions, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Returns null because a Java implementation of Function0<Unit> must return a
                // value, and null satisfies that signature.
                navigateTo(mClass);
                return null;
            }
        });
    }
}
