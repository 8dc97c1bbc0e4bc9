/*
 * Builds the binding from an inflated activity_huazhuangtype_layout tree. mapBindings fills a
 * five-slot array: slot 0 holds the LinearLayout root and slots 1 to 4 hold the views whose ids
 * sViewsWithIds maps to those indexes.
 */
package com.example.module_hzd_host.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_hzd_host.R;

/**
 * The activity_huazhuangtype_layout layout declares no variables or expressions, so it binds nothing beyond its views.
 */
public class ActivityHuazhuangtypeLayoutBindingImpl extends ActivityHuazhuangtypeLayoutBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.informationFlowContainer, 1);
        sViewsWithIds.put(R.id.iv_huazhuangtypeback, 2);
        sViewsWithIds.put(R.id.rlcv_huazhuangtype, 3);
        sViewsWithIds.put(R.id.tv_huazhuangtype_title, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootView;

    public ActivityHuazhuangtypeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus four mapped views; the size must exceed the largest index in
        // sViewsWithIds, here 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityHuazhuangtypeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, the layout marker read during mapping; setRootTag then
        // stores this binding on the root under a separate key.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
