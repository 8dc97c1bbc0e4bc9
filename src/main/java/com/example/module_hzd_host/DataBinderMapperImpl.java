/*
 * Maps this module's eight data-binding layouts to their generated binding classes, and lists the
 * mappers of other modules that the data-binding library can also ask. getDataBinder turns an
 * R.layout id into a local index from 1 to 8 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag string before building the matching binding. getLayoutId goes the other way,
 * from a tag string to an R.layout id, through InnerLayoutIdLookup. Static initializers fill every
 * table at class load, and the methods here only read them.
 */
package com.example.module_hzd_host;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.databinding.ActivityHpVideoPlayBindingImpl;
import com.example.module_hzd_host.databinding.ActivityHuazhuangtypeLayoutBindingImpl;
import com.example.module_hzd_host.databinding.ActivityMoreVideoPageBindingImpl;
import com.example.module_hzd_host.databinding.ActivityOtherMakeupBindingImpl;
import com.example.module_hzd_host.databinding.ActivityRichangLayoutBindingImpl;
import com.example.module_hzd_host.databinding.FragmentCameraHomepageBindingImpl;
import com.example.module_hzd_host.databinding.FragmentCameraSecondpageBindingImpl;
import com.example.module_hzd_host.databinding.FragmentCameraThirdpageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYHPVIDEOPLAY = 1;

  private static final int LAYOUT_ACTIVITYHUAZHUANGTYPELAYOUT = 2;

  private static final int LAYOUT_ACTIVITYMOREVIDEOPAGE = 3;

  private static final int LAYOUT_ACTIVITYOTHERMAKEUP = 4;

  private static final int LAYOUT_ACTIVITYRICHANGLAYOUT = 5;

  private static final int LAYOUT_FRAGMENTCAMERAHOMEPAGE = 6;

  private static final int LAYOUT_FRAGMENTCAMERASECONDPAGE = 7;

  private static final int LAYOUT_FRAGMENTCAMERATHIRDPAGE = 8;

  /**
   * Keys are R.layout ids and values are the local indices above; the capacity of 8 matches the
   * eight puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // For example, activity_hp_video_play has id 0x7f0c0028 and maps to index 1, so getDataBinder
    // reaches the first case of the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_video_play, LAYOUT_ACTIVITYHPVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_huazhuangtype_layout, LAYOUT_ACTIVITYHUAZHUANGTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_video_page, LAYOUT_ACTIVITYMOREVIDEOPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_makeup, LAYOUT_ACTIVITYOTHERMAKEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_richang_layout, LAYOUT_ACTIVITYRICHANGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_homepage, LAYOUT_FRAGMENTCAMERAHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_secondpage, LAYOUT_FRAGMENTCAMERASECONDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_thirdpage, LAYOUT_FRAGMENTCAMERATHIRDPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, which skips the whole branch and ends in the null return, so
    // this mapper claims no binding for that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout with an untagged root view is an error here and throws; it does not fall
      // back to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default case; the table only yields indices 1 to 8, and each of them has a
      // case that either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHPVIDEOPLAY: {
          // The tag must equal "layout/<layout name>_0" exactly. A tag from another layout or
          // variant throws IllegalArgumentException, and the message includes the received tag.
          if("layout/activity_hp_video_play_0".equals(tag)) {
            return new ActivityHpVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHUAZHUANGTYPELAYOUT: {
          if("layout/activity_huazhuangtype_layout_0".equals(tag)) {
            return new ActivityHuazhuangtypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_huazhuangtype_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREVIDEOPAGE: {
          if("layout/activity_more_video_page_0".equals(tag)) {
            return new ActivityMoreVideoPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_video_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERMAKEUP: {
          if("layout/activity_other_makeup_0".equals(tag)) {
            return new ActivityOtherMakeupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_makeup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRICHANGLAYOUT: {
          if("layout/activity_richang_layout_0".equals(tag)) {
            return new ActivityRichangLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_richang_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERAHOMEPAGE: {
          if("layout/fragment_camera_homepage_0".equals(tag)) {
            return new FragmentCameraHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERASECONDPAGE: {
          if("layout/fragment_camera_secondpage_0".equals(tag)) {
            return new FragmentCameraSecondpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera_secondpage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERATHIRDPAGE: {
          if("layout/fragment_camera_thirdpage_0".equals(tag)) {
            return new FragmentCameraThirdpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera_thirdpage is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout this only checks that views[0] has a tag and throws if it does not. Every
    // path still ends in null, so no binding of this module is built from several root views.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers can treat 0 as "no
    // layout".
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent tag, and the ternary keeps that null from being
    // unboxed into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are present; SparseArray.get returns null for any other id, and that null
    // is passed back as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 18 equals the number of mappers added below, so the list never
    // grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixlevel.lib_http_material.DataBinderMapperImpl());
    result.add(new com.ixlevel.lib_photoedit.DataBinderMapperImpl());
    result.add(new com.ixlevel.moduleimageeditor.DataBinderMapperImpl());
    result.add(new com.ajcrop.cropiwa.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dongchuangli.lib_koutu.DataBinderMapperImpl());
    result.add(new com.example.lib_aixiutudata.DataBinderMapperImpl());
    result.add(new com.example.module_hp_img_editor.DataBinderMapperImpl());
    result.add(new com.zaltabex.lib_res.DataBinderMapperImpl());
    result.add(new com.zaltabex.lutfilter.DataBinderMapperImpl());
    result.add(new com.zaltabex.module_route.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    result.add(new com.torvato.module_fw_old_photo.DataBinderMapperImpl());
    result.add(new com.jtkj.lib_jtkj_common.DataBinderMapperImpl());
    result.add(new com.sy.module_onekey_puzzle_hmy.DataBinderMapperImpl());
    result.add(new com.xinlan.imageeditlibrarylocality.DataBinderMapperImpl());
    result.add(new org.wysaid.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Java initializes a nested class only on its first use, so this table is built the first time
   * convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the "_all" entry and id 1 is "viewModel", the only named property these bindings
      // expose.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Its keys must match the
   * strings compared in getDataBinder, or getLayoutId and getDataBinder would disagree about a
   * layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_hp_video_play_0", com.example.module_hzd_host.R.layout.activity_hp_video_play);
      sKeys.put("layout/activity_huazhuangtype_layout_0", com.example.module_hzd_host.R.layout.activity_huazhuangtype_layout);
      sKeys.put("layout/activity_more_video_page_0", com.example.module_hzd_host.R.layout.activity_more_video_page);
      sKeys.put("layout/activity_other_makeup_0", com.example.module_hzd_host.R.layout.activity_other_makeup);
      sKeys.put("layout/activity_richang_layout_0", com.example.module_hzd_host.R.layout.activity_richang_layout);
      // For example, "layout/fragment_camera_homepage_0" maps to 0x7f0c009b. getDataBinder turns
      // that id into index 6 and builds FragmentCameraHomepageBindingImpl.
      sKeys.put("layout/fragment_camera_homepage_0", com.example.module_hzd_host.R.layout.fragment_camera_homepage);
      sKeys.put("layout/fragment_camera_secondpage_0", com.example.module_hzd_host.R.layout.fragment_camera_secondpage);
      sKeys.put("layout/fragment_camera_thirdpage_0", com.example.module_hzd_host.R.layout.fragment_camera_thirdpage);
    }
  }
}
