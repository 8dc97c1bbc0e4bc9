/*
 * Shows template thumbnails as ImageViews created in code and loaded by Glide, and reports the
 * adapter position of a tap to the registered listener. The cell's width depends on the
 * RecyclerView's layout manager, so one adapter serves both a horizontal strip and a grid.
 */
package com.torvato.module_lzqcreation.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import java.util.ArrayList;

/** Template thumbnails; a tap reports the position. */
public class Jm_fragmentcreation_Adapter extends RecyclerView.Adapter<Jm_fragmentcreation_Adapter.ViewHolder> {
    private final Context context;
    private final ArrayList<String> thumbnails;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public Jm_fragmentcreation_Adapter(Context context, ArrayList<String> thumbnails) {
        this.context = context;
        this.thumbnails = thumbnails;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 120 dp in pixels; at density 3 this is 360.
        int size = (int) (120 * context.getResources().getDisplayMetrics().density);
        ImageView image = new ImageView(context);
        // a fixed width in a horizontal strip, the column's width in a grid
        RecyclerView.LayoutManager manager = ((RecyclerView) parent).getLayoutManager();
        // Without a layout manager the width is MATCH_PARENT, as in the grid case.
        int width = manager != null && manager.canScrollHorizontally() ? size : ViewGroup.LayoutParams.MATCH_PARENT;
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width, size);
        // Margins are raw pixels, not dp, so they look smaller on denser screens.
        params.setMargins(8, 8, 8, 8);
        image.setLayoutParams(params);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ViewHolder holder = new ViewHolder(image);
        image.setOnClickListener(v -> {
            // The position is read at tap time and passed on as it is, RecyclerView.NO_POSITION
            // included; with no listener set, taps do nothing.
            if (onItemClickListener != null) onItemClickListener.onItemClick(holder.getBindingAdapterPosition());
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The item view is the ImageView made in onCreateViewHolder, so the cast holds.
        Glide.with(context).load(thumbnails.get(position)).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return thumbnails.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
