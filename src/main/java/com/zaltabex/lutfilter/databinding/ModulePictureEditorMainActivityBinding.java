/*
 * Inflates module_picture_editor_main_activity and binds its LinearLayout root to seven children:
 * five TextViews and two ImageViews. inflate passes the new root to bind, which resolves ivAlbum,
 * ivCamera, ivFiltter, ivImage, ivSetting, tvFilter and tvTip in that order. The binding is built
 * only when all seven are present; otherwise the first missing id is named in a
 * NullPointerException and the rest are not tried.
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
 * View binding of the module_picture_editor_main_activity layout.
 */
public final class ModulePictureEditorMainActivityBinding implements ViewBinding {
  private final android.widget.LinearLayout rootView;
  /**
   * Types come from the layout: ivAlbum, ivCamera and ivFiltter are TextViews, while ivImage and
   * ivSetting are ImageViews.
   */
  public final android.widget.TextView ivAlbum;
  public final android.widget.TextView ivCamera;
  public final android.widget.TextView ivFiltter;
  public final android.widget.ImageView ivImage;
  public final android.widget.ImageView ivSetting;
  public final android.widget.TextView tvFilter;
  public final android.widget.TextView tvTip;

  /**
   * Five TextView and two ImageView parameters. The call in bind must keep this order, since
   * swapped arguments of the same type would still compile.
   */
  private ModulePictureEditorMainActivityBinding(android.widget.LinearLayout rootView, android.widget.TextView ivAlbum, android.widget.TextView ivCamera, android.widget.TextView ivFiltter, android.widget.ImageView ivImage, android.widget.ImageView ivSetting, android.widget.TextView tvFilter, android.widget.TextView tvTip) {
    this.rootView = rootView;
    this.ivAlbum = ivAlbum;
    this.ivCamera = ivCamera;
    this.ivFiltter = ivFiltter;
    this.ivImage = ivImage;
    this.ivSetting = ivSetting;
    this.tvFilter = tvFilter;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePictureEditorMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePictureEditorMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root. With a parent given, its layout
    // params are still generated.
    View root = inflater.inflate(R.layout.module_picture_editor_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePictureEditorMainActivityBinding bind(@NonNull View rootView) {
    int id;
    // For example, if ivImage is absent, ivAlbum, ivCamera and ivFiltter are found, id becomes
    // R.id.ivImage and the block breaks. ivSetting and the ids after it are never looked up.
    missingId: {
      id = R.id.ivAlbum;
      android.widget.TextView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) break missingId;
      id = R.id.ivCamera;
      android.widget.TextView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) break missingId;
      id = R.id.ivFiltter;
      android.widget.TextView ivFiltter = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltter == null) break missingId;
      id = R.id.ivImage;
      android.widget.ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) break missingId;
      id = R.id.ivSetting;
      android.widget.ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) break missingId;
      id = R.id.tvFilter;
      android.widget.TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) break missingId;
      id = R.id.tvTip;
      android.widget.TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) break missingId;
      return new ModulePictureEditorMainActivityBinding((android.widget.LinearLayout) rootView, ivAlbum, ivCamera, ivFiltter, ivImage, ivSetting, tvFilter, tvTip);
    }
    // getResourceName gives the package:id/name form appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
