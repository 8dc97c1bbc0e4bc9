/*
 * Concrete binding for activity_hp_lao_zhao_pian_edit. At construction, mapBindings walks the
 * inflated tree and fills a 10-slot array: slot 0 holds the root LinearLayout and slots 1 to 9
 * hold the views whose ids are listed in sViewsWithIds. The private constructor hands those slots
 * to the parent's fields. No variables or observed fields are handled, so the dirty-flag cycle is
 * the only state: invalidateAll marks a pending pass, requestRebind schedules it, and
 * executeBindings just clears the flag.
 */
package com.torvato.module_fw_old_photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_fw_old_photo.R;

public class ActivityHpLaoZhaoPianEditBindingImpl extends ActivityHpLaoZhaoPianEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot numbers must match the indices
        // cast in the private constructor; for example, R.id.detail_img is slot 7 and becomes
        // detailImg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ai_hui_detail_rv, 1);
        sViewsWithIds.put(R.id.return_tb, 2);
        sViewsWithIds.put(R.id.customs_tb_title, 3);
        sViewsWithIds.put(R.id.reportBt, 4);
        sViewsWithIds.put(R.id.explain_bt, 5);
        sViewsWithIds.put(R.id.detail_img_old, 6);
        sViewsWithIds.put(R.id.detail_img, 7);
        sViewsWithIds.put(R.id.submit_bt, 8);
        sViewsWithIds.put(R.id.bannerContainer, 9);
    }

    @NonNull
    private final LinearLayout rootLinearLayout;

    public ActivityHpLaoZhaoPianEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one more than the highest mapped slot, 9, which leaves slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHpLaoZhaoPianEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (FrameLayout) bindings[9]
            , (TextView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (Toolbar) bindings[2]
            , (TextView) bindings[8]
            );
        // The root has no entry in sViewsWithIds, so mapBindings places it in slot 0.
        this.rootLinearLayout = (LinearLayout) bindings[0];
        // Clears the root layout's tag, then setRootTag records this binding on root so that a
        // later bind on the same view can find it.
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        // Starts with a pending pass, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because no variables are tracked. This replaces the field's
                // all-ones starting value during construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing, and returns true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
