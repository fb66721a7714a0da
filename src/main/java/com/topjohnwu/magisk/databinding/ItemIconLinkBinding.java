package com.topjohnwu.magisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.topjohnwu.magisk.R;
import com.topjohnwu.magisk.ui.home.HomeViewModel;
import com.topjohnwu.magisk.ui.home.IconLink;

/**
 * Base type for a row holding one link icon, with bindable item and viewModel.
 */
public abstract class ItemIconLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView developerLink;

  @Bindable
  protected IconLink mItem;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * localFieldCount is the number of observable slots the subclass may use. The icon view comes
   * from the inflated layout.
   */
  protected ItemIconLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView developerLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.developerLink = developerLink;
  }

  public abstract void setItem(@Nullable IconLink item);

  @Nullable
  public IconLink getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, so binding adapters supplied through it take effect.
   */
  @NonNull
  public static ItemIconLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use dataBindingComponent if it's available or pass null otherwise.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemIconLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemIconLinkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_icon_link,
        root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no parent layout params.
   */
  @NonNull
  public static ItemIconLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use dataBindingComponent if it's available or pass null otherwise.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemIconLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemIconLinkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_icon_link,
        null, false, component);
  }

  /**
   * The view must be the root of item_icon_link, because the result is cast to this type.
   */
  public static ItemIconLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use dataBindingComponent if it's available or pass null otherwise.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemIconLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIconLinkBinding) bind(component, view, R.layout.item_icon_link);
  }
}
