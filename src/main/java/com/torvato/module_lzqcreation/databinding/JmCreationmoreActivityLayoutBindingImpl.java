/*
 * Builds the binding from an inflated jm_creationmore_activity_layout tree. mapBindings fills a
 * five-slot array, with the LinearLayout root at 0 and the ids of sViewsWithIds at 1 to 4, and the
 * private constructor casts those slots into the base class's fields.
 */
package com.torvato.module_lzqcreation.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvato.module_lzqcreation.R;

/**
 * The jm_creationmore_activity_layout layout declares no variables or expressions, so it binds nothing beyond its views.
 */
public class JmCreationmoreActivityLayoutBindingImpl extends JmCreationmoreActivityLayoutBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The casts in the private constructor assume this numbering, from bannerContainer at 1 to
        // vp_jmcreation at 4.
        sViewsWithIds.put(R.id.bannerContainer, 1);
        sViewsWithIds.put(R.id.rl_jmcreation_back, 2);
        sViewsWithIds.put(R.id.tab_jmcreation, 3);
        sViewsWithIds.put(R.id.vp_jmcreation, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootView;

    public JmCreationmoreActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private JmCreationmoreActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the root's incoming tag before setRootTag stores this binding there.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
