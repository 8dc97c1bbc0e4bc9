/*
 * View binding of a FrameLayout root holding a CircularProgressIndicator and a RecyclerView.
 * inflate builds the tree detached, adds it to the parent only when asked, and passes the root to
 * bind. bind looks up both children by id and throws on the first one missing.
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
 * View binding of the fragment_filter_list layout.
 */
public final class FragmentFilterListBinding implements ViewBinding {
  private final android.widget.FrameLayout rootView;
  public final com.google.android.material.progressindicator.CircularProgressIndicator indicator;
  public final androidx.recyclerview.widget.RecyclerView rv;

  private FragmentFilterListBinding(android.widget.FrameLayout rootView, com.google.android.material.progressindicator.CircularProgressIndicator indicator, androidx.recyclerview.widget.RecyclerView rv) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rv = rv;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is the returned view. A given parent still supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it on the missing view. If only rv is
    // absent, the indicator check passes and id ends as R.id.rv.
    missingId: {
      id = R.id.indicator;
      com.google.android.material.progressindicator.CircularProgressIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) break missingId;
      id = R.id.rv;
      androidx.recyclerview.widget.RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) break missingId;
      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentFilterListBinding((android.widget.FrameLayout) rootView, indicator, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
