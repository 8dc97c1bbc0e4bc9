/*
 * Inflates module_filter_store_category_layout and gives typed access to its LinearLayout root and
 * eight child views. inflate builds the tree and passes its root to bind. bind resolves the eight
 * ids one after another and constructs the binding only when all are present; otherwise it throws
 * NullPointerException naming the first absent id. Field types come from the layout, not the
 * names: ivSwitch is a TextView and detailConstraint a LinearLayout.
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
 * View binding of the module_filter_store_category_layout layout.
 */
public final class ModuleFilterStoreCategoryLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is whatever view was given to bind, so it is the layout's top element
   * only when bind receives an inflated root.
   */
  private final android.widget.LinearLayout rootView;
  public final android.widget.LinearLayout detailConstraint;
  public final android.widget.TextView filterName;
  public final android.widget.TextView hidePreview;
  public final android.widget.ImageView ivFilterPreview;
  public final android.widget.TextView ivSwitch;
  public final androidx.recyclerview.widget.RecyclerView rvFilter;
  public final android.widget.TextView tvCategory;
  public final android.widget.TextView tvUse;

  /**
   * Arguments are positional and five of them are TextViews, so reordering them would still
   * compile but would mix up the views.
   */
  private ModuleFilterStoreCategoryLayoutBinding(android.widget.LinearLayout rootView, android.widget.LinearLayout detailConstraint, android.widget.TextView filterName, android.widget.TextView hidePreview, android.widget.ImageView ivFilterPreview, android.widget.TextView ivSwitch, androidx.recyclerview.widget.RecyclerView rvFilter, android.widget.TextView tvCategory, android.widget.TextView tvUse) {
    this.rootView = rootView;
    this.detailConstraint = detailConstraint;
    this.filterName = filterName;
    this.hidePreview = hidePreview;
    this.ivFilterPreview = ivFilterPreview;
    this.ivSwitch = ivSwitch;
    this.rvFilter = rvFilter;
    this.tvCategory = tvCategory;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleFilterStoreCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleFilterStoreCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent, even without attaching, lets the root's layout_ attributes be turned into
    // layout params for that parent.
    View root = inflater.inflate(R.layout.module_filter_store_category_layout, parent, false);
    // Needs a non-null parent when true. The view is added only after inflation and before it is
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFilterStoreCategoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the id that failed. The checks stop at the
    // first miss, so later ids are never tried.
    missingId: {
      id = R.id.detailConstraint;
      android.widget.LinearLayout detailConstraint = ViewBindings.findChildViewById(rootView, id);
      if (detailConstraint == null) break missingId;
      id = R.id.filterName;
      android.widget.TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) break missingId;
      id = R.id.hidePreview;
      android.widget.TextView hidePreview = ViewBindings.findChildViewById(rootView, id);
      if (hidePreview == null) break missingId;
      id = R.id.ivFilterPreview;
      android.widget.ImageView ivFilterPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterPreview == null) break missingId;
      id = R.id.ivSwitch;
      android.widget.TextView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) break missingId;
      id = R.id.rvFilter;
      androidx.recyclerview.widget.RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) break missingId;
      id = R.id.tvCategory;
      android.widget.TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) break missingId;
      id = R.id.tvUse;
      android.widget.TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) break missingId;
      // The cast requires a LinearLayout root; any other type throws ClassCastException here,
      // after all eight lookups have succeeded.
      return new ModuleFilterStoreCategoryLayoutBinding((android.widget.LinearLayout) rootView, detailConstraint, filterName, hidePreview, ivFilterPreview, ivSwitch, rvFilter, tvCategory, tvUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
