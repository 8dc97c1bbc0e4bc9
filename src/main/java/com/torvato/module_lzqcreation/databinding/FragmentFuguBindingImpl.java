/*
 * Builds the binding from an inflated fragment_fugu tree. mapBindings walks the views once and
 * fills an array indexed by sViewsWithIds, with the root at index 0, and the private constructor
 * casts each slot into its field.
 */
package com.torvato.module_lzqcreation.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvato.module_lzqcreation.R;

/**
 * The fragment_fugu layout declares no variables or expressions, so it binds nothing beyond its views.
 */
public class FragmentFuguBindingImpl extends FragmentFuguBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 holds the RecyclerView, and the array size of 2 passed to mapBindings counts it
        // plus the root.
        sViewsWithIds.put(R.id.rlcv_fragment_more, 1);
    }
    @NonNull
    private final android.widget.FrameLayout rootView;

    public FragmentFuguBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentFuguBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores this binding on the root view, so looking the binding up from that view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }
}
