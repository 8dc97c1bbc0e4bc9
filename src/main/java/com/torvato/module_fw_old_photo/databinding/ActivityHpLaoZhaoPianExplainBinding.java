/*
 * Declares the binding type of the explain layout. The five views that have ids are public final
 * fields, and the static inflate methods create instances. inflate goes through
 * ViewDataBinding.inflateInternal with the default binding component, which inflates the layout
 * and has the registered mappers build the binding. What comes back is therefore an
 * ActivityHpLaoZhaoPianExplainBindingImpl typed as this class.
 */
package com.torvato.module_fw_old_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torvato.module_fw_old_photo.R;

/**
 * Data binding of the activity_hp_lao_zhao_pian_explain layout; ActivityHpLaoZhaoPianExplainBindingImpl builds the instances.
 */
public abstract class ActivityHpLaoZhaoPianExplainBinding extends ViewDataBinding {
  public final android.widget.ImageView explainIv;
  public final android.widget.LinearLayout explainLl1;
  public final android.widget.LinearLayout explainLl2;
  public final android.widget.LinearLayout explainLl3;
  public final androidx.appcompat.widget.Toolbar returnTb;

  /**
   * Protected, so only a subclass can pass in the views it has found.
   */
  protected ActivityHpLaoZhaoPianExplainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView explainIv, android.widget.LinearLayout explainLl1, android.widget.LinearLayout explainLl2, android.widget.LinearLayout explainLl3, androidx.appcompat.widget.Toolbar returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explainIv = explainIv;
    this.explainLl1 = explainLl1;
    this.explainLl2 = explainLl2;
    this.explainLl3 = explainLl3;
    this.returnTb = returnTb;
  }

  @NonNull
  public static ActivityHpLaoZhaoPianExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is also added to root.
    return ViewDataBinding.<ActivityHpLaoZhaoPianExplainBinding>inflateInternal(inflater, R.layout.activity_hp_lao_zhao_pian_explain, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHpLaoZhaoPianExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }
}
