/*
 * Holds typed references to the views of the camera top bar layout, found once by id so callers
 * need no lookups of their own. inflate builds the layout and hands it to bind. bind looks up
 * every required view in a fixed order and throws on the first one that is missing. cameraTopRoot
 * is the root view itself, not a child lookup.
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
 * View binding of the camera_top_screen layout.
 */
public final class CameraTopScreenBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;
  /**
   * The six icons are the entry points of the bar's settings: lines, countdown, flash, ratio,
   * camera switch and watermark.
   */
  public final android.widget.ImageView cameraAuxiliaryLine;
  public final android.widget.ImageView cameraCountTime;
  public final android.widget.ImageView cameraFlash;
  public final android.widget.ImageView cameraRatio;
  public final android.widget.ImageView cameraSwitch;
  public final androidx.constraintlayout.widget.ConstraintLayout cameraTopRoot;
  public final android.widget.ImageView cameraWater;
  public final androidx.constraintlayout.widget.ConstraintLayout constraint;
  /**
   * point1 to point5 are plain views, and each is required like the rest.
   */
  public final android.view.View point1;
  public final android.view.View point2;
  public final android.view.View point3;
  public final android.view.View point4;
  public final android.view.View point5;
  public final androidx.recyclerview.widget.RecyclerView rvBar;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private CameraTopScreenBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView cameraAuxiliaryLine, android.widget.ImageView cameraCountTime, android.widget.ImageView cameraFlash, android.widget.ImageView cameraRatio, android.widget.ImageView cameraSwitch, androidx.constraintlayout.widget.ConstraintLayout cameraTopRoot, android.widget.ImageView cameraWater, androidx.constraintlayout.widget.ConstraintLayout constraint, android.view.View point1, android.view.View point2, android.view.View point3, android.view.View point4, android.view.View point5, androidx.recyclerview.widget.RecyclerView rvBar) {
    this.rootView = rootView;
    this.cameraAuxiliaryLine = cameraAuxiliaryLine;
    this.cameraCountTime = cameraCountTime;
    this.cameraFlash = cameraFlash;
    this.cameraRatio = cameraRatio;
    this.cameraSwitch = cameraSwitch;
    this.cameraTopRoot = cameraTopRoot;
    this.cameraWater = cameraWater;
    this.constraint = constraint;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.point5 = point5;
    this.rvBar = rvBar;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraTopScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the layout file are not applied until the
    // view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraTopScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means bind always gets this layout's own root.
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.camera_top_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraTopScreenBinding bind(@NonNull View rootView) {
    // id sits outside the block so the error below can name the id that was being looked up.
    int id;
    // A labelled block: each missing view breaks out to the error, and only a complete set reaches
    // the return.
    missingId: {
      id = R.id.camera_auxiliary_line;
      android.widget.ImageView cameraAuxiliaryLine = ViewBindings.findChildViewById(rootView, id);
      if (cameraAuxiliaryLine == null) break missingId;
      id = R.id.camera_count_time;
      android.widget.ImageView cameraCountTime = ViewBindings.findChildViewById(rootView, id);
      if (cameraCountTime == null) break missingId;
      id = R.id.camera_flash;
      android.widget.ImageView cameraFlash = ViewBindings.findChildViewById(rootView, id);
      if (cameraFlash == null) break missingId;
      id = R.id.camera_ratio;
      android.widget.ImageView cameraRatio = ViewBindings.findChildViewById(rootView, id);
      if (cameraRatio == null) break missingId;
      id = R.id.camera_switch;
      android.widget.ImageView cameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitch == null) break missingId;
      id = R.id.camera_water;
      android.widget.ImageView cameraWater = ViewBindings.findChildViewById(rootView, id);
      if (cameraWater == null) break missingId;
      id = R.id.constraint;
      androidx.constraintlayout.widget.ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) break missingId;
      id = R.id.point1;
      android.view.View point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) break missingId;
      id = R.id.point2;
      android.view.View point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) break missingId;
      id = R.id.point3;
      android.view.View point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) break missingId;
      id = R.id.point4;
      android.view.View point4 = ViewBindings.findChildViewById(rootView, id);
      if (point4 == null) break missingId;
      id = R.id.point5;
      android.view.View point5 = ViewBindings.findChildViewById(rootView, id);
      if (point5 == null) break missingId;
      id = R.id.rvBar;
      androidx.recyclerview.widget.RecyclerView rvBar = ViewBindings.findChildViewById(rootView, id);
      if (rvBar == null) break missingId;
      // The casts require the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new CameraTopScreenBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, cameraAuxiliaryLine, cameraCountTime, cameraFlash, cameraRatio, cameraSwitch, (androidx.constraintlayout.widget.ConstraintLayout) rootView, cameraWater, constraint, point1, point2, point3, point4, point5, rvBar);
    }
    // getResourceName gives the full package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails on the first missing view; the views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
