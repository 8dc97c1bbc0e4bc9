/*
 * Shows the usage instructions for one repair mode, with the mode number passed in the intent
 * extras selecting one of three explanation pictures and the instruction block to show with it.
 */
package com.torvato.module_fw_old_photo.activity;

import android.os.Bundle;
import android.view.View;

import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.module_fw_old_photo.R;
import com.torvato.module_fw_old_photo.databinding.ActivityHpLaoZhaoPianExplainBinding;

//老照片修复使用说明
public class HpLaoZhaoPianExplainActivity extends BaseMvvmActivity<ActivityHpLaoZhaoPianExplainBinding, BaseViewModel> {
    /**
     * Mode number received from the editor screen's extras; 0 if the extras hold no such key.
     */
    private int start;

    @Override
    public int initLayout() {
        return R.layout.activity_hp_lao_zhao_pian_explain;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        //返回
        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //类型
        try {
            Bundle mBundle = getIntent().getExtras();
            start = mBundle.getInt("start");
            // Modes 1 to 4 share the first picture and block, while 5 and 6 each have their own.
            // Any other value, or missing extras (their exception is swallowed), leaves the layout
            // as it was inflated.
            switch (start) {
                case 1:
                case 4:
                case 2:
                case 3:
                    binding.explainIv.setImageResource(R.mipmap.a_xfsm_1);
                    binding.explainLl1.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    binding.explainIv.setImageResource(R.mipmap.a_xfsm_2);
                    binding.explainLl2.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    binding.explainIv.setImageResource(R.mipmap.a_xfsm_3);
                    binding.explainLl3.setVisibility(View.VISIBLE);
                    break;
            }
        } catch (Exception e) {
        }
    }
}
