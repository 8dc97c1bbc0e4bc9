/*
 * Fills each item_hp_lao_zhao_pian_example row from a NewsItem. It sets the title and subtitle
 * text and picks a type label from a fixed array by the item's type number. It loads a remote
 * image whose address is HpLaoZhaoPianUtils.NEWS_IMG_URL followed by the item's image path. It
 * also sets an icon looked up by name from the item's seen value.
 */
package com.torvato.module_fw_old_photo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvato.module_fw_old_photo.R;
import com.torvato.module_fw_old_photo.entity.NewsItem;
import com.torvato.module_fw_old_photo.util.HpLaoZhaoPianUtils;

public class HpLaoZhaoPianItem1Adapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {


    /**
     * The array is indexed directly by NewsItem.getType(), so valid types are 0 to 6. Any other
     * value throws ArrayIndexOutOfBoundsException in convert.
     */
    private String[] typeArr = new String[]{
            "", "普通修复", "进阶修复", "智能修复"
            , "老照片修复", "黑白照片修复", "集体照片修复"
    };

    public HpLaoZhaoPianItem1Adapter() {
        super(R.layout.item_hp_lao_zhao_pian_example);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsItem item) {
        holder.setText(R.id.item_chunk_title, item.getTitle());
        holder.setText(R.id.item_chunk_child_title, item.getSubtitle());
        holder.setText(R.id.item_chunk_type, typeArr[item.getType()]);
        final ImageView imageView = holder.getView(R.id.item_chunk_img);
        Glide.with(getContext()).load(HpLaoZhaoPianUtils.NEWS_IMG_URL + item.getImgUrl())
                .into(imageView);
        // The mipmap name is built at run time; for example, seen 3 gives aa_tx_3. getIdentifier
        // returns 0 when no resource of that name exists.
        final int resId = getContext().getResources().getIdentifier(
                "aa_tx_" + item.getSeen(), "mipmap",
                getContext().getPackageName());
        holder.setImageResource(R.id.item_chunk_icon, resId);
    }


}
