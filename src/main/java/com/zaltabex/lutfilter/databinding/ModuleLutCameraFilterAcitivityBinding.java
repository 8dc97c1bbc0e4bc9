/*
 * Inflates module_lut_camera_filter_acitivity and binds its FrameLayout root to a GPUImageView
 * from the GPUImage library, an ImageView, a TextView and a plain View. bind requires all four ids
 * under the root and resolves them in declaration order. It throws NullPointerException naming the
 * first id that is missing, so a layout edit that drops or renames an id fails at bind time rather
 * than later.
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
 * View binding of the module_lut_camera_filter_acitivity layout.
 */
public final class ModuleLutCameraFilterAcitivityBinding implements ViewBinding {
  private final android.widget.FrameLayout rootView;
  public final jp.co.cyberagent.android.gpuimage.GPUImageView gpuimage;
  public final android.widget.ImageView ivShutter;
  public final android.widget.TextView tvZoom;
  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  public final android.view.View viewGrid;

  private ModuleLutCameraFilterAcitivityBinding(android.widget.FrameLayout rootView, jp.co.cyberagent.android.gpuimage.GPUImageView gpuimage, android.widget.ImageView ivShutter, android.widget.TextView tvZoom, android.view.View viewGrid) {
    this.rootView = rootView;
    this.gpuimage = gpuimage;
    this.ivShutter = ivShutter;
    this.tvZoom = tvZoom;
    this.viewGrid = viewGrid;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLutCameraFilterAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLutCameraFilterAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot true would return parent, so the root is inflated detached and
    // added by hand when attachToParent is set.
    View root = inflater.inflate(R.layout.module_lut_camera_filter_acitivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLutCameraFilterAcitivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gpuimage;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. Its generic return type takes GPUImageView from the variable.
      jp.co.cyberagent.android.gpuimage.GPUImageView gpuimage = ViewBindings.findChildViewById(rootView, id);
      if (gpuimage == null) break missingId;
      id = R.id.ivShutter;
      android.widget.ImageView ivShutter = ViewBindings.findChildViewById(rootView, id);
      if (ivShutter == null) break missingId;
      id = R.id.tvZoom;
      android.widget.TextView tvZoom = ViewBindings.findChildViewById(rootView, id);
      if (tvZoom == null) break missingId;
      id = R.id.viewGrid;
      android.view.View viewGrid = ViewBindings.findChildViewById(rootView, id);
      if (viewGrid == null) break missingId;
      return new ModuleLutCameraFilterAcitivityBinding((android.widget.FrameLayout) rootView, gpuimage, ivShutter, tvZoom, viewGrid);
    }
    // Reached only through a break, when id is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
