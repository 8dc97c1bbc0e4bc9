/*
 * Binds the zhishi_item layout. inflate creates the views, and bind finds ivPic and tvName under
 * the root LinearLayout. If either is absent, bind throws NullPointerException with the missing
 * id's resource name, so a caller never receives a partly filled binding.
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
 * View binding of the zhishi_item layout.
 */
public final class ZhishiItemBinding implements ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.ImageView ivPic;
  public final android.widget.TextView tvName;

  private ZhishiItemBinding(android.widget.LinearLayout rootView, android.widget.ImageView ivPic, android.widget.TextView tvName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhishiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhishiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zhishi_item, parent, false);
    // The view is added only after inflation, and a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhishiItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the missing view's id for the message. ivPic
    // is checked first, so when both views are absent the message names ivPic.
    missingId: {
      id = R.id.ivPic;
      android.widget.ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) break missingId;
      id = R.id.tvName;
      android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) break missingId;
      return new ZhishiItemBinding((android.widget.LinearLayout) rootView, ivPic, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
