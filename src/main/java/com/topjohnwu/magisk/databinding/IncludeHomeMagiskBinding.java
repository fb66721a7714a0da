/*
 * Declares the typed handle for the include_home_magisk layout. Seven of the layout's views are
 * exposed as public final fields, HomeViewModel is the one bound variable, and setViewModel is
 * left abstract for a subclass to implement. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout. The non-deprecated overloads only substitute
 * DataBindingUtil's default component, and the parent-less pair inflates with no root and
 * attachToRoot false, leaving the caller to attach the view. bind wraps a view that was already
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

public abstract class IncludeHomeMagiskBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout homeDeviceDetailsRamdisk;

  @NonNull
  public final LinearLayout homeDeviceDetailsZygisk;

  @NonNull
  public final FrameLayout homeMagiskButton;

  @NonNull
  public final ImageView homeMagiskIcon;

  @NonNull
  public final LinearLayout homeMagiskInstalledVersion;

  @NonNull
  public final TextView homeMagiskTitle;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier homeMagiskTitleBarrier;

  /**
   * Stored by the subclass's setViewModel; getViewModel returns null until a model has been set.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The subclass locates every view and passes it in; this constructor only stores them, so each
   * final field is set exactly once.
   */
  protected IncludeHomeMagiskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout homeDeviceDetailsRamdisk, LinearLayout homeDeviceDetailsZygisk,
      FrameLayout homeMagiskButton, ImageView homeMagiskIcon, LinearLayout homeMagiskInstalledVersion,
      TextView homeMagiskTitle, Barrier homeMagiskTitleBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeDeviceDetailsRamdisk = homeDeviceDetailsRamdisk;
    this.homeDeviceDetailsZygisk = homeDeviceDetailsZygisk;
    this.homeMagiskButton = homeMagiskButton;
    this.homeMagiskIcon = homeMagiskIcon;
    this.homeMagiskInstalledVersion = homeMagiskInstalledVersion;
    this.homeMagiskTitle = homeMagiskTitle;
    this.homeMagiskTitleBarrier = homeMagiskTitleBarrier;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeHomeMagiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomeMagiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_home_magisk, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHomeMagiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomeMagiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_home_magisk, null, false, component);
  }

  public static IncludeHomeMagiskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHomeMagiskBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding type to build for the view, and the result
    // is then cast to this type.
    return (IncludeHomeMagiskBinding)bind(component, view, R.layout.include_home_magisk);
  }
}
