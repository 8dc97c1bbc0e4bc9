/*
 * Gives typed access to the four views of jm_creationmore_activity_layout: a FrameLayout, a
 * TextView, a TabLayout and a ViewPager. inflate loads the layout through DataBindingUtil's
 * default component and returns the binding, and callers use these final fields instead of id
 * lookups.
 */
package com.torvato.module_lzqcreation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torvato.module_lzqcreation.R;

/**
 * Data binding of the jm_creationmore_activity_layout layout; JmCreationmoreActivityLayoutBindingImpl builds the instances.
 */
public abstract class JmCreationmoreActivityLayoutBinding extends ViewDataBinding {
  public final android.widget.FrameLayout bannerContainer;
  public final android.widget.TextView rlJmcreationBack;
  public final com.google.android.material.tabs.TabLayout tabJmcreation;
  public final androidx.viewpager.widget.ViewPager vpJmcreation;

  /**
   * Each view arrives already found and cast, in the same order as the fields, from the subclass's
   * bindings array.
   */
  protected JmCreationmoreActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout bannerContainer, android.widget.TextView rlJmcreationBack, com.google.android.material.tabs.TabLayout tabJmcreation, androidx.viewpager.widget.ViewPager vpJmcreation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.rlJmcreationBack = rlJmcreationBack;
    this.tabJmcreation = tabJmcreation;
    this.vpJmcreation = vpJmcreation;
  }

  @NonNull
  public static JmCreationmoreActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<JmCreationmoreActivityLayoutBinding>inflateInternal(inflater, R.layout.jm_creationmore_activity_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JmCreationmoreActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of the root view to the
    // caller.
    return inflate(inflater, null, false);
  }
}
