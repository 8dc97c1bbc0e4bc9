/*
 * Holds typed references to the views of one filter row: its preview, name and two text buttons.
 * The row is found once by id so the list adapter can bind it without lookups of its own. bind
 * requires all four views and throws on the first one missing.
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
 * View binding of the module_filter_detail_item layout.
 */
public final class ModuleFilterDetailItemBinding implements ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.ImageView ivFilterPreview;
  /**
   * ivSwitch is declared as a TextView despite its prefix.
   */
  public final android.widget.TextView ivSwitch;
  public final android.widget.TextView tvFilterName;
  public final android.widget.TextView tvUse;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ModuleFilterDetailItemBinding(android.widget.LinearLayout rootView, android.widget.ImageView ivFilterPreview, android.widget.TextView ivSwitch, android.widget.TextView tvFilterName, android.widget.TextView tvUse) {
    this.rootView = rootView;
    this.ivFilterPreview = ivFilterPreview;
    this.ivSwitch = ivSwitch;
    this.tvFilterName = tvFilterName;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleFilterDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleFilterDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means bind always gets this layout's own root. For
    // list rows the parent is usually passed with attachToParent false, so layout params apply
    // while the list still adds the row itself.
    View root = inflater.inflate(R.layout.module_filter_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFilterDetailItemBinding bind(@NonNull View rootView) {
    // id sits outside the block so the error below can name the id that was being looked up.
    int id;
    // A labelled block: each missing view breaks out to the error, and only a complete set reaches
    // the return.
    missingId: {
      id = R.id.ivFilterPreview;
      android.widget.ImageView ivFilterPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterPreview == null) break missingId;
      id = R.id.ivSwitch;
      android.widget.TextView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) break missingId;
      id = R.id.tvFilterName;
      android.widget.TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) break missingId;
      id = R.id.tvUse;
      android.widget.TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) break missingId;
      // The cast requires the row's root to be a LinearLayout.
      return new ModuleFilterDetailItemBinding((android.widget.LinearLayout) rootView, ivFilterPreview, ivSwitch, tvFilterName, tvUse);
    }
    // getResourceName gives the full package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
