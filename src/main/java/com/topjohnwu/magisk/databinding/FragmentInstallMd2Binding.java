/*
 * Declares the abstract binding for fragment_install_md2. It exposes three RadioButtons and a
 * release notes TextView from the inflated layout, and holds an InstallViewModel variable. Every
 * static factory resolves to ViewDataBinding.inflateInternal or bind with this layout id and casts
 * the result, so a concrete subclass from the binding runtime does the view lookup and updates.
 * Callers get an instance from a factory and then supply the model through setViewModel.
 */
package com.topjohnwu.magisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.topjohnwu.magisk.R;
import com.topjohnwu.magisk.ui.install.InstallViewModel;

public abstract class FragmentInstallMd2Binding extends ViewDataBinding {
  @NonNull
  public final RadioButton methodDirect;

  @NonNull
  public final RadioButton methodInactiveSlot;

  @NonNull
  public final RadioButton methodPatch;

  @NonNull
  public final TextView releaseNotes;

  /**
   * Returned by getViewModel; it is null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected InstallViewModel mViewModel;

  protected FragmentInstallMd2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton methodDirect, RadioButton methodInactiveSlot, RadioButton methodPatch,
      TextView releaseNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.methodDirect = methodDirect;
    this.methodInactiveSlot = methodInactiveSlot;
    this.methodPatch = methodPatch;
    this.releaseNotes = releaseNotes;
  }

  /**
   * Subclasses store the argument in mViewModel so getViewModel reports it; null is accepted.
   */
  public abstract void setViewModel(@Nullable InstallViewModel viewModel);

  @Nullable
  public InstallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component. When attachToRoot is false, root only
    // supplies layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentInstallMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentInstallMd2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_md2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallMd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentInstallMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout_ attributes have no container to resolve against, and
    // the view is not attached.
    return (FragmentInstallMd2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_md2, null, false, component);
  }

  @NonNull
  public static FragmentInstallMd2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentInstallMd2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_install_md2 layout for the cast to hold.
    return (FragmentInstallMd2Binding)bind(component, view, R.layout.fragment_install_md2);
  }
}
