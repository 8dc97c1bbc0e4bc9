/*
 * Maps each of this module's four data-binding layouts to its binding class. The static block
 * fills a lookup from layout resource id to a local constant. getDataBinder reads that lookup,
 * checks the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding. getLayoutId maps a tag back to its resource id, and collectDependencies returns the
 * base-adapters mapper as the only dependency.
 */
package com.torvato.module_lzqcreation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_lzqcreation.databinding.JmCreationbiaoqingActivityLayoutBindingImpl;
import com.torvato.module_lzqcreation.databinding.JmCreationmoreActivityLayoutBindingImpl;
import com.torvato.module_lzqcreation.databinding.FragmentFuguBindingImpl;
import com.torvato.module_lzqcreation.databinding.JmLzqCreatimehomeFragmentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-binding mapper of this module: builds the binding of each of its data-binding layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_JMCREATIONBIAOQINGACTIVITYLAYOUT = 1;

  private static final int LAYOUT_JMCREATIONMOREACTIVITYLAYOUT = 2;

  private static final int LAYOUT_FRAGMENTFUGU = 3;

  private static final int LAYOUT_JMLZQCREATIMEHOMEFRAGMENTLAYOUT = 4;

  /**
   * The capacity of 4 matches the four layouts put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jm_creationbiaoqing_activity_layout, LAYOUT_JMCREATIONBIAOQINGACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jm_creationmore_activity_layout, LAYOUT_JMCREATIONMOREACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fugu, LAYOUT_FRAGMENTFUGU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jm_lzq_creatimehome_fragment_layout, LAYOUT_JMLZQCREATIMEHOMEFRAGMENTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module gives 0, skips this block and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is checked before the switch, so a layout of this module whose root has no tag
      // throws instead of returning null.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_JMCREATIONBIAOQINGACTIVITYLAYOUT:
          // Only the "_0" tag is accepted; any other tag for this layout throws, with the received
          // tag in the message.
          if ("layout/jm_creationbiaoqing_activity_layout_0".equals(tag)) {
            return new JmCreationbiaoqingActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for jm_creationbiaoqing_activity_layout is invalid. Received: " + tag);
        case LAYOUT_JMCREATIONMOREACTIVITYLAYOUT:
          if ("layout/jm_creationmore_activity_layout_0".equals(tag)) {
            return new JmCreationmoreActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for jm_creationmore_activity_layout is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTFUGU:
          if ("layout/fragment_fugu_0".equals(tag)) {
            return new FragmentFuguBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fugu is invalid. Received: " + tag);
        case LAYOUT_JMLZQCREATIMEHOMEFRAGMENTLAYOUT:
          if ("layout/jm_lzq_creatimehome_fragment_layout_0".equals(tag)) {
            return new JmLzqCreatimehomeFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for jm_lzq_creatimehome_fragment_layout is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root form builds no binding for any layout id and always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag in the default branch.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/jm_creationbiaoqing_activity_layout_0": return R.layout.jm_creationbiaoqing_activity_layout;
      case "layout/jm_creationmore_activity_layout_0": return R.layout.jm_creationmore_activity_layout;
      case "layout/fragment_fugu_0": return R.layout.fragment_fugu;
      case "layout/jm_lzq_creatimehome_fragment_layout_0": return R.layout.jm_lzq_creatimehome_fragment_layout;
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new one-element list holding a new base-adapters mapper.
    List<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
