/*
 * Declares the typed handle for the hide screen layout: a public appList list view and a bindable
 * HideViewModel field that subclasses set through setViewModel. The static inflate and bind
 * overloads all finish in ViewDataBinding's inflateInternal or bind for fragment_hide_md2.
 * DataBindingUtil's default component is substituted where none is passed.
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
import com.topjohnwu.magisk.ui.hide.HideViewModel;

public abstract class FragmentHideMd2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView appList;

  @Bindable
  protected HideViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. appList is the list
   * view found in the layout.
   */
  protected FragmentHideMd2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView appList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appList = appList;
  }

  /**
   * The implementation keeps the model in mViewModel, which is the field getViewModel returns.
   */
  public abstract void setViewModel(@Nullable HideViewModel viewModel);

  @Nullable
  public HideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHideMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component. attachToRoot controls whether the inflated tree joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(LayoutInflater layoutInflater, int resId, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent)
   */
  @Deprecated
  @NonNull
  public static FragmentHideMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach this call with the fixed layout id, so the binding always matches
    // fragment_hide_md2.
    return ViewDataBinding.<FragmentHideMd2Binding>inflateInternal(inflater, R.layout.fragment_hide_md2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHideMd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(LayoutInflater layoutInflater, int resId, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent)
   */
  @Deprecated
  @NonNull
  public static FragmentHideMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attach is false, so the tree comes back detached.
    return ViewDataBinding.<FragmentHideMd2Binding>inflateInternal(inflater, R.layout.fragment_hide_md2, null, false, component);
  }

  @NonNull
  public static FragmentHideMd2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.bind(android.view.View view, DataBindingComponent bindingComponent)
   */
  @Deprecated
  @NonNull
  public static FragmentHideMd2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the layout id handed to bind, which is fragment_hide_md2.
    return (FragmentHideMd2Binding)bind(component, view, R.layout.fragment_hide_md2);
  }
}
