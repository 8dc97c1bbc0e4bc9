/*
 * Builds the binding from an inflated activity_other_makeup tree. sViewsWithIds stays empty, so
 * mapBindings fills only slot 0, the FrameLayout root.
 */
package com.example.module_hzd_host.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_hzd_host.R;

/**
 * The activity_other_makeup layout declares no variables or expressions, so it binds nothing beyond its views.
 */
public class ActivityOtherMakeupBindingImpl extends ActivityOtherMakeupBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
    }
    @NonNull
    private final android.widget.FrameLayout rootView;

    public ActivityOtherMakeupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 leaves room only for the root at index 0, matching the empty id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    private ActivityOtherMakeupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag, the marker mapBindings read, before setRootTag links this
        // binding to the root under its own key.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
