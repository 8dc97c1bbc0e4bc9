/*
 * Holds typed references to the views of the filter detail screen's layout, found once by id so
 * callers need no lookups of their own. inflate builds the layout and hands it to bind. bind looks
 * up eleven required views in a fixed order and throws on the first one missing. The root is a
 * FrameLayout, reached only through getRoot.
 */
package com.zaltabex.lutfilter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zaltabex.lutfilter.R;

/**
 * View binding of the module_filter_detail_acitivity layout.
 */
public final class ModuleFilterDetailAcitivityBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot.
   */
  private final android.widget.FrameLayout rootView;
  public final android.view.View bgTitleView;
  /**
   * ivBack is declared as a TextView, so it gets TextView methods, not ImageView ones.
   */
  public final android.widget.TextView ivBack;
  public final android.widget.ImageView ivFilterPreview;
  public final android.widget.LinearLayout llDesContainer;
  /**
   * The scroll container, the title bar and the description container are each required like the
   * rest.
   */
  public final androidx.core.widget.NestedScrollView nsvContainer;
  public final android.widget.RelativeLayout rlTitleBar;
  public final androidx.recyclerview.widget.RecyclerView rvFilterDetails;
  public final android.widget.TextView tvCategoryDes;
  public final android.widget.TextView tvCategoryName;
  public final android.widget.TextView tvTitle;
  public final android.view.View viewt;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ModuleFilterDetailAcitivityBinding(android.widget.FrameLayout rootView, android.view.View bgTitleView, android.widget.TextView ivBack, android.widget.ImageView ivFilterPreview, android.widget.LinearLayout llDesContainer, androidx.core.widget.NestedScrollView nsvContainer, android.widget.RelativeLayout rlTitleBar, androidx.recyclerview.widget.RecyclerView rvFilterDetails, android.widget.TextView tvCategoryDes, android.widget.TextView tvCategoryName, android.widget.TextView tvTitle, android.view.View viewt) {
    this.rootView = rootView;
    this.bgTitleView = bgTitleView;
    this.ivBack = ivBack;
    this.ivFilterPreview = ivFilterPreview;
    this.llDesContainer = llDesContainer;
    this.nsvContainer = nsvContainer;
    this.rlTitleBar = rlTitleBar;
    this.rvFilterDetails = rvFilterDetails;
    this.tvCategoryDes = tvCategoryDes;
    this.tvCategoryName = tvCategoryName;
    this.tvTitle = tvTitle;
    this.viewt = viewt;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleFilterDetailAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the layout file are not applied until the
    // view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleFilterDetailAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means bind always gets this layout's own root.
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.module_filter_detail_acitivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFilterDetailAcitivityBinding bind(@NonNull View rootView) {
    // id sits outside the block so the error below can name the id that was being looked up.
    int id;
    // A labelled block: each missing view breaks out to the error, and only a complete set reaches
    // the return.
    missingId: {
      id = R.id.bgTitleView;
      android.view.View bgTitleView = ViewBindings.findChildViewById(rootView, id);
      if (bgTitleView == null) break missingId;
      id = R.id.ivBack;
      // The lookup is generic, so a view whose class does not match the declared type fails with
      // ClassCastException here, not with the missing-view error.
      android.widget.TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) break missingId;
      id = R.id.ivFilterPreview;
      android.widget.ImageView ivFilterPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterPreview == null) break missingId;
      id = R.id.llDesContainer;
      android.widget.LinearLayout llDesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDesContainer == null) break missingId;
      id = R.id.nsvContainer;
      androidx.core.widget.NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) break missingId;
      id = R.id.rlTitleBar;
      android.widget.RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) break missingId;
      id = R.id.rvFilterDetails;
      androidx.recyclerview.widget.RecyclerView rvFilterDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterDetails == null) break missingId;
      id = R.id.tvCategoryDes;
      android.widget.TextView tvCategoryDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryDes == null) break missingId;
      id = R.id.tvCategoryName;
      android.widget.TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) break missingId;
      id = R.id.tvTitle;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) break missingId;
      id = R.id.viewt;
      android.view.View viewt = ViewBindings.findChildViewById(rootView, id);
      if (viewt == null) break missingId;
      // The cast requires the layout's root to be a FrameLayout; any other root throws
      // ClassCastException.
      return new ModuleFilterDetailAcitivityBinding((android.widget.FrameLayout) rootView, bgTitleView, ivBack, ivFilterPreview, llDesContainer, nsvContainer, rlTitleBar, rvFilterDetails, tvCategoryDes, tvCategoryName, tvTitle, viewt);
    }
    // getResourceName gives the full package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails on the first missing view; the views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
