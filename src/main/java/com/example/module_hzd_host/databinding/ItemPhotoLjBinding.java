/*
 * Binds the item_photo_lj layout. inflate builds the views, and bind looks up the ImageView
 * btn_res and the TextView lj_name under the root. If either view is missing, bind throws with
 * that view's resource name, so a caller gets either a full binding or an exception. The root
 * LinearLayout is used both as getRoot() and as the container field, so both refer to the same
 * view object.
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
 * View binding of the item_photo_lj layout.
 */
public final class ItemPhotoLjBinding implements ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.ImageView btnRes;
  public final android.widget.LinearLayout container;
  public final android.widget.TextView ljName;

  private ItemPhotoLjBinding(android.widget.LinearLayout rootView, android.widget.ImageView btnRes, android.widget.LinearLayout container, android.widget.TextView ljName) {
    this.rootView = rootView;
    this.btnRes = btnRes;
    this.container = container;
    this.ljName = ljName;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoLjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoLjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_lj, parent, false);
    // parent only supplies layout params to inflate, so the view is added to it here. A true
    // attachToParent therefore needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoLjBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id holding the view that was not found.
    // The block returns only when both views exist, which means the code after it runs only for a
    // missing view.
    missingId: {
      id = R.id.btn_res;
      android.widget.ImageView btnRes = ViewBindings.findChildViewById(rootView, id);
      if (btnRes == null) break missingId;
      id = R.id.lj_name;
      android.widget.TextView ljName = ViewBindings.findChildViewById(rootView, id);
      if (ljName == null) break missingId;
      return new ItemPhotoLjBinding((android.widget.LinearLayout) rootView, btnRes, (android.widget.LinearLayout) rootView, ljName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
