/*
 * Supplies the concrete binding for the fragment_camera_secondpage layout, whose root is a
 * NestedScrollView. A static table gives each of the 13 view IDs a slot. mapBindings fills those
 * slots from the inflated tree, and the private constructor hands them to the parent's fields in
 * the parent's parameter order. The layout binds no variables, so each pass only clears the dirty
 * bit set by invalidateAll.
 */
package com.example.module_hzd_host.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_hzd_host.R;

public class FragmentCameraSecondpageBindingImpl extends FragmentCameraSecondpageBinding {

    /**
     * No included layouts are mapped, so this table stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 hold the views with IDs; slot 0 holds the root, so the array mapBindings
        // builds has 14 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTopBg, 1);
        sViewsWithIds.put(R.id.ivTitle, 2);
        sViewsWithIds.put(R.id.rvList, 3);
        sViewsWithIds.put(R.id.ivBanner, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.ivIcon, 6);
        sViewsWithIds.put(R.id.ivBg, 7);
        sViewsWithIds.put(R.id.tvTitle2, 8);
        sViewsWithIds.put(R.id.tvMore, 9);
        sViewsWithIds.put(R.id.rvList2, 10);
        sViewsWithIds.put(R.id.tvTitle3, 11);
        sViewsWithIds.put(R.id.rvList3, 12);
        sViewsWithIds.put(R.id.rvList4, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootView;

    public FragmentCameraSecondpageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.ivTopBg sits in slot 1, so bindings[1] becomes the ImageView passed as
        // ivTopBg, the fifth view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCameraSecondpageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts follows the parent constructor's parameters, not the slot
        // numbers, so the slots here jump between 4, 7, 6, 2 and 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.rootView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the inflated root carried, then setRootTag records this binding on that
        // view for later lookups.
        this.rootView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single bit 0x1 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this 64-bit write atomic with respect to the reads in hasPendingBindings
        // and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has run at least once after the latest
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, clearing the flag completes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
