/*
 * Binds ZhuangrongVideobean items into a shared item layout: the item's title, an icon image and a
 * view-count label. The icon and the count come from a new Random on every bind rather than from
 * the bean, so both can change whenever a row is rebound, for example after scrolling. getIcon
 * turns the random index into a mipmap id.
 */
package com.example.module_hzd_host.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hzd_host.R;
import com.example.module_hzd_host.bean.ZhuangrongVideobean;
import com.example.module_hzd_host.utils.GlideRoundTransform;

import java.util.Random;

public class Adapter_huazhuangtype extends BaseQuickAdapter<ZhuangrongVideobean, BaseViewHolder> {
    /**
     * Written and then returned by getIcon. It holds no state that matters between binds.
     */
    private int iconId;

    public Adapter_huazhuangtype() {
        super(R.layout.item_huazhuangtype_layout);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, ZhuangrongVideobean zhuangrongVideobean) {

        // nextInt(19) gives 0 to 18, and getIcon has a branch for each of those values. Glide
        // loads the chosen drawable with GlideRoundTransform, given the argument 10, and puts it
        // into the icon ImageView.
        Glide.with(getContext()).load(getIcon(new Random().nextInt(19))).transform(new GlideRoundTransform(getContext(),10)).into((ImageView) holder.getView(R.id.iv_itemhuazhuangtype_icon));

        // The count is nextInt(5000)+100, which falls between 100 and 5099 inclusive; a draw of 0
        // shows 100. The count sits between a fixed prefix and suffix.
        holder.setText(R.id.tv_itemhuazhuangtype_title,zhuangrongVideobean.getTitle())
                .setText(R.id.tv_itemhuazhuangtype_number,"浏览量："+(new Random().nextInt(5000)+100)+"人");
    }

    /**
     * Starts from img12 as the default, then overrides it through the equality chain, so an index
     * outside 0 to 18 returns img12. For example, index 7 returns img11 and index 8 returns img12.
     */
    private int getIcon(int index) {
        iconId = R.mipmap.img12;
        if (index == 0) {
            iconId = R.mipmap.img1;
        } else if (index == 1) {
            iconId = R.mipmap.img1;
        } else if (index == 2) {
            iconId = R.mipmap.img2;
        } else if (index == 3) {
            iconId = R.mipmap.img3;
        } else if (index == 4) {
            iconId = R.mipmap.img4;
        } else if (index == 5) {
            iconId = R.mipmap.img5;
        } else if (index == 6) {
            iconId = R.mipmap.img6;
        } else if (index == 7) {
            iconId = R.mipmap.img11;
        } else if (index == 8) {
            iconId = R.mipmap.img12;
        } else if (index == 9) {
            iconId = R.mipmap.img13;
        } else if (index == 10) {
            iconId = R.mipmap.img14;
        } else if (index == 11) {
            iconId = R.mipmap.img15;
        } else if (index == 12) {
            iconId = R.mipmap.img16;
        }else if (index == 13) {
            iconId = R.mipmap.img21;
        } else if (index == 14) {
            iconId = R.mipmap.img22;
        } else if (index == 15) {
            iconId = R.mipmap.img23;
        } else if (index == 16) {
            iconId = R.mipmap.img24;
        } else if (index == 17) {
            iconId = R.mipmap.img25;
        } else if (index == 18) {
            iconId = R.mipmap.img26;
        }
        return iconId;
    }
}
