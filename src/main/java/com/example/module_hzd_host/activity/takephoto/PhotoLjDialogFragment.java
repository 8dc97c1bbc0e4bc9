/*
 * Shows a horizontal row of entries from PhotoLjBean.getPhotoLjData() in a dialog, drawn by
 * PhotoLjAdapter. A tap on an entry updates the preview image and passes the entry's position and
 * filter string to the registered OnFilterListener. The cancel view closes the dialog. The type
 * field is read only while the view is being built, so setData must be called before that for it
 * to change the button images.
 */
package com.example.module_hzd_host.activity.takephoto;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.module_hzd_host.R;
import com.example.module_hzd_host.adapter.PhotoLjAdapter;
import com.example.module_hzd_host.bean.PhotoLjBean;
import com.ijianji.lsx_ui_lib.BaseDialogFragment;

import java.util.List;

public class PhotoLjDialogFragment extends BaseDialogFragment {
    /**
     * Defaults to 0 when setData is never called. The value 1 replaces every entry's button image
     * with one fixed mipmap, and any other value keeps each bean's own btnRes.
     */
    int type;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_photo_lj_dialog;
    }

    @Override
    public void initView(Context mContext, View rootView, AttributeSet attrs) {
        RecyclerView recyclerView =rootView.findViewById(R.id.recyclerView);
        ImageView ivYtRes =rootView.findViewById(R.id.iv_yt_res);
        View cancel =rootView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoLjDialogFragment.this.dismiss();
            }
        });
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item gets a 16dp leading gap and every later item gets 25dp. No right,
                // top or bottom offset is added, so adjacent items are separated only by the next
                // item's left gap.
                int space = ConvertUtils.dp2px(25);
                int left = (parent.getChildAdapterPosition(view) == 0) ? ConvertUtils.dp2px(16) : space;
                outRect.set(left, 0, 0, 0);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        List<PhotoLjBean> photoLjData = PhotoLjBean.getPhotoLjData();
        // This runs before the adapter is created, so the first bind already shows the swapped
        // button images.
        if (type==1){
            for (PhotoLjBean datum : photoLjData) {
                datum.btnRes = com.zaltabex.lib_res.R.mipmap.aa_icon_sp;
            }
        }
        // The adapter keeps this same list, so the bean fields changed here and the click handling
        // below work on the objects the dialog reads from.
        PhotoLjAdapter adapter = new PhotoLjAdapter(photoLjData);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new PhotoLjAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Position 0 hides the preview with INVISIBLE, which keeps its layout space so the
                // row does not shift. Any other position shows that entry's ytRes. In every branch
                // the listener, when set, receives the position and the tapped entry's filter.
                if (position==0){
                    ivYtRes.setVisibility(View.INVISIBLE);
                    if (listener!=null){
                        listener.onFilter(position,photoLjData.get(position).filter);
                    }
                }else if (position<3&&position!=0){
                    ivYtRes.setVisibility(View.VISIBLE);
                    ivYtRes.setImageResource(photoLjData.get(position).ytRes);
                    if (listener!=null){
                        listener.onFilter(position,photoLjData.get(position).filter);
                    }
                }else {
                    ivYtRes.setVisibility(View.VISIBLE);
                    ivYtRes.setImageResource(photoLjData.get(position).ytRes);
                    if (listener!=null){
                        listener.onFilter(position,photoLjData.get(position).filter);
                    }
                }
            }
        });




    }

    @Override
    public void initData(Context mContext) {

    }

    @Override
    public void initEvent(Context mContext) {

    }
    public void setData(int type){
        this.type=type;
    }
    /**
     * Optional; each call site checks it for null, so clicks with no listener only update the
     * preview.
     */
    OnFilterListener listener;
    public void setOnFilterListener(OnFilterListener listener){
        this.listener=listener;
    }
    /**
     * Called once per tap, with the adapter position and the filter string stored on that entry.
     */
    public interface OnFilterListener {
        void onFilter(int position ,String filter);
    }
}
