/*
 * Abstract data binding of a layout with a banner container, a VideoView player and a toolbar; the
 * generated subclass fills the three view fields from the inflated tree. Both inflate overloads go
 * through ViewDataBinding.inflateInternal with the default binding component, which selects the
 * concrete class for the layout id.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.module_hzd_host.R;

/**
 * Data binding of the activity_hp_video_play layout; ActivityHpVideoPlayBindingImpl builds the instances.
 */
public abstract class ActivityHpVideoPlayBinding extends ViewDataBinding {
  public final android.widget.FrameLayout bannerContainer;
  public final xyz.doikki.videoplayer.player.VideoView player;
  public final androidx.appcompat.widget.Toolbar returnTb;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ActivityHpVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout bannerContainer, xyz.doikki.videoplayer.player.VideoView player, androidx.appcompat.widget.Toolbar returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.player = player;
    this.returnTb = returnTb;
  }

  @NonNull
  public static ActivityHpVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityHpVideoPlayBinding>inflateInternal(inflater, R.layout.activity_hp_video_play, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHpVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }
}
