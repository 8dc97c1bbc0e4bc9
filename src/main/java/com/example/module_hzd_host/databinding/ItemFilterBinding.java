/*
 * View binding of a LinearLayout row holding an ImageView and two TextViews. inflate builds the
 * row detached and attaches it only on request. bind then finds each child by id, checking
 * ivPreview, tvTitle and tvUse in that order, and throws for the first one absent.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.module_hzd_host.R;

/**
 * View binding of the item_filter layout.
 */
public final class ItemFilterBinding implements ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.ImageView ivPreview;
  public final android.widget.TextView tvTitle;
  public final android.widget.TextView tvUse;

  private ItemFilterBinding(android.widget.LinearLayout rootView, android.widget.ImageView ivPreview, android.widget.TextView tvTitle, android.widget.TextView tvUse) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the row itself is returned and bound. Passing the list's parent still
    // gives the row layout params from that parent type.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    int id;
    // A missing ivPreview stops the checks at once, so the message names R.id.ivPreview even if
    // the TextViews are absent too.
    missingId: {
      id = R.id.ivPreview;
      android.widget.ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) break missingId;
      id = R.id.tvTitle;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) break missingId;
      id = R.id.tvUse;
      android.widget.TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) break missingId;
      return new ItemFilterBinding((android.widget.LinearLayout) rootView, ivPreview, tvTitle, tvUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the resource, for example "<package>:id/tvUse", rather than the numeric
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
