/*
 * Abstract data binding of a layout with no child views exposed, only its root. Both inflate
 * overloads go through ViewDataBinding.inflateInternal with the default binding component, which
 * selects the concrete class for the layout id.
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
 * Data binding of the activity_other_makeup layout; ActivityOtherMakeupBindingImpl builds the instances.
 */
public abstract class ActivityOtherMakeupBinding extends ViewDataBinding {

  /**
   * Called by the subclass with 0 observable fields, as the layout declares none.
   */
  protected ActivityOtherMakeupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityOtherMakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityOtherMakeupBinding>inflateInternal(inflater, R.layout.activity_other_makeup, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOtherMakeupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds getRoot to a parent itself.
    return inflate(inflater, null, false);
  }
}
