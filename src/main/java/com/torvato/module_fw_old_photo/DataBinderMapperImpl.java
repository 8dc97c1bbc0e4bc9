/*
 * Builds the data binding for each of this module's three data-binding layouts. getDataBinder
 * turns a layout resource id into a local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag and constructs the matching BindingImpl. getLayoutId maps a tag string back to the
 * resource id. Layouts it does not know give null or 0, so the data-binding runtime can try other
 * mappers, among them the one collectDependencies adds.
 */
package com.torvato.module_fw_old_photo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_fw_old_photo.databinding.ActivityHpLaoZhaoPianEditBindingImpl;
import com.torvato.module_fw_old_photo.databinding.ActivityHpLaoZhaoPianExplainBindingImpl;
import com.torvato.module_fw_old_photo.databinding.FragmentHpLaoZhaoPianExampleBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-binding mapper of this module: builds the binding of each of its data-binding layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYHPLAOZHAOPIANEDIT = 1;

  private static final int LAYOUT_ACTIVITYHPLAOZHAOPIANEXPLAIN = 2;

  private static final int LAYOUT_FRAGMENTHPLAOZHAOPIANEXAMPLE = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_lao_zhao_pian_edit, LAYOUT_ACTIVITYHPLAOZHAOPIANEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_lao_zhao_pian_explain, LAYOUT_ACTIVITYHPLAOZHAOPIANEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hp_lao_zhao_pian_example, LAYOUT_FRAGMENTHPLAOZHAOPIANEXAMPLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.activity_hp_lao_zhao_pian_explain gives 2, and a root tagged
    // "layout/activity_hp_lao_zhao_pian_explain_0" yields an
    // ActivityHpLaoZhaoPianExplainBindingImpl; any other id gives 0 and falls through to null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to its layout, so binding fails with an exception.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYHPLAOZHAOPIANEDIT:
          if ("layout/activity_hp_lao_zhao_pian_edit_0".equals(tag)) {
            return new ActivityHpLaoZhaoPianEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_lao_zhao_pian_edit is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYHPLAOZHAOPIANEXPLAIN:
          if ("layout/activity_hp_lao_zhao_pian_explain_0".equals(tag)) {
            return new ActivityHpLaoZhaoPianExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_lao_zhao_pian_explain is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTHPLAOZHAOPIANEXAMPLE:
          if ("layout/fragment_hp_lao_zhao_pian_example_0".equals(tag)) {
            return new FragmentHpLaoZhaoPianExampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hp_lao_zhao_pian_example is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Always returns null, so no layout of this module is bound from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag is answered like an unknown one, with 0.
      return 0;
    }
    switch (tag) {
      case "layout/activity_hp_lao_zhao_pian_edit_0": return R.layout.activity_hp_lao_zhao_pian_edit;
      case "layout/activity_hp_lao_zhao_pian_explain_0": return R.layout.activity_hp_lao_zhao_pian_explain;
      case "layout/fragment_hp_lao_zhao_pian_example_0": return R.layout.fragment_hp_lao_zhao_pian_example;
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 has a name, "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(1);
    // The base-adapters mapper joins the set of mappers the runtime consults.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
