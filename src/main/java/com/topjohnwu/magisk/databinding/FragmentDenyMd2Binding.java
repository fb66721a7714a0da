/*
 * Declares the binding for the deny-list fragment layout: its app list RecyclerView, the bound
 * DenyListViewModel held in mViewModel, and static factories that inflate or bind
 * R.layout.fragment_deny_md2. Overloads without a component pass DataBindingUtil's default
 * component to the overloads taking one; the concrete subclass implements setViewModel.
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
import com.topjohnwu.magisk.ui.deny.DenyListViewModel;

public abstract class FragmentDenyMd2Binding extends ViewDataBinding {
  /**
   * The list view, assigned once from the view passed by the subclass.
   */
  @NonNull
  public final RecyclerView appList;

  /**
   * Assigned by the subclass in setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected DenyListViewModel mViewModel;

  protected FragmentDenyMd2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView appList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appList = appList;
  }

  public abstract void setViewModel(@Nullable DenyListViewModel viewModel);

  @Nullable
  public DenyListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDenyMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDenyMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDenyMd2Binding>inflateInternal(inflater, R.layout.fragment_deny_md2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDenyMd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDenyMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached; the caller must add the returned root view.
    return ViewDataBinding.<FragmentDenyMd2Binding>inflateInternal(inflater, R.layout.fragment_deny_md2, null, false, component);
  }

  public static FragmentDenyMd2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDenyMd2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against this layout's id.
    return (FragmentDenyMd2Binding)bind(component, view, R.layout.fragment_deny_md2);
  }
}
