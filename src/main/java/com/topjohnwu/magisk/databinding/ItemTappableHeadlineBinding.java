/*
 * Exposes the pointer and icon ImageViews as public fields and keeps the item and listener in
 * protected bindable fields; the setters are abstract and the getters return the last value set.
 * All inflate and bind overloads reduce to ViewDataBinding.inflateInternal or bind for
 * R.layout.item_tappable_headline. The non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take a component.
 */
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
import com.topjohnwu.magisk.view.TappableHeadlineItem;

/**
 * Base type for a tappable headline card: an icon, a title and a pointer icon, with bindable item
 * and listener.
 */
public abstract class ItemTappableHeadlineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headlineIconPointer;

  @NonNull
  public final ImageView tappableIcon;

  /**
   * Protected so the concrete binding can read them during a rebind and when the card is clicked.
   */
  @Bindable
  protected TappableHeadlineItem mItem;

  @Bindable
  protected TappableHeadlineItem.Listener mListener;

  /**
   * The concrete binding hands over the two ImageViews it found; as final fields, they stay fixed
   * from then on.
   */
  protected ItemTappableHeadlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headlineIconPointer, ImageView tappableIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headlineIconPointer = headlineIconPointer;
    this.tappableIcon = tappableIcon;
  }

  public abstract void setItem(@Nullable TappableHeadlineItem item);

  @Nullable
  public TappableHeadlineItem getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable TappableHeadlineItem.Listener listener);

  @Nullable
  public TappableHeadlineItem.Listener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemTappableHeadlineBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemTappableHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The raw result of inflateInternal is cast, so the layout has to produce this binding type.
    return (ItemTappableHeadlineBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_tappable_headline, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTappableHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use dataBindingComponent if it's available or pass null otherwise.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemTappableHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the card is returned unattached for the caller to
    // add.
    return (ItemTappableHeadlineBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_tappable_headline, null, false, component);
  }

  public static ItemTappableHeadlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use dataBindingComponent if it's available or pass null otherwise.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemTappableHeadlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be bound to item_tappable_headline.
    return (ItemTappableHeadlineBinding) bind(component, view, R.layout.item_tappable_headline);
  }
}
