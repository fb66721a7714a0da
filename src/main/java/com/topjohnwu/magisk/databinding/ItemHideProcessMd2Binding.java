package com.topjohnwu.magisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.topjohnwu.magisk.R;
import com.topjohnwu.magisk.ui.deny.DenyListViewModel;
import com.topjohnwu.magisk.ui.deny.ProcessRvItem;

/**
 * Base type for the process row. It holds the switch and the two bindable variables; the subclass
 * decides which changes trigger a rebind.
 */
public abstract class ItemHideProcessMd2Binding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial hideProcessCheckbox;

  @Bindable
  protected com.topjohnwu.magisk.ui.deny.ProcessRvItem mItem;

  @Bindable
  protected com.topjohnwu.magisk.ui.deny.DenyListViewModel mViewModel;

  /**
   * localFieldCount is the number of observable slots the subclass may register. The switch
   * arrives already found in the inflated layout.
   */
  protected ItemHideProcessMd2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial hideProcessCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hideProcessCheckbox = hideProcessCheckbox;
  }

  public abstract void setItem(@Nullable ProcessRvItem item);

  @Nullable
  public ProcessRvItem getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable DenyListViewModel viewModel);

  @Nullable
  public DenyListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the app-wide default binding component, so any binding adapters supplied through it
   * take effect.
   */
  @NonNull
  public static ItemHideProcessMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use dataBindingComponent if it's available or pass null otherwise.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemHideProcessMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHideProcessMd2Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_hide_process_md2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row is not attached and has no parent layout params until it
   * is added.
   */
  @NonNull
  public static ItemHideProcessMd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use dataBindingComponent if it's available or pass null otherwise.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemHideProcessMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHideProcessMd2Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_hide_process_md2, null, false, component);
  }

  /**
   * The view must be the root of item_hide_process_md2, because the result is cast to this type.
   */
  public static ItemHideProcessMd2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use dataBindingComponent if it's available or pass null otherwise.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemHideProcessMd2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHideProcessMd2Binding) bind(component, view, R.layout.item_hide_process_md2);
  }
}
