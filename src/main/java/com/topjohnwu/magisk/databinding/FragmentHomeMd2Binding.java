/*
 * Declares the abstract binding for the fragment_home_md2 layout. It holds the two included home
 * bindings, the notice text and the notice hide button, plus a HomeViewModel variable. Every
 * static factory ends in ViewDataBinding.inflateInternal or bind with this layout id and casts the
 * result, so a concrete subclass such as FragmentHomeMd2BindingImpl does the view lookup and
 * updates. Callers get an instance from a factory, then call setViewModel so the views can reflect
 * model state.
 */
package com.topjohnwu.magisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.topjohnwu.magisk.R;
import com.topjohnwu.magisk.ui.home.HomeViewModel;

public abstract class FragmentHomeMd2Binding extends ViewDataBinding {
  @NonNull
  public final IncludeHomeMagiskBinding homeMagiskWrapper;

  @NonNull
  public final IncludeHomeManagerBinding homeManagerWrapper;

  @NonNull
  public final TextView homeNoticeContent;

  @NonNull
  public final Button homeNoticeHide;

  /**
   * Returned by getViewModel; it stays null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  protected FragmentHomeMd2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeHomeMagiskBinding homeMagiskWrapper, IncludeHomeManagerBinding homeManagerWrapper,
      TextView homeNoticeContent, Button homeNoticeHide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeMagiskWrapper = homeMagiskWrapper;
    this.homeManagerWrapper = homeManagerWrapper;
    this.homeNoticeContent = homeNoticeContent;
    this.homeNoticeHide = homeNoticeHide;
  }

  /**
   * Implementations must store the argument in mViewModel so getViewModel reports it; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot false, root only supplies
    // layout parameters and the caller attaches the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentHomeMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeMd2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_md2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentHomeMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout_ attributes have no container to resolve against
    // and nothing is attached.
    return (FragmentHomeMd2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_md2, null, false, component);
  }

  @NonNull
  public static FragmentHomeMd2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentHomeMd2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_home_md2 layout for the cast to hold.
    return (FragmentHomeMd2Binding)bind(component, view, R.layout.fragment_home_md2);
  }
}
