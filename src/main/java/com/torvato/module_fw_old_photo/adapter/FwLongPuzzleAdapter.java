/*
 * Binds each LocalMedia in the list to one fw_long_puzzle_item row by loading its real file path
 * into that row's image view through Glide.
 */
package com.torvato.module_fw_old_photo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvato.module_fw_old_photo.R;
import com.luck.picture.lib.entity.LocalMedia;

public class FwLongPuzzleAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    public FwLongPuzzleAdapter() {
        super(R.layout.fw_long_puzzle_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LocalMedia localMedia) {
        ImageView imgItem = baseViewHolder.getView(R.id.imgItem);
        // The image is loaded from getRealPath(), so each LocalMedia must already carry a resolved
        // path for the row to show anything.
        Glide.with(getContext()).load(localMedia.getRealPath()).into(imgItem);
    }
}
