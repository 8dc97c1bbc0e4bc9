/*
 * Declares the data binding type for the fragment_camera_homepage layout. It holds a final field
 * for each of the 17 views with IDs and offers static inflate and bind entry points. Every entry
 * point passes the layout resource and an optional binding component to ViewDataBinding. That
 * returns the binding mapped to this layout, whose fields are filled through the protected
 * constructor. Because the class is abstract, instances come only from those factory paths.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.module_hzd_host.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCameraHomepageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final CircularProgressIndicator categoryIndicator;

  @NonNull
  public final ViewPager2 container;

  @NonNull
  public final Flow flowTag;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final ImageView ivTab4;

  @NonNull
  public final ImageView ivTab5;

  @NonNull
  public final ImageView ivTab6;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final HorizontalScrollView llRoot;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * _localFieldCount goes to the base class as the number of observable fields it tracks. The
   * fields are assigned only after super returns, so the base constructor cannot see them.
   */
  protected FragmentCameraHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, FrameLayout bannerContainer,
      CircularProgressIndicator categoryIndicator, ViewPager2 container, Flow flowTag,
      ImageView ivBanner, ImageView ivTab2, ImageView ivTab3, ImageView ivTab4, ImageView ivTab5,
      ImageView ivTab6, ImageView ivTitle, HorizontalScrollView llRoot, TabLayout tabLayout,
      TextView tvTitle, TextView tvTitle2, TextView tvTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.bannerContainer = bannerContainer;
    this.categoryIndicator = categoryIndicator;
    this.container = container;
    this.flowTag = flowTag;
    this.ivBanner = ivBanner;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTab4 = ivTab4;
    this.ivTab5 = ivTab5;
    this.ivTab6 = ivTab6;
    this.ivTitle = ivTitle;
    this.llRoot = llRoot;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @NonNull
  public static FragmentCameraHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil, which stays null unless the app set a
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call only types the result. Which concrete class comes back depends on the
    // mapping for R.layout.fragment_camera_homepage.
    return ViewDataBinding.<FragmentCameraHomepageBinding>inflateInternal(inflater, R.layout.fragment_camera_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so it behaves the same as inflating with a null parent
    // and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the root is inflated standalone and must be added to a view
    // tree by the caller.
    return ViewDataBinding.<FragmentCameraHomepageBinding>inflateInternal(inflater, R.layout.fragment_camera_homepage, null, false, component);
  }

  public static FragmentCameraHomepageBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    // This bind is ViewDataBinding's static lookup by layout ID. The cast holds only if the view
    // came from fragment_camera_homepage.
    return (FragmentCameraHomepageBinding)bind(component, view, R.layout.fragment_camera_homepage);
  }
}
