/*
 * Builds the binding from an inflated jm_creationbiaoqing_activity_layout tree. The static
 * sViewsWithIds table maps each view id to a slot. The public constructor has mapBindings walk the
 * tree once into a 27-slot array with the root at index 0, and the private constructor casts slots
 * 1 to 26 into the base class's fields. The local field count is 0 because nothing observable is
 * tracked.
 */
package com.torvato.module_lzqcreation.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvato.module_lzqcreation.R;

/**
 * The jm_creationbiaoqing_activity_layout layout declares no variables or expressions, so it binds nothing beyond its views.
 */
public class JmCreationbiaoqingActivityLayoutBindingImpl extends JmCreationbiaoqingActivityLayoutBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the ids sorted as text, so viewtext10 takes slot 8 and viewtext2
        // takes slot 9. The casts below rely on this same numbering.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_creation, 1);
        sViewsWithIds.put(R.id.iv_jmcreation_biaoqing_add, 2);
        sViewsWithIds.put(R.id.rl_creation_biaoqing_back, 3);
        sViewsWithIds.put(R.id.rl_creation_biaoqing_baocun, 4);
        sViewsWithIds.put(R.id.rl_creationtextbg, 5);
        sViewsWithIds.put(R.id.tv_creation, 6);
        sViewsWithIds.put(R.id.viewtext1, 7);
        sViewsWithIds.put(R.id.viewtext10, 8);
        sViewsWithIds.put(R.id.viewtext2, 9);
        sViewsWithIds.put(R.id.viewtext3, 10);
        sViewsWithIds.put(R.id.viewtext4, 11);
        sViewsWithIds.put(R.id.viewtext5, 12);
        sViewsWithIds.put(R.id.viewtext6, 13);
        sViewsWithIds.put(R.id.viewtext7, 14);
        sViewsWithIds.put(R.id.viewtext8, 15);
        sViewsWithIds.put(R.id.viewtext9, 16);
        sViewsWithIds.put(R.id.viewtextbg1, 17);
        sViewsWithIds.put(R.id.viewtextbg10, 18);
        sViewsWithIds.put(R.id.viewtextbg2, 19);
        sViewsWithIds.put(R.id.viewtextbg3, 20);
        sViewsWithIds.put(R.id.viewtextbg4, 21);
        sViewsWithIds.put(R.id.viewtextbg5, 22);
        sViewsWithIds.put(R.id.viewtextbg6, 23);
        sViewsWithIds.put(R.id.viewtextbg7, 24);
        sViewsWithIds.put(R.id.viewtextbg8, 25);
        sViewsWithIds.put(R.id.viewtextbg9, 26);
    }
    @NonNull
    private final android.widget.LinearLayout rootView;

    public JmCreationbiaoqingActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one slot for each of the 26 mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private JmCreationbiaoqingActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]);
        // The root is a LinearLayout; if the layout's root element changes type, this cast fails
        // when the binding is built.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears whatever tag the root came with, and setRootTag then stores this binding on the
        // root so it can be looked up from that view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so a first bind pass runs, though with no expressions that pass
        // sets nothing.
        invalidateAll();
    }
}
