/*
 * Abstract data binding of a layout with a FrameLayout container, an ImageView, a RecyclerView and
 * a TextView; the generated subclass supplies the four views, in constructor order, from the
 * mapped tree. Both inflate overloads go through ViewDataBinding.inflateInternal with the default
 * component, which selects the concrete binding class for the layout id.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.module_hzd_host.R;

/**
 * Data binding of the activity_huazhuangtype_layout layout; ActivityHuazhuangtypeLayoutBindingImpl builds the instances.
 */
public abstract class ActivityHuazhuangtypeLayoutBinding extends ViewDataBinding {
  public final android.widget.FrameLayout informationFlowContainer;
  public final android.widget.ImageView ivHuazhuangtypeback;
  public final androidx.recyclerview.widget.RecyclerView rlcvHuazhuangtype;
  public final android.widget.TextView tvHuazhuangtypeTitle;

  /**
   * The view arguments follow the subclass's bindings slots 1 to 4. _localFieldCount is the number
   * of tracked observable fields, 0 from the subclass.
   */
  protected ActivityHuazhuangtypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout informationFlowContainer, android.widget.ImageView ivHuazhuangtypeback, androidx.recyclerview.widget.RecyclerView rlcvHuazhuangtype, android.widget.TextView tvHuazhuangtypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.informationFlowContainer = informationFlowContainer;
    this.ivHuazhuangtypeback = ivHuazhuangtypeback;
    this.rlcvHuazhuangtype = rlcvHuazhuangtype;
    this.tvHuazhuangtypeTitle = tvHuazhuangtypeTitle;
  }

  @NonNull
  public static ActivityHuazhuangtypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityHuazhuangtypeLayoutBinding>inflateInternal(inflater, R.layout.activity_huazhuangtype_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHuazhuangtypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }
}
