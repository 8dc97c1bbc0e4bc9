/*
 * Inflates module_filter_store_filter_item_layout and binds its FrameLayout root plus four
 * children: two ImageViews, a nested FrameLayout and a TextView. Either inflate overload ends in
 * bind. bind finds ivPic, ivPicBg, picConstraint and tvName in that order and throws
 * NullPointerException with the resource name of the first one that is absent.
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
 * View binding of the module_filter_store_filter_item_layout layout.
 */
public final class ModuleFilterStoreFilterItemLayoutBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the view it receives; getRoot exposes it with that
   * type.
   */
  private final android.widget.FrameLayout rootView;
  public final android.widget.ImageView ivPic;
  public final android.widget.ImageView ivPicBg;
  public final android.widget.FrameLayout picConstraint;
  public final android.widget.TextView tvName;

  private ModuleFilterStoreFilterItemLayoutBinding(android.widget.FrameLayout rootView, android.widget.ImageView ivPic, android.widget.ImageView ivPicBg, android.widget.FrameLayout picConstraint, android.widget.TextView tvName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivPicBg = ivPicBg;
    this.picConstraint = picConstraint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no layout params, so the container that
   * later adds the root has to supply them.
   */
  @NonNull
  public static ModuleFilterStoreFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleFilterStoreFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_filter_store_filter_item_layout, parent, false);
    // Requires a non-null parent when true; a null parent with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFilterStoreFilterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If ivPic and ivPicBg are found but picConstraint isn't, id is R.id.picConstraint on break
    // and tvName is never looked up.
    missingId: {
      id = R.id.ivPic;
      android.widget.ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) break missingId;
      id = R.id.ivPicBg;
      android.widget.ImageView ivPicBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPicBg == null) break missingId;
      id = R.id.picConstraint;
      android.widget.FrameLayout picConstraint = ViewBindings.findChildViewById(rootView, id);
      if (picConstraint == null) break missingId;
      id = R.id.tvName;
      android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) break missingId;
      // Built only when all four lookups returned non-null.
      return new ModuleFilterStoreFilterItemLayoutBinding((android.widget.FrameLayout) rootView, ivPic, ivPicBg, picConstraint, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
