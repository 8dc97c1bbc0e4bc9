/*
 * Builds the explain layout's binding by locating its views once and passing them to the base
 * class.
 */
package com.torvato.module_fw_old_photo.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvato.module_fw_old_photo.R;

/**
 * The activity_hp_lao_zhao_pian_explain layout declares no variables or expressions, so it binds nothing beyond its views.
 */
public class ActivityHpLaoZhaoPianExplainBindingImpl extends ActivityHpLaoZhaoPianExplainBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.explain_iv, 1);
        sViewsWithIds.put(R.id.explain_ll1, 2);
        sViewsWithIds.put(R.id.explain_ll2, 3);
        sViewsWithIds.put(R.id.explain_ll3, 4);
        sViewsWithIds.put(R.id.return_tb, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootView;

    public ActivityHpLaoZhaoPianExplainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityHpLaoZhaoPianExplainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since there is nothing observable to watch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]);
        // The layout's root must be a LinearLayout, otherwise this cast throws ClassCastException.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag now that the views have been mapped.
        this.rootView.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        invalidateAll();
    }
}
