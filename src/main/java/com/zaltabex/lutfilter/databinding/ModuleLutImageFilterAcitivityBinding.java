/*
 * Inflates module_lut_image_filter_acitivity and binds its LinearLayout root to thirteen child
 * views, among them a GPUImageView, a PhotoView, two RecyclerViews and a SeekBar. inflate creates
 * the tree and hands the root to bind, which resolves the ids one by one in field order. The
 * binding exists only when all thirteen are found; the first absent id ends the search and is
 * reported in a NullPointerException. The fields are final and public, so callers read them
 * directly and cannot swap a view after binding.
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
 * View binding of the module_lut_image_filter_acitivity layout.
 */
public final class ModuleLutImageFilterAcitivityBinding implements ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.LinearLayout clStore;
  /**
   * GPUImageView from the GPUImage library. ivGpuimage below is a separate PhotoView, and both
   * must be present in the layout.
   */
  public final jp.co.cyberagent.android.gpuimage.GPUImageView gpuimage;
  /**
   * Field types follow the layout, not the prefixes: ivBack, ivExport and ivOrigin are TextViews.
   */
  public final android.widget.TextView ivBack;
  public final android.widget.TextView ivExport;
  public final android.widget.ImageView ivFirstPic;
  public final com.github.chrisbanes.photoview.PhotoView ivGpuimage;
  public final android.widget.TextView ivOrigin;
  public final android.widget.RelativeLayout rlTitleBar;
  /**
   * rvCategory and rvFilter share a type, so only the id lookup in bind keeps them apart.
   */
  public final androidx.recyclerview.widget.RecyclerView rvCategory;
  public final androidx.recyclerview.widget.RecyclerView rvFilter;
  public final android.widget.SeekBar sbFilter;
  public final android.widget.TextView tvFirstName;
  public final android.widget.TextView tvLutFilter;

  /**
   * Positional arguments, many of the same type. The call in bind must keep this order, because
   * swapping two TextViews or the two RecyclerViews would still compile.
   */
  private ModuleLutImageFilterAcitivityBinding(android.widget.LinearLayout rootView, android.widget.LinearLayout clStore, jp.co.cyberagent.android.gpuimage.GPUImageView gpuimage, android.widget.TextView ivBack, android.widget.TextView ivExport, android.widget.ImageView ivFirstPic, com.github.chrisbanes.photoview.PhotoView ivGpuimage, android.widget.TextView ivOrigin, android.widget.RelativeLayout rlTitleBar, androidx.recyclerview.widget.RecyclerView rvCategory, androidx.recyclerview.widget.RecyclerView rvFilter, android.widget.SeekBar sbFilter, android.widget.TextView tvFirstName, android.widget.TextView tvLutFilter) {
    this.rootView = rootView;
    this.clStore = clStore;
    this.gpuimage = gpuimage;
    this.ivBack = ivBack;
    this.ivExport = ivExport;
    this.ivFirstPic = ivFirstPic;
    this.ivGpuimage = ivGpuimage;
    this.ivOrigin = ivOrigin;
    this.rlTitleBar = rlTitleBar;
    this.rvCategory = rvCategory;
    this.rvFilter = rvFilter;
    this.sbFilter = sbFilter;
    this.tvFirstName = tvFirstName;
    this.tvLutFilter = tvLutFilter;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLutImageFilterAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLutImageFilterAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the new root, not parent. A given parent still
    // sets the root's layout params.
    View root = inflater.inflate(R.layout.module_lut_image_filter_acitivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLutImageFilterAcitivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matches field order. For example, a layout missing both sbFilter and
    // tvLutFilter reports only sbFilter, because the search stops at the first miss.
    missingId: {
      id = R.id.clStore;
      android.widget.LinearLayout clStore = ViewBindings.findChildViewById(rootView, id);
      if (clStore == null) break missingId;
      id = R.id.gpuimage;
      jp.co.cyberagent.android.gpuimage.GPUImageView gpuimage = ViewBindings.findChildViewById(rootView, id);
      if (gpuimage == null) break missingId;
      id = R.id.ivBack;
      android.widget.TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) break missingId;
      id = R.id.ivExport;
      android.widget.TextView ivExport = ViewBindings.findChildViewById(rootView, id);
      if (ivExport == null) break missingId;
      id = R.id.ivFirstPic;
      android.widget.ImageView ivFirstPic = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstPic == null) break missingId;
      id = R.id.ivGpuimage;
      com.github.chrisbanes.photoview.PhotoView ivGpuimage = ViewBindings.findChildViewById(rootView, id);
      if (ivGpuimage == null) break missingId;
      id = R.id.ivOrigin;
      android.widget.TextView ivOrigin = ViewBindings.findChildViewById(rootView, id);
      if (ivOrigin == null) break missingId;
      id = R.id.rlTitleBar;
      android.widget.RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) break missingId;
      id = R.id.rvCategory;
      androidx.recyclerview.widget.RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) break missingId;
      id = R.id.rvFilter;
      androidx.recyclerview.widget.RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) break missingId;
      id = R.id.sbFilter;
      android.widget.SeekBar sbFilter = ViewBindings.findChildViewById(rootView, id);
      if (sbFilter == null) break missingId;
      id = R.id.tvFirstName;
      android.widget.TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) break missingId;
      id = R.id.tvLutFilter;
      android.widget.TextView tvLutFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvLutFilter == null) break missingId;
      // The cast throws ClassCastException if bind was given something other than a LinearLayout.
      return new ModuleLutImageFilterAcitivityBinding((android.widget.LinearLayout) rootView, clStore, gpuimage, ivBack, ivExport, ivFirstPic, ivGpuimage, ivOrigin, rlTitleBar, rvCategory, rvFilter, sbFilter, tvFirstName, tvLutFilter);
    }
    // getResourceName turns id into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
