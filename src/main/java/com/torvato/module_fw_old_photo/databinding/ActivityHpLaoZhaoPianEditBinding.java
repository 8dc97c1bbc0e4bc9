/*
 * Holds typed references to the nine id-bearing views of activity_hp_lao_zhao_pian_edit and offers
 * static entry points that either inflate that layout or wrap a view already inflated from it.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the same
 * layout id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(),
 * and the ones that take a component are marked deprecated. The constructor only stores the views
 * handed to it; ActivityHpLaoZhaoPianEditBindingImpl is the subclass that locates them.
 */
package com.torvato.module_fw_old_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_fw_old_photo.R;

/**
 * The class is abstract because its view fields can be set only through the protected constructor,
 * by a subclass such as ActivityHpLaoZhaoPianEditBindingImpl.
 */
public abstract class ActivityHpLaoZhaoPianEditBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aiHuiDetailRv;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final ImageView detailImg;

  @NonNull
  public final ImageView detailImgOld;

  @NonNull
  public final TextView explainBt;

  @NonNull
  public final TextView reportBt;

  @NonNull
  public final Toolbar returnTb;

  @NonNull
  public final TextView submitBt;

  protected ActivityHpLaoZhaoPianEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout aiHuiDetailRv, FrameLayout bannerContainer,
      TextView customsTbTitle, ImageView detailImg, ImageView detailImgOld, TextView explainBt,
      TextView reportBt, Toolbar returnTb, TextView submitBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiHuiDetailRv = aiHuiDetailRv;
    this.bannerContainer = bannerContainer;
    this.customsTbTitle = customsTbTitle;
    this.detailImg = detailImg;
    this.detailImgOld = detailImgOld;
    this.explainBt = explainBt;
    this.reportBt = reportBt;
    this.returnTb = returnTb;
    this.submitBt = submitBt;
  }

  @NonNull
  public static ActivityHpLaoZhaoPianEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpLaoZhaoPianEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree and, only when attachToRoot is true,
    // also becomes its parent.
    return ViewDataBinding.<ActivityHpLaoZhaoPianEditBinding>inflateInternal(inflater, R.layout.activity_hp_lao_zhao_pian_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpLaoZhaoPianEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpLaoZhaoPianEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container until it is added somewhere.
    return ViewDataBinding.<ActivityHpLaoZhaoPianEditBinding>inflateInternal(inflater, R.layout.activity_hp_lao_zhao_pian_edit, null, false, component);
  }

  public static ActivityHpLaoZhaoPianEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHpLaoZhaoPianEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the same layout id so the view is matched against this layout; the cast assumes the
    // result is this binding type.
    return (ActivityHpLaoZhaoPianEditBinding)bind(component, view, R.layout.activity_hp_lao_zhao_pian_edit);
  }
}
