/*
 * Inflates module_lut_filter_category and binds its LinearLayout root with a TextView and a plain
 * View. bind looks up tvName, then underLine, and builds the binding only if both exist; otherwise
 * it throws NullPointerException naming the missing id.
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
 * View binding of the module_lut_filter_category layout.
 */
public final class ModuleLutFilterCategoryBinding implements ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.TextView tvName;
  /**
   * Plain View type, so the layout may declare any View subclass under this id.
   */
  public final android.view.View underLine;

  private ModuleLutFilterCategoryBinding(android.widget.LinearLayout rootView, android.widget.TextView tvName, android.view.View underLine) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.underLine = underLine;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLutFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLutFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here. Attaching happens below, so bind
    // gets the new root.
    View root = inflater.inflate(R.layout.module_lut_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLutFilterCategoryBinding bind(@NonNull View rootView) {
    int id;
    // For example, a layout without underLine leaves id at R.id.underLine after tvName is found,
    // and the message reports that name.
    missingId: {
      id = R.id.tvName;
      android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) break missingId;
      id = R.id.underLine;
      android.view.View underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) break missingId;
      // Both children were found above, so only the root cast can fail here.
      return new ModuleLutFilterCategoryBinding((android.widget.LinearLayout) rootView, tvName, underLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
