/*
 * Plays a URL passed as the "data" extra in a Jzvd player backed by JZMediaIjk, with the "title"
 * extra shown above it. While the activity is resumed, an accelerometer listener lets Jzvd switch
 * to full screen on rotation. onPause unregisters that listener, clears saved progress and
 * releases all players, and onResume does not restart them.
 */
package com.example.module_hzd_host.activity;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.example.module_hzd_host.databinding.ActivityVideoBinding;
import com.example.module_hzd_host.utils.JZMediaIjk;
import com.jtkj.common.mvvm.base.BaseActivity;
import com.jtkj.common.utils.MyStatusBarUtils;

public class VideoActivity extends BaseActivity {

    private ActivityVideoBinding binding;
    private SensorManager mSensorManager;
    private Jzvd.JZAutoFullscreenListener mSensorEventListener;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtils.setStatusBarWhite(this, "#000000");
        binding = ActivityVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //接收数据
        String data = getIntent().getStringExtra("data");
        title = getIntent().getStringExtra("title");

        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mSensorEventListener = new Jzvd.JZAutoFullscreenListener();

        binding.ivBack.setOnClickListener(v -> {
            finish();
        });

        // Without a "data" extra the player is never set up and the title is not set, leaving an
        // empty screen with a working back button.
        if (data != null) {

            initVideoPlay(data);

            binding.jzVideo.startVideo();


        }


    }

    /**
     * 初始化播放器
     */
    private void initVideoPlay(String videoUrl) {
        binding.tvTitle.setText(title);
        // The empty string is the player's own title, since the title is shown in tvTitle instead.
        binding.jzVideo.setUp(videoUrl, "", Jzvd.SCREEN_NORMAL, JZMediaIjk.class);
        Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP);//改变视频显示模式
    }

    @Override
    protected void onResume() {
        super.onResume();
        Sensor mAccelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(mSensorEventListener, mAccelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(mSensorEventListener);
        JZUtils.clearSavedProgress(this, null);
        Jzvd.releaseAllVideos();
    }
}
