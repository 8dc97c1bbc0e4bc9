/*
 * Inflates module_filter_store_acitivity_layout and holds typed references to its LinearLayout
 * root and its three id-bearing children. Both inflate overloads end in bind. bind looks each id
 * up under the root in field order, then either builds the binding or throws, naming the first id
 * it could not find. The fields are final and set only by the private constructor, so a binding
 * keeps the same views for its whole life.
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
 * View binding of the module_filter_store_acitivity_layout layout.
 */
public final class ModuleFilterStoreAcitivityLayoutBinding implements ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.TextView ivBack;
  public final android.widget.RelativeLayout rlTitleBar;
  public final androidx.recyclerview.widget.RecyclerView rvCategory;

  /**
   * Private, so bind is the only way to get an instance and no field is ever null.
   */
  private ModuleFilterStoreAcitivityLayoutBinding(android.widget.LinearLayout rootView, android.widget.TextView ivBack, android.widget.RelativeLayout rlTitleBar, androidx.recyclerview.widget.RecyclerView rvCategory) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitleBar = rlTitleBar;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleFilterStoreAcitivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleFilterStoreAcitivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return parent
    // instead of the new root that bind needs.
    View root = inflater.inflate(R.layout.module_filter_store_acitivity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFilterStoreAcitivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so after a break the error names the missing one. For example,
    // with ivBack found and rlTitleBar absent, the message ends in package:id/rlTitleBar.
    missingId: {
      id = R.id.ivBack;
      android.widget.TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) break missingId;
      id = R.id.rlTitleBar;
      android.widget.RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) break missingId;
      id = R.id.rvCategory;
      androidx.recyclerview.widget.RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) break missingId;
      return new ModuleFilterStoreAcitivityLayoutBinding((android.widget.LinearLayout) rootView, ivBack, rlTitleBar, rvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
