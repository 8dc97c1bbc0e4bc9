/*
 * Abstract data binding of a layout that exposes only its root. Both inflate overloads go through
 * ViewDataBinding.inflateInternal with the default binding component, which selects the concrete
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
 * Data binding of the fragment_camera_thirdpage layout; FragmentCameraThirdpageBindingImpl builds the instances.
 */
public abstract class FragmentCameraThirdpageBinding extends ViewDataBinding {

  /**
   * The subclass passes 0 observable fields, as the layout declares no variables.
   */
  protected FragmentCameraThirdpageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCameraThirdpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentCameraThirdpageBinding>inflateInternal(inflater, R.layout.fragment_camera_thirdpage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCameraThirdpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned detached for the caller to add.
    return inflate(inflater, null, false);
  }
}
