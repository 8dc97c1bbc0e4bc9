/*
 * Declares the data binding type for the fragment_camera_secondpage layout. It exposes 13 final
 * view fields, four of them RecyclerViews, and static inflate and bind methods. Each method passes
 * R.layout.fragment_camera_secondpage and a binding component, by default the one from
 * DataBindingUtil, to ViewDataBinding. The library returns the binding mapped to that layout,
 * which fills these fields through the protected constructor.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hzd_host.R;

public abstract class FragmentCameraSecondpageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final RecyclerView rvList3;

  @NonNull
  public final RecyclerView rvList4;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Fields are set only after the base constructor has taken the component, root and local field
   * count.
   */
  protected FragmentCameraSecondpageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBanner, ImageView ivBg, ImageView ivIcon, ImageView ivTitle,
      ImageView ivTopBg, RecyclerView rvList, RecyclerView rvList2, RecyclerView rvList3,
      RecyclerView rvList4, TextView tvMore, TextView tvTitle, TextView tvTitle2,
      TextView tvTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.ivTitle = ivTitle;
    this.ivTopBg = ivTopBg;
    this.rvList = rvList;
    this.rvList2 = rvList2;
    this.rvList3 = rvList3;
    this.rvList4 = rvList4;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @NonNull
  public static FragmentCameraSecondpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app registered one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraSecondpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot and root pass straight through. With attach true and a non-null root, the view
    // is added to that root during inflation.
    return ViewDataBinding.<FragmentCameraSecondpageBinding>inflateInternal(inflater, R.layout.fragment_camera_secondpage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraSecondpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload with no parent, so the result must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraSecondpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout standalone; the root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentCameraSecondpageBinding>inflateInternal(inflater, R.layout.fragment_camera_secondpage, null, false, component);
  }

  public static FragmentCameraSecondpageBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_camera_secondpage view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraSecondpageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from fragment_camera_secondpage, since the lookup
    // is keyed by that layout ID.
    return (FragmentCameraSecondpageBinding)bind(component, view, R.layout.fragment_camera_secondpage);
  }
}
