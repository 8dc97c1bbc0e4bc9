/*
 * Plays one video in a looping player, either from a path passed in the extras or, when none is
 * given, from a single video the user picks in the gallery. Each played path, unless type is 2, is
 * recorded at the front of a JSON list of strings stored under the MMKV key "mVideoList", without
 * duplicates. The player pauses and resumes with the activity and is released on destroy; a banner
 * ad is loaded on entry and destroyed on exit.
 */
package com.example.module_hzd_host.activity;

import android.os.Bundle;
import android.view.View;

import com.example.module_hzd_host.R;
import com.example.module_hzd_host.databinding.ActivityHpVideoPlayBinding;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.MmkvUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videocontroller.StandardVideoController;

public class HpVideoPlayActivity extends BaseMvvmActivity<ActivityHpVideoPlayBinding, BaseViewModel> {
    private String videoPath, title;
    /**
     * Defaults to 1, but when extras exist without a "type" key, Bundle.getInt overwrites it with
     * 0; only the value 2 skips saving history.
     */
    private int type = 1;

    @Override
    public int initLayout() {
        return R.layout.activity_hp_video_play;
    }

    @Override
    protected void initView() {

        AdUtils.INSTANCE.loadBannerAd(HpVideoPlayActivity.this, binding.bannerContainer);
        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getExtras() returns null when the intent has no extras; the resulting exception is
        // swallowed, leaving videoPath null so the gallery picker opens instead.
        try {
            Bundle data = getIntent().getExtras();
            videoPath = data.getString("videoPath");
            title = data.getString("title");
            type = data.getInt("type");

        } catch (Exception e) {

        }

        if (videoPath == null) {
            selectVideo();
        } else {
            playVideo(videoPath);
        }


    }

    private void playVideo(String videoPath) {
        this.videoPath = videoPath;
        // Release first so setUrl starts from a clean player state.
        binding.player.release();
        binding.player.setUrl(videoPath);
        StandardVideoController videoController = new StandardVideoController(this);
        videoController.addDefaultControlComponent(title, false);
        binding.player.setLooping(true);
        binding.player.setVideoController(videoController);
        binding.player.start();

        if (type != 2) {
            saveVideoList();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with resume in onResume so playback stops while the activity is not in the
        // foreground.
        binding.player.pause();

    }

    private List<String> mDataList;

    private void selectVideo() {
        PictureSelector.create(HpVideoPlayActivity.this)
                .openGallery(SelectMimeType.ofVideo())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty result plays nothing and leaves the screen open, while
                        // cancelling closes it since there is nothing to show.
                        if (result.size() > 0) {
                            playVideo(result.get(0).getRealPath());
                        }
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
    }

    //保存视频路径记录
    private void saveVideoList() {
        String json = MmkvUtils.INSTANCE.get("mVideoList", "");
        Type type = new TypeToken<List<String>>() {
        }.getType();
        // An empty stored string parses to null in Gson, so a first run falls through to a new
        // empty list.
        mDataList = new Gson().fromJson(json, type);
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        boolean flag = true;
        // Linear scan for an exact match; for example stored [a, b] with videoPath b stays [a, b],
        // while c becomes [c, a, b].
        for (String it : mDataList) {
            if (it.equals(videoPath)) {
                flag = false;
                break;
            }
        }
        if (flag) {
            mDataList.add(0, videoPath);
        }
        // The whole list is rewritten on each save, and nothing here caps its length.
        json = new Gson().toJson(mDataList);
        MmkvUtils.INSTANCE.save("mVideoList", json);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.player.release();
        AdUtils.INSTANCE.destroyBannerAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.player.resume();
    }

    @Override
    public int initBR() {
        return 0;
    }
}
