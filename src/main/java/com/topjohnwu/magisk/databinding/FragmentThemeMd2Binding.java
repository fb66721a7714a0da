/*
 * Declares the typed handle for the fragment_theme_md2 layout. It exposes the included
 * headline-card binding and the container LinearLayout as public final fields and holds a
 * ThemeViewModel variable. setViewModel is left abstract, so a subclass decides how a new model
 * becomes view updates. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout, and the non-deprecated ones only fill in DataBindingUtil's default component. bind wraps
 * a view that was already inflated instead of creating a new one.
 */
package com.topjohnwu.magisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.topjohnwu.magisk.R;
import com.topjohnwu.magisk.ui.theme.ThemeViewModel;

public abstract class FragmentThemeMd2Binding extends ViewDataBinding {
  @NonNull
  public final ItemTappableHeadlineBinding themeCardDark;

  @NonNull
  public final LinearLayout themeContainer;

  /**
   * Protected so the subclass's setViewModel can store the model; getViewModel reads it back and
   * returns null until a model has been set.
   */
  @Bindable
  protected ThemeViewModel mViewModel;

  /**
   * The views arrive already located by the caller and are only stored here; _localFieldCount goes
   * to ViewDataBinding, which sizes its table of observed objects from it.
   */
  protected FragmentThemeMd2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTappableHeadlineBinding themeCardDark, LinearLayout themeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.themeCardDark = themeCardDark;
    this.themeContainer = themeContainer;
  }

  public abstract void setViewModel(@Nullable ThemeViewModel viewModel);

  @Nullable
  public ThemeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentThemeMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThemeMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_theme_md2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThemeMd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThemeMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is left unattached and the
    // caller must add it to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_theme_md2, null, false, component);
  }

  public static FragmentThemeMd2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThemeMd2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding type to build for the view, and the result
    // is then cast to this type.
    return (FragmentThemeMd2Binding)bind(component, view, R.layout.fragment_theme_md2);
  }
}
