/*
 * Builds the binding from an inflated jm_lzq_creatimehome_fragment_layout tree. mapBindings walks
 * the views once and fills an eight-slot array, with the LinearLayout root at 0 and the seven
 * mapped ids at 1 to 7. The private constructor then casts each slot to the field type of the base
 * class.
 */
package com.torvato.module_lzqcreation.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvato.module_lzqcreation.R;

/**
 * The jm_lzq_creatimehome_fragment_layout layout declares no variables or expressions, so it binds nothing beyond its views.
 */
public class JmLzqCreatimehomeFragmentLayoutBindingImpl extends JmLzqCreatimehomeFragmentLayoutBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerContainer, 1);
        sViewsWithIds.put(R.id.ll_biaoqing, 2);
        sViewsWithIds.put(R.id.ll_photo_caijian, 3);
        sViewsWithIds.put(R.id.ll_photoxf, 4);
        sViewsWithIds.put(R.id.ll_pingjie, 5);
        sViewsWithIds.put(R.id.rlcv_jmcreation, 6);
        sViewsWithIds.put(R.id.tv_jm_creation_more, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootView;

    public JmLzqCreatimehomeFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the seven mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private JmLzqCreatimehomeFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // The root's incoming tag is cleared, and setRootTag then stores this binding on the root
        // so it can be found from that view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass, which changes no views because there are no expressions.
        invalidateAll();
    }
}
