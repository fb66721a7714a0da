/*
 * Abstract binding for item_settings. It exposes the icon and the selectorIndicator switch and
 * holds the bindable item and handler, whose setters a concrete subclass supplies. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.item_settings,
 * using the default component unless one is given. getItem and getHandler return the last value
 * set, or null before any.
 */
package com.topjohnwu.magisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.topjohnwu.magisk.R;
import com.topjohnwu.magisk.ui.settings.BaseSettingsItem;

public abstract class ItemSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final SwitchMaterial selectorIndicator;

  @Bindable
  protected BaseSettingsItem mItem;

  @Bindable
  protected BaseSettingsItem.Handler mHandler;

  /**
   * The subclass passes in the two views it found in the layout, and its count of observed fields
   * goes on to the base class.
   */
  protected ItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, SwitchMaterial selectorIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.selectorIndicator = selectorIndicator;
  }

  public abstract void setItem(@Nullable BaseSettingsItem item);

  @Nullable
  public BaseSettingsItem getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable BaseSettingsItem.Handler handler);

  @Nullable
  public BaseSettingsItem.Handler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is returned unattached, and its layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, null, false, component);
  }

  public static ItemSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from item_settings.
    return (ItemSettingsBinding)bind(component, view, R.layout.item_settings);
  }
}
