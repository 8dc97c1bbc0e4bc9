/*
 * A RecyclerView adapter over a list of PhotoLjBean that it keeps by reference, so changes made
 * through the list reach the caller's beans. Each row shows the name and button image and marks
 * the selected entry. A click first notifies the listener and then makes the tapped bean the only
 * selected one. Finally it refreshes every row so the highlight moves.
 */
package com.example.module_hzd_host.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hzd_host.bean.PhotoLjBean;
import com.example.module_hzd_host.databinding.ItemPhotoLjBinding;

import java.util.List;

public class PhotoLjAdapter extends RecyclerView.Adapter<PhotoLjAdapter.MyViewHolder> {
    List<PhotoLjBean> photoLjData;

    public PhotoLjAdapter(List<PhotoLjBean> photoLjData) {
        this.photoLjData = photoLjData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPhotoLjBinding binding = ItemPhotoLjBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Reads all display state from the bean itself, so selection survives recycling as long as
        // the beans keep their flags.
        PhotoLjBean bean = photoLjData.get(position);
        holder.binding.ljName.setText(bean.ljName);
        holder.binding.btnRes.setImageResource(bean.btnRes);
        holder.binding.ljName.setSelected(bean.isSelect);
        // A selected entry gets black text and an unselected one gets gray, along with the view's
        // selected state.
        holder.binding.ljName.setTextColor(Color.parseColor(bean.isSelect?"#000000":"#979797"));
        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the selection flags change, so during the callback the
                // beans still show the previous selection.
                if (listener != null) {
                    listener.onItemClick(position);
                }
                // Clears every flag before setting the tapped one, which leaves exactly one
                // selected bean after any click.
                for (PhotoLjBean p : photoLjData) {
                    p.isSelect = false;
                }
                photoLjData.get(position).isSelect = true;
                //更新状态
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return photoLjData.size();
    }

    /**
     * Holds the generated view binding, so binding reaches the name, image and container views
     * through its fields.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ItemPhotoLjBinding binding;

        public MyViewHolder(ItemPhotoLjBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Optional; when it is null, clicks still change the selection.
     */
    OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


}
