/*
 * Gives typed access to the views of the activity_main_md2 layout and to the MainViewModel bound
 * to it. The static inflate methods build that layout through ViewDataBinding.inflateInternal, and
 * the bind methods attach to a view that is already inflated. Both return this abstract type,
 * whose subclass supplies setViewModel. Callers then read the four view fields directly and pass
 * the view model in through setViewModel.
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
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.topjohnwu.magisk.R;
import com.topjohnwu.magisk.ui.MainViewModel;
import com.topjohnwu.magisk.widget.ConcealableBottomNavigationView;

public abstract class ActivityMainMd2Binding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView mainNavHost;

  @NonNull
  public final ConcealableBottomNavigationView mainNavigation;

  @NonNull
  public final MaterialToolbar mainToolbar;

  @NonNull
  public final AppBarLayout mainToolbarWrapper;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount sets the size of the base class's table of observed objects. The four views
   * arrive already resolved from the inflated hierarchy and are stored as given.
   */
  protected ActivityMainMd2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView mainNavHost, ConcealableBottomNavigationView mainNavigation,
      MaterialToolbar mainToolbar, AppBarLayout mainToolbarWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainNavHost = mainNavHost;
    this.mainNavigation = mainNavigation;
    this.mainToolbar = mainToolbar;
    this.mainToolbarWrapper = mainToolbarWrapper;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: when it is true and root is non-null, the inflated
    // view is added to root. The binding is returned either way.
    return ViewDataBinding.<ActivityMainMd2Binding>inflateInternal(inflater, R.layout.activity_main_md2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainMd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root of the returned binding stands
    // alone.
    return ViewDataBinding.<ActivityMainMd2Binding>inflateInternal(inflater, R.layout.activity_main_md2, null, false, component);
  }

  @NonNull
  public static ActivityMainMd2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainMd2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only when view is the root of an activity_main_md2 hierarchy.
    return (ActivityMainMd2Binding)bind(component, view, R.layout.activity_main_md2);
  }
}
