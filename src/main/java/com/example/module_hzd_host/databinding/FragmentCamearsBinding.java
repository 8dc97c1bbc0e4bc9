/*
 * Keeps typed references to the views of the fragment_camears layout so that callers need no
 * repeated lookups. Both inflate methods end in bind, and a caller with an already inflated view
 * can call bind directly. bind resolves each required child by its ID in a fixed order and builds
 * an instance only when all 25 are found; otherwise it throws. Every reference is final and set
 * once in the private constructor, so an instance never changes after bind returns.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_hzd_host.R;

import org.wysaid.view.CameraRecordGLSurfaceView;

/**
 * Implements ViewBinding only through getRoot; the other views are reached through the public
 * final fields.
 */
public final class FragmentCamearsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the interface's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ConstraintLayout clTag1;

  @NonNull
  public final ConstraintLayout clZhiShi;

  @NonNull
  public final TextView fengge;

  @NonNull
  public final ImageView iconcc;

  @NonNull
  public final ImageView imageFzx;

  @NonNull
  public final ImageView imageZhishi;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearAll;

  @NonNull
  public final ImageView ivQuXiao;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivXuanZhong;

  @NonNull
  public final ImageView ivZhiShi;

  @NonNull
  public final ImageView ivxx;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final HorizontalScrollView llRoot;

  @NonNull
  public final CameraRecordGLSurfaceView myGLSurfaceView;

  @NonNull
  public final RelativeLayout rlActionContainer;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final RecyclerView rvZhiShiList;

  @NonNull
  public final ImageView startCamera;

  @NonNull
  public final TextView textTimer;

  @NonNull
  public final TextView tvTieZhi;

  @NonNull
  public final TextView tvXiangCe;

  @NonNull
  public final TextView xiutu;

  /**
   * Private, so bind is the only way to create an instance. It only stores references and does no
   * checks, because bind has already rejected every null lookup.
   */
  private FragmentCamearsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull ConstraintLayout clTag1,
      @NonNull ConstraintLayout clZhiShi, @NonNull TextView fengge, @NonNull ImageView iconcc,
      @NonNull ImageView imageFzx, @NonNull ImageView imageZhishi, @NonNull ImageView ivBack,
      @NonNull ImageView ivClearAll, @NonNull ImageView ivQuXiao, @NonNull ImageView ivSwitch,
      @NonNull ImageView ivXuanZhong, @NonNull ImageView ivZhiShi, @NonNull ImageView ivxx,
      @NonNull LinearLayout llBottom, @NonNull HorizontalScrollView llRoot,
      @NonNull CameraRecordGLSurfaceView myGLSurfaceView,
      @NonNull RelativeLayout rlActionContainer, @NonNull RelativeLayout rlTag,
      @NonNull RecyclerView rvZhiShiList, @NonNull ImageView startCamera,
      @NonNull TextView textTimer, @NonNull TextView tvTieZhi, @NonNull TextView tvXiangCe,
      @NonNull TextView xiutu) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.clTag1 = clTag1;
    this.clZhiShi = clZhiShi;
    this.fengge = fengge;
    this.iconcc = iconcc;
    this.imageFzx = imageFzx;
    this.imageZhishi = imageZhishi;
    this.ivBack = ivBack;
    this.ivClearAll = ivClearAll;
    this.ivQuXiao = ivQuXiao;
    this.ivSwitch = ivSwitch;
    this.ivXuanZhong = ivXuanZhong;
    this.ivZhiShi = ivZhiShi;
    this.ivxx = ivxx;
    this.llBottom = llBottom;
    this.llRoot = llRoot;
    this.myGLSurfaceView = myGLSurfaceView;
    this.rlActionContainer = rlActionContainer;
    this.rlTag = rlTag;
    this.rvZhiShiList = rvZhiShiList;
    this.startCamera = startCamera;
    this.textTimer = textTimer;
    this.tvTieZhi = tvTieZhi;
    this.tvXiangCe = tvXiangCe;
    this.xiutu = xiutu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The root therefore gets no layout params from a
   * container, and the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentCamearsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCamearsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With attach set
    // it would return the parent rather than the layout's own root, and bind must cast that root
    // to ConstraintLayout. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_camears, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a freshly inflated layout gets the same missing-view checks
    // as a view passed to bind directly.
    return bind(root);
  }

  /**
   * The view must be the root of this layout or an equivalent tree. Each field is found by ID
   * among its descendants, and the first lookup that fails stops the method with an exception.
   */
  @NonNull
  public static FragmentCamearsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, with id holding the missing view's ID.
    int id;
    // A labelled block lets each failed lookup jump past the constructor call to the error path
    // with a single break, with no nesting or flag variables. Only the return inside the block
    // leaves the method normally.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the ID that was not
      // found. Because the lookups run in this order, a tree missing both iv_back and xiutu
      // reports iv_back.
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.clTag1;
      ConstraintLayout clTag1 = ViewBindings.findChildViewById(rootView, id);
      if (clTag1 == null) {
        break missingId;
      }

      id = R.id.clZhiShi;
      ConstraintLayout clZhiShi = ViewBindings.findChildViewById(rootView, id);
      if (clZhiShi == null) {
        break missingId;
      }

      id = R.id.fengge;
      TextView fengge = ViewBindings.findChildViewById(rootView, id);
      if (fengge == null) {
        break missingId;
      }

      id = R.id.iconcc;
      ImageView iconcc = ViewBindings.findChildViewById(rootView, id);
      if (iconcc == null) {
        break missingId;
      }

      id = R.id.image_fzx;
      ImageView imageFzx = ViewBindings.findChildViewById(rootView, id);
      if (imageFzx == null) {
        break missingId;
      }

      id = R.id.image_zhishi;
      ImageView imageZhishi = ViewBindings.findChildViewById(rootView, id);
      if (imageZhishi == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClearAll;
      ImageView ivClearAll = ViewBindings.findChildViewById(rootView, id);
      if (ivClearAll == null) {
        break missingId;
      }

      id = R.id.ivQuXiao;
      ImageView ivQuXiao = ViewBindings.findChildViewById(rootView, id);
      if (ivQuXiao == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ivXuanZhong;
      ImageView ivXuanZhong = ViewBindings.findChildViewById(rootView, id);
      if (ivXuanZhong == null) {
        break missingId;
      }

      id = R.id.ivZhiShi;
      ImageView ivZhiShi = ViewBindings.findChildViewById(rootView, id);
      if (ivZhiShi == null) {
        break missingId;
      }

      id = R.id.ivxx;
      ImageView ivxx = ViewBindings.findChildViewById(rootView, id);
      if (ivxx == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llRoot;
      HorizontalScrollView llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.myGLSurfaceView;
      // The generic lookup result is cast to the declared type on assignment. A view with this ID
      // but a different class throws ClassCastException here rather than reaching the missing-view
      // message.
      CameraRecordGLSurfaceView myGLSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (myGLSurfaceView == null) {
        break missingId;
      }

      id = R.id.rlActionContainer;
      RelativeLayout rlActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlActionContainer == null) {
        break missingId;
      }

      id = R.id.rlTag;
      RelativeLayout rlTag = ViewBindings.findChildViewById(rootView, id);
      if (rlTag == null) {
        break missingId;
      }

      id = R.id.rvZhiShiList;
      RecyclerView rvZhiShiList = ViewBindings.findChildViewById(rootView, id);
      if (rvZhiShiList == null) {
        break missingId;
      }

      id = R.id.startCamera;
      ImageView startCamera = ViewBindings.findChildViewById(rootView, id);
      if (startCamera == null) {
        break missingId;
      }

      id = R.id.text_timer;
      TextView textTimer = ViewBindings.findChildViewById(rootView, id);
      if (textTimer == null) {
        break missingId;
      }

      id = R.id.tvTieZhi;
      TextView tvTieZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvTieZhi == null) {
        break missingId;
      }

      id = R.id.tvXiangCe;
      TextView tvXiangCe = ViewBindings.findChildViewById(rootView, id);
      if (tvXiangCe == null) {
        break missingId;
      }

      id = R.id.xiutu;
      TextView xiutu = ViewBindings.findChildViewById(rootView, id);
      if (xiutu == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout. Any other root
      // type throws ClassCastException even when all 25 children were found.
      return new FragmentCamearsBinding((ConstraintLayout) rootView, bannerContainer, clTag1,
          clZhiShi, fengge, iconcc, imageFzx, imageZhishi, ivBack, ivClearAll, ivQuXiao, ivSwitch,
          ivXuanZhong, ivZhiShi, ivxx, llBottom, llRoot, myGLSurfaceView, rlActionContainer, rlTag,
          rvZhiShiList, startCamera, textTimer, tvTieZhi, tvXiangCe, xiutu);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name of
    // the form package:id/entry, so a missing timer text reports its entry as text_timer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
