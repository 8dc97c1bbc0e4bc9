/*
 * Abstract data binding of a layout with a FrameLayout container, an ImageView and a RecyclerView;
 * the generated subclass casts them out of its mapped bindings array. Both inflate overloads go
 * through ViewDataBinding.inflateInternal with the default component, which selects the concrete
 * class for the layout id.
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
 * Data binding of the activity_richang_layout layout; ActivityRichangLayoutBindingImpl builds the instances.
 */
public abstract class ActivityRichangLayoutBinding extends ViewDataBinding {
  public final android.widget.FrameLayout informationFlowContainer;
  public final android.widget.ImageView ivRichanback;
  public final androidx.recyclerview.widget.RecyclerView rlcvRichang;

  /**
   * The view arguments come in the order of the subclass's slots 1 to 3. _localFieldCount is the
   * number of tracked observable fields, 0 here.
   */
  protected ActivityRichangLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout informationFlowContainer, android.widget.ImageView ivRichanback, androidx.recyclerview.widget.RecyclerView rlcvRichang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.informationFlowContainer = informationFlowContainer;
    this.ivRichanback = ivRichanback;
    this.rlcvRichang = rlcvRichang;
  }

  @NonNull
  public static ActivityRichangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityRichangLayoutBinding>inflateInternal(inflater, R.layout.activity_richang_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRichangLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a detached root.
    return inflate(inflater, null, false);
  }
}
