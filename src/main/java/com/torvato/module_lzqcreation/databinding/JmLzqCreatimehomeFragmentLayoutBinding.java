/*
 * Gives typed access to jm_lzq_creatimehome_fragment_layout: a FrameLayout, five TextViews and a
 * RecyclerView. inflate loads the layout through DataBindingUtil's default component, and callers
 * then use the final fields instead of looking views up by id. The constructor sets each field
 * once, taking them in the order the concrete subclass pulls them from its bindings array.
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
 * Data binding of the jm_lzq_creatimehome_fragment_layout layout; JmLzqCreatimehomeFragmentLayoutBindingImpl builds the instances.
 */
public abstract class JmLzqCreatimehomeFragmentLayoutBinding extends ViewDataBinding {
  /**
   * Both this layout and jm_creationmore_activity_layout map the id R.id.bannerContainer, and each
   * binding holds the view of its own inflated layout.
   */
  public final android.widget.FrameLayout bannerContainer;
  public final android.widget.TextView llBiaoqing;
  public final android.widget.TextView llPhotoCaijian;
  public final android.widget.TextView llPhotoxf;
  public final android.widget.TextView llPingjie;
  public final androidx.recyclerview.widget.RecyclerView rlcvJmcreation;
  public final android.widget.TextView tvJmCreationMore;

  /**
   * The parameters come in the same order as the fields, so a change to one layout id shifts the
   * slots passed from the subclass.
   */
  protected JmLzqCreatimehomeFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout bannerContainer, android.widget.TextView llBiaoqing, android.widget.TextView llPhotoCaijian, android.widget.TextView llPhotoxf, android.widget.TextView llPingjie, androidx.recyclerview.widget.RecyclerView rlcvJmcreation, android.widget.TextView tvJmCreationMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.llBiaoqing = llBiaoqing;
    this.llPhotoCaijian = llPhotoCaijian;
    this.llPhotoxf = llPhotoxf;
    this.llPingjie = llPingjie;
    this.rlcvJmcreation = rlcvJmcreation;
    this.tvJmCreationMore = tvJmCreationMore;
  }

  @NonNull
  public static JmLzqCreatimehomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<JmLzqCreatimehomeFragmentLayoutBinding>inflateInternal(inflater, R.layout.jm_lzq_creatimehome_fragment_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JmLzqCreatimehomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
