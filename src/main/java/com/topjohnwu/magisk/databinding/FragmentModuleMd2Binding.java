/*
 * Declares the typed binding for the fragment_module_md2 layout. It exposes that layout's
 * RecyclerView as moduleList and holds a ModuleViewModel, while a subclass supplies setViewModel
 * and the update logic. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_module_md2, so
 * callers get a working instance without naming the subclass. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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
import com.topjohnwu.magisk.ui.module.ModuleViewModel;

public abstract class FragmentModuleMd2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView moduleList;

  /**
   * Protected so that only the subclass's setViewModel writes it, and that setter also registers
   * for the model's changes. getViewModel reads the field back and returns null until a model has
   * been set.
   */
  @Bindable
  protected ModuleViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass watches.
   * moduleList is the view the subclass has already located and passes in.
   */
  protected FragmentModuleMd2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView moduleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moduleList = moduleList;
  }

  public abstract void setViewModel(@Nullable ModuleViewModel viewModel);

  @Nullable
  public ModuleViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentModuleMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentModuleMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentModuleMd2Binding>inflateInternal(inflater, R.layout.fragment_module_md2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  public static FragmentModuleMd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentModuleMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentModuleMd2Binding>inflateInternal(inflater, R.layout.fragment_module_md2, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_module_md2, using the default component; the
   * two-argument form casts the result to this type.
   */
  public static FragmentModuleMd2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentModuleMd2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentModuleMd2Binding)bind(component, view, R.layout.fragment_module_md2);
  }
}
