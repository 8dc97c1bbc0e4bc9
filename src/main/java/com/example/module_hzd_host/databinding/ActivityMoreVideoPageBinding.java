/*
 * Abstract data binding of a layout that exposes no child views, only its root. Both inflate
 * overloads go through ViewDataBinding.inflateInternal with the default component, which selects
 * the concrete class for the layout id.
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
 * Data binding of the activity_more_video_page layout; ActivityMoreVideoPageBindingImpl builds the instances.
 */
public abstract class ActivityMoreVideoPageBinding extends ViewDataBinding {

  /**
   * The subclass passes 0 observable fields, since the layout declares no variables.
   */
  protected ActivityMoreVideoPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMoreVideoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMoreVideoPageBinding>inflateInternal(inflater, R.layout.activity_more_video_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoreVideoPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached.
    return inflate(inflater, null, false);
  }
}
