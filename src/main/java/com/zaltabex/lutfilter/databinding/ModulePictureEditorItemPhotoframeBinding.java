/*
 * Inflates module_picture_editor_item_photoframe and binds its LinearLayout root, an ImageView and
 * a TextView. Both inflate overloads reach bind. bind needs ivPic and tvName under the root and
 * throws NullPointerException naming the first of them it can't find.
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
 * View binding of the module_picture_editor_item_photoframe layout.
 */
public final class ModulePictureEditorItemPhotoframeBinding implements ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.ImageView ivPic;
  public final android.widget.TextView tvName;

  private ModulePictureEditorItemPhotoframeBinding(android.widget.LinearLayout rootView, android.widget.ImageView ivPic, android.widget.TextView tvName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes give it no layout params until a container
   * assigns them.
   */
  @NonNull
  public static ModulePictureEditorItemPhotoframeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePictureEditorItemPhotoframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_picture_editor_item_photoframe, parent, false);
    // Needs a non-null parent when true; the new root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePictureEditorItemPhotoframeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivPic, then tvName. id tracks the current one, so a missing tvName is reported
    // even when ivPic exists.
    missingId: {
      id = R.id.ivPic;
      android.widget.ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) break missingId;
      id = R.id.tvName;
      android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) break missingId;
      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ModulePictureEditorItemPhotoframeBinding((android.widget.LinearLayout) rootView, ivPic, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
