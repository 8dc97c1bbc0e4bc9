/*
 * Builds the binding from an inflated activity_richang_layout tree. mapBindings fills a four-slot
 * array: slot 0 holds the LinearLayout root and slots 1 to 3 hold the views mapped by id in
 * sViewsWithIds. The constructor casts these into the base fields.
 */
package com.example.module_hzd_host.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_hzd_host.R;

/**
 * The activity_richang_layout layout declares no variables or expressions, so it binds nothing beyond its views.
 */
public class ActivityRichangLayoutBindingImpl extends ActivityRichangLayoutBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.informationFlowContainer, 1);
        sViewsWithIds.put(R.id.iv_richanback, 2);
        sViewsWithIds.put(R.id.rlcv_richang, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootView;

    public ActivityRichangLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root plus three mapped views, one more than the largest index, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityRichangLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, the marker read while mapping; setRootTag then stores this
        // binding on the root under its own key.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
