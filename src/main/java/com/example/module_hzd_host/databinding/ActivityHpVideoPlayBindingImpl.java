/*
 * Builds the binding from an inflated activity_hp_video_play tree. mapBindings walks the views
 * once and fills an array in which slot 0 holds the root and slots 1 to 3 hold the views listed in
 * sViewsWithIds. The constructor casts those slots into the base class fields, then marks the root
 * as belonging to this binding.
 */
package com.example.module_hzd_host.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_hzd_host.R;

/**
 * The activity_hp_video_play layout declares no variables or expressions, so it binds nothing beyond its views.
 */
public class ActivityHpVideoPlayBindingImpl extends ActivityHpVideoPlayBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerContainer, 1);
        sViewsWithIds.put(R.id.player, 2);
        sViewsWithIds.put(R.id.return_tb, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootView;

    public ActivityHpVideoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the three id-mapped views; a smaller size would leave no slot for
        // index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityHpVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
