/*
 * Declares the typed handle for the include_home_manager layout. It exposes eight of the layout's
 * views as public final fields alongside a HomeViewModel variable, with setViewModel left abstract
 * for a subclass. The protected constructor only hands the root and the observed-field count to
 * ViewDataBinding and stores the views it is given, so a subclass must locate them before calling
 * it. All inflate overloads reach ViewDataBinding.inflateInternal with include_home_manager, and
 * the non-deprecated ones fill in DataBindingUtil's default component. bind wraps a view already
 * inflated from that layout.
 */
package com.topjohnwu.magisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.topjohnwu.magisk.R;
import com.topjohnwu.magisk.ui.home.HomeViewModel;

public abstract class IncludeHomeManagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout homeManagerButton;

  @NonNull
  public final TextView homeManagerExtraConnectionValue;

  @NonNull
  public final ImageView homeManagerIcon;

  @NonNull
  public final LinearLayout homeManagerInstalledVersion;

  @NonNull
  public final LinearLayout homeManagerInternalConnection;

  @NonNull
  public final LinearLayout homeManagerLatestVersion;

  @NonNull
  public final TextView homeManagerTitle;

  @NonNull
  public final Barrier homeManagerTitleBarrier;

  /**
   * Stored by the subclass's setViewModel; getViewModel returns null until a model has been set.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Each view arrives already found by the caller, so the final fields are assigned exactly once
   * and never located here.
   */
  protected IncludeHomeManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout homeManagerButton, TextView homeManagerExtraConnectionValue,
      ImageView homeManagerIcon, LinearLayout homeManagerInstalledVersion,
      LinearLayout homeManagerInternalConnection, LinearLayout homeManagerLatestVersion,
      TextView homeManagerTitle, Barrier homeManagerTitleBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeManagerButton = homeManagerButton;
    this.homeManagerExtraConnectionValue = homeManagerExtraConnectionValue;
    this.homeManagerIcon = homeManagerIcon;
    this.homeManagerInstalledVersion = homeManagerInstalledVersion;
    this.homeManagerInternalConnection = homeManagerInternalConnection;
    this.homeManagerLatestVersion = homeManagerLatestVersion;
    this.homeManagerTitle = homeManagerTitle;
    this.homeManagerTitleBarrier = homeManagerTitleBarrier;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeHomeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the deprecated four-argument form called with DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_home_manager, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHomeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is left detached and the caller
    // must add it to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_home_manager, null, false, component);
  }

  public static IncludeHomeManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHomeManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding type to build for the view, and the result
    // is then cast to this type.
    return (IncludeHomeManagerBinding)bind(component, view, R.layout.include_home_manager);
  }
}
