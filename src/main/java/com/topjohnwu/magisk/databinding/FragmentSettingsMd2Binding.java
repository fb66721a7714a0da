/*
 * Declares the typed binding for the fragment_settings_md2 layout. It exposes the layout's
 * RecyclerView as settingsList and stores a SettingsViewModel, while a subclass implements
 * setViewModel and applies changes to the views. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal and every bind overload into ViewDataBinding.bind, each with
 * R.layout.fragment_settings_md2. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.topjohnwu.magisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.topjohnwu.magisk.R;
import com.topjohnwu.magisk.ui.settings.SettingsViewModel;

public abstract class FragmentSettingsMd2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView settingsList;

  /**
   * Written only through the subclass's setViewModel, which also subscribes to the model's
   * changes. getViewModel returns it as is, and that is null before any model is set.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. settingsList is the
   * view the subclass has already looked up.
   */
  protected FragmentSettingsMd2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView settingsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsList = settingsList;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component. When attachToRoot is true the inflated layout is
   * added to root.
   */
  public static FragmentSettingsMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsMd2Binding>inflateInternal(inflater, R.layout.fragment_settings_md2, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller must place the returned root view itself.
   */
  public static FragmentSettingsMd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsMd2Binding>inflateInternal(inflater, R.layout.fragment_settings_md2, null, false, component);
  }

  /**
   * For a view already inflated from fragment_settings_md2; the two-argument form casts the
   * ViewDataBinding result to this type.
   */
  public static FragmentSettingsMd2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSettingsMd2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsMd2Binding)bind(component, view, R.layout.fragment_settings_md2);
  }
}
