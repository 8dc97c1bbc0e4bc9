/*
 * Holds typed references to the two id-bearing views of fragment_hp_lao_zhao_pian_example, the
 * FrameLayout bannerContainer and the RecyclerView exampleRv. It supplies static factories that
 * inflate that layout or bind an existing view of it. Each overload delegates to
 * ViewDataBinding.inflateInternal or bind with the same layout id, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. The forms that take a
 * component are marked deprecated.
 */
package com.torvato.module_fw_old_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.module_fw_old_photo.R;

public abstract class FragmentHpLaoZhaoPianExampleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView exampleRv;

  /**
   * Stores the views handed in by a subclass such as FragmentHpLaoZhaoPianExampleBindingImpl;
   * nothing is looked up here.
   */
  protected FragmentHpLaoZhaoPianExampleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerContainer, RecyclerView exampleRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.exampleRv = exampleRv;
  }

  @NonNull
  public static FragmentHpLaoZhaoPianExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHpLaoZhaoPianExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters to the inflated tree and becomes its parent only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentHpLaoZhaoPianExampleBinding>inflateInternal(inflater, R.layout.fragment_hp_lao_zhao_pian_example, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHpLaoZhaoPianExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHpLaoZhaoPianExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentHpLaoZhaoPianExampleBinding>inflateInternal(inflater, R.layout.fragment_hp_lao_zhao_pian_example, null, false, component);
  }

  public static FragmentHpLaoZhaoPianExampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHpLaoZhaoPianExampleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes bind returns this layout's binding type for a view inflated from this
    // layout.
    return (FragmentHpLaoZhaoPianExampleBinding)bind(component, view, R.layout.fragment_hp_lao_zhao_pian_example);
  }
}
