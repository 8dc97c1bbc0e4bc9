/*
 * View binding of a LinearLayout root holding an ImageView, a JzvdStd player and a TextView.
 * inflate creates the tree unattached, attaches it only when asked, and hands the root to bind.
 * bind looks up each child by id and fails fast on the first one missing.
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
 * View binding of the activity_video layout.
 */
public final class ActivityVideoBinding implements ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.ImageView ivBack;
  public final cn.jzvd.JzvdStd jzVideo;
  public final android.widget.TextView tvTitle;

  private ActivityVideoBinding(android.widget.LinearLayout rootView, android.widget.ImageView ivBack, cn.jzvd.JzvdStd jzVideo, android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.jzVideo = jzVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root, not the parent. With attachToParent true
    // and a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id first, so a break leaves id naming the view that
    // was missing; only a complete set reaches the return.
    missingId: {
      id = R.id.iv_back;
      android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) break missingId;
      id = R.id.jz_video;
      cn.jzvd.JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) break missingId;
      id = R.id.tvTitle;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) break missingId;
      return new ActivityVideoBinding((android.widget.LinearLayout) rootView, ivBack, jzVideo, tvTitle);
    }
    // For example, with no jz_video child, getResourceName gives "<package>:id/jz_video", and the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
