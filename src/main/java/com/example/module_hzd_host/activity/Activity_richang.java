/*
 * Lists routine videos in a two-column grid, read from the bundled asset hzds.json and parsed by
 * Gson into Richangbean items. Tapping an item first goes through a reward-video ad, and only the
 * ad's completion callback opens VideoActivity with that item's oss_file as "data" and field3 as
 * "title". The parsed list is kept in a field because the click handler indexes it by adapter
 * position, so both must hold the same order.
 */
package com.example.module_hzd_host.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_hzd_host.R;
import com.example.module_hzd_host.adapter.Adapter_richang;
import com.example.module_hzd_host.bean.Richangbean;
import com.example.module_hzd_host.databinding.ActivityRichangLayoutBinding;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Activity_richang extends BaseMvvmActivity<ActivityRichangLayoutBinding, BaseViewModel> {

    private ArrayList<Richangbean> list;
    private Adapter_richang adapterRichang;

    @Override
    public int initLayout() {
        return R.layout.activity_richang_layout;
    }

    @Override
    protected void initView() {

        AdUtils.INSTANCE.loadInformationFlowAd(this,binding.informationFlowContainer);
        // The adapter must exist before onclick attaches a listener to it and getVideoData fills
        // it.
        initAdapter();
        onclick();
        getData();
        getVideoData();

    }

    private void initAdapter() {
        binding.rlcvRichang.setLayoutManager(new GridLayoutManager(Activity_richang.this, 2));
        adapterRichang = new Adapter_richang();
        binding.rlcvRichang.setAdapter(adapterRichang);

    }

    private void onclick() {
        binding.ivRichanback.setOnClickListener(view -> finish());

        adapterRichang.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //奖励视频
                AdUtils.INSTANCE.loadCountRewardVideoAd(Activity_richang.this, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        //跳转播放界面
                        startActivity(new Intent(Activity_richang.this, VideoActivity.class).putExtra("data", list.get(position).getOss_file()).putExtra("title",list.get(position).getField3()));
                        return null;
                    }
                });




            }
        });
    }

    private void getVideoData() {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            InputStream is = getResources().getAssets().open("hzds.json");
            InputStreamReader isr = new InputStreamReader(is);

            BufferedReader br = new BufferedReader(isr);
            String line;
            // readLine strips line breaks, so the lines are joined with none; whitespace between
            // JSON tokens is not needed for parsing.
            while ((line = br.readLine()) != null) {
                stringBuilder.append(line);
            }
            br.close();
            isr.close();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String json = stringBuilder.toString();
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic ArrayList<Richangbean> type, so Gson
        // builds Richangbean objects instead of plain maps.
        list = gson.fromJson(json, new TypeToken<ArrayList<Richangbean>>() {
        }.getType());
        adapterRichang.setNewData(list);
    }

    private void getData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdUtils.INSTANCE.destroyInformationFlowAd();
    }

    @Override
    public int initBR() {
        return 0;
    }
}
