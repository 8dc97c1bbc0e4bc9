package com.example.module_hzd_host.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hzd_host.R;
import com.example.module_hzd_host.bean.Richangbean;
import com.example.module_hzd_host.utils.GlideRoundTransform;

import java.util.Random;

/**
 * Lists Richangbean rows using getField3 as the title. The icon and view count are random and not
 * taken from the bean.
 */
public class Adapter_richang extends BaseQuickAdapter<Richangbean, BaseViewHolder> {
    private int id_2;
    public Adapter_richang() {
        super(R.layout.item_huazhuangtype_layout);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, Richangbean richangbean) {

        // The view count is random from 100 to 5099 and changes on every bind.
        holder.setText(R.id.tv_itemhuazhuangtype_title,richangbean.getField3())
                .setText(R.id.tv_itemhuazhuangtype_number,"浏览量："+(new Random().nextInt(5000)+100)+"人");


        // A new index from 0 to 18 is drawn on every bind, so the icon is not stable for a row.
        Glide.with(getContext()).load(seticon(new Random().nextInt(19))).transform(new GlideRoundTransform(getContext(),10)).into((ImageView) holder.getView(R.id.iv_itemhuazhuangtype_icon));

    }
    /**
     * Maps 0..18 to a mipmap id, for example 13 gives img21. Both 0 and 1 give img1, and anything
     * outside 0..18 falls back to img12.
     */
    private int seticon(int index) {
        id_2 = R.mipmap.img12;
        if (index == 0) {
            id_2 = R.mipmap.img1;
        } else if (index == 1) {
            id_2 = R.mipmap.img1;
        } else if (index == 2) {
            id_2 = R.mipmap.img2;
        } else if (index == 3) {
            id_2 = R.mipmap.img3;
        } else if (index == 4) {
            id_2 = R.mipmap.img4;
        } else if (index == 5) {
            id_2 = R.mipmap.img5;
        } else if (index == 6) {
            id_2 = R.mipmap.img6;
        } else if (index == 7) {
            id_2 = R.mipmap.img11;
        } else if (index == 8) {
            id_2 = R.mipmap.img12;
        } else if (index == 9) {
            id_2 = R.mipmap.img13;
        } else if (index == 10) {
            id_2 = R.mipmap.img14;
        } else if (index == 11) {
            id_2 = R.mipmap.img15;
        } else if (index == 12) {
            id_2 = R.mipmap.img16;
        }else if (index == 13) {
            id_2 = R.mipmap.img21;
        } else if (index == 14) {
            id_2 = R.mipmap.img22;
        } else if (index == 15) {
            id_2 = R.mipmap.img23;
        } else if (index == 16) {
            id_2 = R.mipmap.img24;
        } else if (index == 17) {
            id_2 = R.mipmap.img25;
        } else if (index == 18) {
            id_2 = R.mipmap.img26;
        }
        return id_2;
    }
}
