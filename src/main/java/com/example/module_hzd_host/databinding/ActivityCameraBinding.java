/*
 * View binding whose layout root is itself a FragmentContainerView. getRoot and cameraFragment
 * return the same view, and bind does no id lookup, only a cast.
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
 * View binding of the activity_camera layout.
 */
public final class ActivityCameraBinding implements ViewBinding {
  private final androidx.fragment.app.FragmentContainerView rootView;
  public final androidx.fragment.app.FragmentContainerView cameraFragment;

  private ActivityCameraBinding(androidx.fragment.app.FragmentContainerView rootView, androidx.fragment.app.FragmentContainerView cameraFragment) {
    this.rootView = rootView;
    this.cameraFragment = cameraFragment;
  }

  @Override
  @NonNull
  public androidx.fragment.app.FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root rather than the parent,
    // then attaches it by hand. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given view is not a FragmentContainerView.
    return new ActivityCameraBinding((androidx.fragment.app.FragmentContainerView) rootView, (androidx.fragment.app.FragmentContainerView) rootView);
  }
}
