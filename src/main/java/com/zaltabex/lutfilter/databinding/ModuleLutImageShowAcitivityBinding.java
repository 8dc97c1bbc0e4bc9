/*
 * Inflates module_lut_image_show_acitivity and binds its FrameLayout root and one PhotoView. bind
 * makes a single lookup for ivPhotoView. It fails only when that id is absent, which throws
 * NullPointerException with its resource name, or when the root isn't a FrameLayout.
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
 * View binding of the module_lut_image_show_acitivity layout.
 */
public final class ModuleLutImageShowAcitivityBinding implements ViewBinding {
  private final android.widget.FrameLayout rootView;
  /**
   * PhotoView comes from the PhotoView library; this field is the only child exposed.
   */
  public final com.github.chrisbanes.photoview.PhotoView ivPhotoView;

  private ModuleLutImageShowAcitivityBinding(android.widget.FrameLayout rootView, com.github.chrisbanes.photoview.PhotoView ivPhotoView) {
    this.rootView = rootView;
    this.ivPhotoView = ivPhotoView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLutImageShowAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLutImageShowAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the root itself; attaching, if asked for,
    // follows.
    View root = inflater.inflate(R.layout.module_lut_image_show_acitivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLutImageShowAcitivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPhotoView;
      com.github.chrisbanes.photoview.PhotoView ivPhotoView = ViewBindings.findChildViewById(rootView, id);
      // A null result breaks out with id still set to R.id.ivPhotoView, which the throw below
      // reports.
      if (ivPhotoView == null) break missingId;
      return new ModuleLutImageShowAcitivityBinding((android.widget.FrameLayout) rootView, ivPhotoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
