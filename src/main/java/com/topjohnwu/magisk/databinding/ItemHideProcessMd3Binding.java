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
import com.topjohnwu.magisk.ui.hide.HideViewModel;
import com.topjohnwu.magisk.ui.hide.ProcessRvItem;

/**
 * Base type for the process row in the hide screen. It holds the switch and two bindable
 * variables; the subclass decides what triggers a rebind.
 */
public abstract class ItemHideProcessMd3Binding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial hideProcessCheckbox;

  @Bindable
  protected com.topjohnwu.magisk.ui.hide.ProcessRvItem mItem;

  @Bindable
  protected com.topjohnwu.magisk.ui.hide.HideViewModel mViewModel;

  /**
   * localFieldCount is the number of observable slots the subclass may register. The switch comes
   * from the inflated layout.
   */
  protected ItemHideProcessMd3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial hideProcessCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hideProcessCheckbox = hideProcessCheckbox;
  }

  public abstract void setItem(@Nullable ProcessRvItem item);

  @Nullable
  public ProcessRvItem getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable HideViewModel viewModel);

  @Nullable
  public HideViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component, so any binding adapters supplied through it
   * apply.
   */
  @NonNull
  public static ItemHideProcessMd3Binding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemHideProcessMd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHideProcessMd3Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_hide_process_md3, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row stays detached and has no parent layout params until it is
   * added.
   */
  @NonNull
  public static ItemHideProcessMd3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use dataBindingComponent if it's available or pass null otherwise.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemHideProcessMd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHideProcessMd3Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_hide_process_md3, null, false, component);
  }

  /**
   * The view must be the root of item_hide_process_md3, because the result is cast to this type.
   */
  public static ItemHideProcessMd3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use dataBindingComponent if it's available or pass null otherwise.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemHideProcessMd3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHideProcessMd3Binding) bind(component, view, R.layout.item_hide_process_md3);
  }
}
