package com.jalnozo.app.hackershrd;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnozo.app.hackershrd.databinding.ActivityIntroBindingImpl;
import com.jalnozo.app.hackershrd.databinding.ActivityNetworkBindingImpl;
import com.jalnozo.app.hackershrd.databinding.DialogAlertBindingImpl;
import com.jalnozo.app.hackershrd.databinding.FragmentContentsBindingImpl;
import com.jalnozo.app.hackershrd.databinding.FragmentHomeBindingImpl;
import com.jalnozo.app.hackershrd.databinding.FragmentLearningBindingImpl;
import com.jalnozo.app.hackershrd.databinding.FragmentLoginBindingImpl;
import com.jalnozo.app.hackershrd.databinding.FragmentPolicyBindingImpl;
import com.jalnozo.app.hackershrd.databinding.FragmentSettingBindingImpl;
import com.jalnozo.app.hackershrd.databinding.ItemLearningInfoBindingImpl;
import com.jalnozo.app.hackershrd.databinding.ItemRecentLectureBindingImpl;
import com.jalnozo.app.hackershrd.databinding.MyclassListBindingImpl;
import com.jalnozo.app.hackershrd.databinding.ToolbarBottomBindingImpl;
import com.jalnozo.app.hackershrd.databinding.ViewHeader1BindingImpl;
import com.jalnozo.app.hackershrd.databinding.ViewHeader2BindingImpl;
import com.jalnozo.app.hackershrd.databinding.ViewHeader3BindingImpl;
import com.jalnozo.app.hackershrd.databinding.ViewHeaderPlayerBindingImpl;
import com.jalnozo.app.hackershrd.databinding.ViewLearningWebviewBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the binding class of this app's layouts. A layout's root view carries the tag
 * "layout/<name>_0", which is checked before its *BindingImpl is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /** Layout names; LAYOUT_IDS and the switch in create follow the same order. */
  private static final String[] LAYOUT_NAMES = {
      "activity_intro",
      "activity_network",
      "dialog_alert",
      "fragment_contents",
      "fragment_home",
      "fragment_learning",
      "fragment_login",
      "fragment_policy",
      "fragment_setting",
      "item_learning_info",
      "item_recent_lecture",
      "myclass_list",
      "toolbar_bottom",
      "view_header_1",
      "view_header_2",
      "view_header_3",
      "view_header_player",
      "view_learning_webview"
  };

  private static int[] sLayoutIds;

  /** Built on first use, so the R values are read at run time whatever R class is compiled. */
  private static int[] layoutIds() {
    if (sLayoutIds == null) {
      sLayoutIds = new int[] {
        R.layout.activity_intro,
        R.layout.activity_network,
        R.layout.dialog_alert,
        R.layout.fragment_contents,
        R.layout.fragment_home,
        R.layout.fragment_learning,
        R.layout.fragment_login,
        R.layout.fragment_policy,
        R.layout.fragment_setting,
        R.layout.item_learning_info,
        R.layout.item_recent_lecture,
        R.layout.myclass_list,
        R.layout.toolbar_bottom,
        R.layout.view_header_1,
        R.layout.view_header_2,
        R.layout.view_header_3,
        R.layout.view_header_player,
        R.layout.view_learning_webview
      };
    }
    return sLayoutIds;
  }

  private static int indexOf(int layoutId) {
    int[] ids = layoutIds();
    for (int i = 0; i < ids.length; i++) {
      if (ids[i] == layoutId) {
        return i;
      }
    }
    return -1;
  }

  private static ViewDataBinding create(int index, DataBindingComponent component, View view) {
    switch (index) {
      case 0: return new ActivityIntroBindingImpl(component, view);
      case 1: return new ActivityNetworkBindingImpl(component, view);
      case 2: return new DialogAlertBindingImpl(component, view);
      case 3: return new FragmentContentsBindingImpl(component, view);
      case 4: return new FragmentHomeBindingImpl(component, view);
      case 5: return new FragmentLearningBindingImpl(component, view);
      case 6: return new FragmentLoginBindingImpl(component, view);
      case 7: return new FragmentPolicyBindingImpl(component, view);
      case 8: return new FragmentSettingBindingImpl(component, view);
      case 9: return new ItemLearningInfoBindingImpl(component, view);
      case 10: return new ItemRecentLectureBindingImpl(component, view);
      case 11: return new MyclassListBindingImpl(component, view);
      case 12: return new ToolbarBottomBindingImpl(component, view);
      case 13: return new ViewHeader1BindingImpl(component, view);
      case 14: return new ViewHeader2BindingImpl(component, view);
      case 15: return new ViewHeader3BindingImpl(component, view);
      case 16: return new ViewHeaderPlayerBindingImpl(component, view);
      case 17: return new ViewLearningWebviewBindingImpl(component, view);
      default: return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int index = indexOf(layoutId);
    if (index < 0) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    String name = LAYOUT_NAMES[index];
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    return create(index, component, view);
  }

  /** No layout of this app has a merge root, so there is never a binding for several views. */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    for (int i = 0; i < LAYOUT_NAMES.length; i++) {
      if (tag.equals("layout/" + LAYOUT_NAMES[i] + "_0")) {
        return layoutIds()[i];
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    if (localId < 0 || localId >= InnerBrLookup.sKeys.length) {
      return null;
    }
    return InnerBrLookup.sKeys[localId];
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /** Names of the BR ids, indexed by id. */
  private static class InnerBrLookup {
    static final String[] sKeys = new String[] {
      "_all",
      "adapterViewModel",
      "alertViewModel",
      "commonUtill",
      "headerViewModel",
      "homeViewModel",
      "infoViewModel",
      "item",
      "learningViewModel",
      "loginViewModel",
      "playerViewModel",
      "prefHelper",
      "settingViewModel",
      "timerViewModel"
    };
  }
}
