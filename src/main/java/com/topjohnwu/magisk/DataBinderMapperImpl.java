package com.topjohnwu.magisk;

import android.util.SparseArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.topjohnwu.magisk.databinding.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final HashMap<String, Integer> INTERNAL_LAYOUT_ID_LOOKUP = new HashMap<>();

  static {
    for (Field f : R.layout.class.getFields()) {
      try {
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/" + f.getName() + "_0", f.getInt(null));
      } catch (IllegalAccessException ignored) {
      }
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    Integer expected = INTERNAL_LAYOUT_ID_LOOKUP.get(tag);
    if (expected == null || expected != layoutId) {
      throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
    switch (layoutId) {
      case R.layout.activity_main_md2: return new ActivityMainMd2BindingImpl(component, view);
      case R.layout.fragment_home_md2: return new FragmentHomeMd2BindingImpl(component, view);
      case R.layout.include_home_magisk: return new IncludeHomeMagiskBindingImpl(component, view);
      case R.layout.include_home_manager: return new IncludeHomeManagerBindingImpl(component, view);
      case R.layout.item_developer: return new ItemDeveloperBindingImpl(component, view);
      case R.layout.item_icon_link: return new ItemIconLinkBindingImpl(component, view);
      case R.layout.dialog_magisk_base: return new DialogMagiskBaseBindingImpl(component, view);
      case R.layout.item_list_single_line: return new ItemListSingleLineBindingImpl(component, view);
      case R.layout.fragment_deny_md2: return new FragmentDenyMd2BindingImpl(component, view);
      case R.layout.fragment_hide_md2: return new FragmentHideMd2BindingImpl(component, view);
      case R.layout.item_hide_md2: return new ItemHideMd2BindingImpl(component, view);
      case R.layout.item_hide_md3: return new ItemHideMd3BindingImpl(component, view);
      case R.layout.item_hide_process_md2: return new ItemHideProcessMd2BindingImpl(component, view);
      case R.layout.item_hide_process_md3: return new ItemHideProcessMd3BindingImpl(component, view);
      case R.layout.fragment_theme_md2: return new FragmentThemeMd2BindingImpl(component, view);
      case R.layout.item_tappable_headline: return new ItemTappableHeadlineBindingImpl(component, view);
      case R.layout.fragment_superuser_md2: return new FragmentSuperuserMd2BindingImpl(component, view);
      case R.layout.item_policy_md2: return new ItemPolicyMd2BindingImpl(component, view);
      case R.layout.activity_request: return new ActivityRequestBindingImpl(component, view);
      case R.layout.item_spinner: return new ItemSpinnerBindingImpl(component, view);
      case R.layout.fragment_log_md2: return new FragmentLogMd2BindingImpl(component, view);
      case R.layout.include_log_magisk: return new IncludeLogMagiskBindingImpl(component, view);
      case R.layout.include_log_superuser: return new IncludeLogSuperuserBindingImpl(component, view);
      case R.layout.item_log_access_md2: return new ItemLogAccessMd2BindingImpl(component, view);
      case R.layout.item_log_track_md2: return new ItemLogTrackMd2BindingImpl(component, view);
      case R.layout.item_text: return new ItemTextBindingImpl(component, view);
      case R.layout.fragment_install_md2: return new FragmentInstallMd2BindingImpl(component, view);
      case R.layout.fragment_flash_md2: return new FragmentFlashMd2BindingImpl(component, view);
      case R.layout.item_console_md2: return new ItemConsoleMd2BindingImpl(component, view);
      case R.layout.fragment_module_md2: return new FragmentModuleMd2BindingImpl(component, view);
      case R.layout.item_module_md2: return new ItemModuleMd2BindingImpl(component, view);
      case R.layout.item_module_download: return new ItemModuleDownloadBindingImpl(component, view);
      case R.layout.fragment_settings_md2: return new FragmentSettingsMd2BindingImpl(component, view);
      case R.layout.item_settings: return new ItemSettingsBindingImpl(component, view);
      case R.layout.item_settings_section: return new ItemSettingsSectionBindingImpl(component, view);
      case R.layout.dialog_settings_app_name: return new DialogSettingsAppNameBindingImpl(component, view);
      case R.layout.dialog_settings_download_path: return new DialogSettingsDownloadPathBindingImpl(component, view);
      case R.layout.dialog_settings_update_channel: return new DialogSettingsUpdateChannelBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer id = tag == null ? null : INTERNAL_LAYOUT_ID_LOOKUP.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<>(1);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<>();

    static {
      for (Field f : BR.class.getFields()) {
        try {
          if (Modifier.isStatic(f.getModifiers())) sKeys.put(f.getInt(null), f.getName());
        } catch (IllegalAccessException ignored) {
        }
      }
    }
  }
}
