/*
 * Declares the public views and the view-model slot that the log screen's binding exposes, plus
 * static factories that inflate R.layout.fragment_log_md2 or bind a view that already exists. The
 * short factory forms pass DataBindingUtil.getDefaultComponent() on to the long forms, which hand
 * off to ViewDataBinding's inflateInternal or bind. The subclass implements setViewModel.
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

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.topjohnwu.magisk.R;
import com.topjohnwu.magisk.ui.log.LogViewModel;

public abstract class FragmentLogMd2Binding extends ViewDataBinding {
  @NonNull
  public final CircularRevealCardView logFilter;

  @NonNull
  public final IncludeLogMagiskBinding logFilterMagisk;

  @NonNull
  public final IncludeLogSuperuserBinding logFilterSuperuser;

  @NonNull
  public final FloatingActionButton logFilterToggle;

  /**
   * Set by the subclass's setViewModel; getViewModel returns it as stored, so it is null until a
   * view model is set.
   */
  @Bindable
  protected LogViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentLogMd2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularRevealCardView logFilter, IncludeLogMagiskBinding logFilterMagisk,
      IncludeLogSuperuserBinding logFilterSuperuser, FloatingActionButton logFilterToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logFilter = logFilter;
    this.logFilterMagisk = logFilterMagisk;
    this.logFilterSuperuser = logFilterSuperuser;
    this.logFilterToggle = logFilterToggle;
  }

  public abstract void setViewModel(@Nullable LogViewModel viewModel);

  @Nullable
  public LogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLogMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentLogMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root, and attached only when attachToRoot is true; the result
    // is cast to this type.
    return ViewDataBinding.<FragmentLogMd2Binding>inflateInternal(inflater, R.layout.fragment_log_md2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogMd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentLogMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentLogMd2Binding>inflateInternal(inflater, R.layout.fragment_log_md2, null, false, component);
  }

  @NonNull
  public static FragmentLogMd2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentLogMd2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_log_md2; the cast fails if the binding found is
    // not a FragmentLogMd2Binding.
    return (FragmentLogMd2Binding)bind(component, view, R.layout.fragment_log_md2);
  }
}
