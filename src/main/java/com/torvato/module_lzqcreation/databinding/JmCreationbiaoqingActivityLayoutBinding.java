/*
 * Gives typed access to the views of jm_creationbiaoqing_activity_layout. inflate loads the layout
 * through DataBindingUtil's default component, and callers then use the public final fields
 * instead of id lookups. The fields hold an EditText, an ImageView, three TextViews, a
 * RelativeLayout and twenty plain Views in two numbered sets of ten. The constructor sets every
 * field once, in the same order as the parameters that the concrete subclass passes from its
 * bindings array.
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
 * Data binding of the jm_creationbiaoqing_activity_layout layout; JmCreationbiaoqingActivityLayoutBindingImpl builds the instances.
 */
public abstract class JmCreationbiaoqingActivityLayoutBinding extends ViewDataBinding {
  public final android.widget.EditText etCreation;
  public final android.widget.ImageView ivJmcreationBiaoqingAdd;
  public final android.widget.TextView rlCreationBiaoqingBack;
  public final android.widget.TextView rlCreationBiaoqingBaocun;
  public final android.widget.RelativeLayout rlCreationtextbg;
  public final android.widget.TextView tvCreation;
  /**
   * The numbered views are ordered by name as text, so viewtext10 comes right after viewtext1 and
   * before viewtext2. Code that loops over them by number has to map names, not positions.
   */
  public final android.view.View viewtext1;
  public final android.view.View viewtext10;
  public final android.view.View viewtext2;
  public final android.view.View viewtext3;
  public final android.view.View viewtext4;
  public final android.view.View viewtext5;
  public final android.view.View viewtext6;
  public final android.view.View viewtext7;
  public final android.view.View viewtext8;
  public final android.view.View viewtext9;
  /**
   * The viewtextbgN set is typed only as View, so anything beyond View methods needs a cast to the
   * layout's real class.
   */
  public final android.view.View viewtextbg1;
  public final android.view.View viewtextbg10;
  public final android.view.View viewtextbg2;
  public final android.view.View viewtextbg3;
  public final android.view.View viewtextbg4;
  public final android.view.View viewtextbg5;
  public final android.view.View viewtextbg6;
  public final android.view.View viewtextbg7;
  public final android.view.View viewtextbg8;
  public final android.view.View viewtextbg9;

  /**
   * The parameters follow the field order exactly. The subclass passes bindings[1] to bindings[26]
   * in that order, so adding or renaming a view in the layout shifts every later slot.
   */
  protected JmCreationbiaoqingActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etCreation, android.widget.ImageView ivJmcreationBiaoqingAdd, android.widget.TextView rlCreationBiaoqingBack, android.widget.TextView rlCreationBiaoqingBaocun, android.widget.RelativeLayout rlCreationtextbg, android.widget.TextView tvCreation, android.view.View viewtext1, android.view.View viewtext10, android.view.View viewtext2, android.view.View viewtext3, android.view.View viewtext4, android.view.View viewtext5, android.view.View viewtext6, android.view.View viewtext7, android.view.View viewtext8, android.view.View viewtext9, android.view.View viewtextbg1, android.view.View viewtextbg10, android.view.View viewtextbg2, android.view.View viewtextbg3, android.view.View viewtextbg4, android.view.View viewtextbg5, android.view.View viewtextbg6, android.view.View viewtextbg7, android.view.View viewtextbg8, android.view.View viewtextbg9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCreation = etCreation;
    this.ivJmcreationBiaoqingAdd = ivJmcreationBiaoqingAdd;
    this.rlCreationBiaoqingBack = rlCreationBiaoqingBack;
    this.rlCreationBiaoqingBaocun = rlCreationBiaoqingBaocun;
    this.rlCreationtextbg = rlCreationtextbg;
    this.tvCreation = tvCreation;
    this.viewtext1 = viewtext1;
    this.viewtext10 = viewtext10;
    this.viewtext2 = viewtext2;
    this.viewtext3 = viewtext3;
    this.viewtext4 = viewtext4;
    this.viewtext5 = viewtext5;
    this.viewtext6 = viewtext6;
    this.viewtext7 = viewtext7;
    this.viewtext8 = viewtext8;
    this.viewtext9 = viewtext9;
    this.viewtextbg1 = viewtextbg1;
    this.viewtextbg10 = viewtextbg10;
    this.viewtextbg2 = viewtextbg2;
    this.viewtextbg3 = viewtextbg3;
    this.viewtextbg4 = viewtextbg4;
    this.viewtextbg5 = viewtextbg5;
    this.viewtextbg6 = viewtextbg6;
    this.viewtextbg7 = viewtextbg7;
    this.viewtextbg8 = viewtextbg8;
    this.viewtextbg9 = viewtextbg9;
  }

  @NonNull
  public static JmCreationbiaoqingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<JmCreationbiaoqingActivityLayoutBinding>inflateInternal(inflater, R.layout.jm_creationbiaoqing_activity_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JmCreationbiaoqingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root size attributes do not become layout parameters until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }
}
