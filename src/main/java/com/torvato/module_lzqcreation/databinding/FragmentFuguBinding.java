/*
 * Gives typed access to the fragment_fugu layout's single RecyclerView. inflate loads the layout
 * through DataBindingUtil's default component, and the caller then reads rlcvFragmentMore instead
 * of looking the view up by id.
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
 * Data binding of the fragment_fugu layout; FragmentFuguBindingImpl builds the instances.
 */
public abstract class FragmentFuguBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView rlcvFragmentMore;

  /**
   * The view arrives already found, so the field is final and is set once per inflation.
   */
  protected FragmentFuguBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rlcvFragmentMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlcvFragmentMore = rlcvFragmentMore;
  }

  @NonNull
  public static FragmentFuguBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentFuguBinding>inflateInternal(inflater, R.layout.fragment_fugu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFuguBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller places the returned root view itself.
    return inflate(inflater, null, false);
  }
}
