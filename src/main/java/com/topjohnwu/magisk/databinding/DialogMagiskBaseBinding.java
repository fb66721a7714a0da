/*
 * Gives typed access to the views of the dialog_magisk_base layout and to the MagiskDialog.Data
 * bound to it. The views are a title, a message and an icon, three buttons inside a
 * ButtonBarLayout, a FrameLayout container, two guidelines and two spaces. The static inflate
 * methods build that layout through ViewDataBinding.inflateInternal, and the bind methods attach
 * to a hierarchy that is already inflated. Both return this abstract type, whose subclass
 * implements setData.
 */
package com.topjohnwu.magisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ButtonBarLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.topjohnwu.magisk.R;
import com.topjohnwu.magisk.view.MagiskDialog;

public abstract class DialogMagiskBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button dialogBaseButton1;

  @NonNull
  public final Button dialogBaseButton2;

  @NonNull
  public final Button dialogBaseButton3;

  @NonNull
  public final ButtonBarLayout dialogBaseButtons;

  @NonNull
  public final FrameLayout dialogBaseContainer;

  @NonNull
  public final Guideline dialogBaseEnd;

  @NonNull
  public final ImageView dialogBaseIcon;

  @NonNull
  public final TextView dialogBaseMessage;

  @NonNull
  public final Space dialogBaseSpace;

  @NonNull
  public final Guideline dialogBaseStart;

  @NonNull
  public final TextView dialogBaseTitle;

  @NonNull
  public final Space spacer;

  @Bindable
  protected MagiskDialog.Data mData;

  /**
   * All twelve views are passed in already resolved and stored as given. _localFieldCount sets the
   * size of the base class's table of observed objects.
   */
  protected DialogMagiskBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dialogBaseButton1, Button dialogBaseButton2, Button dialogBaseButton3,
      ButtonBarLayout dialogBaseButtons, FrameLayout dialogBaseContainer, Guideline dialogBaseEnd,
      ImageView dialogBaseIcon, TextView dialogBaseMessage, Space dialogBaseSpace,
      Guideline dialogBaseStart, TextView dialogBaseTitle, Space spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBaseButton1 = dialogBaseButton1;
    this.dialogBaseButton2 = dialogBaseButton2;
    this.dialogBaseButton3 = dialogBaseButton3;
    this.dialogBaseButtons = dialogBaseButtons;
    this.dialogBaseContainer = dialogBaseContainer;
    this.dialogBaseEnd = dialogBaseEnd;
    this.dialogBaseIcon = dialogBaseIcon;
    this.dialogBaseMessage = dialogBaseMessage;
    this.dialogBaseSpace = dialogBaseSpace;
    this.dialogBaseStart = dialogBaseStart;
    this.dialogBaseTitle = dialogBaseTitle;
    this.spacer = spacer;
  }

  public abstract void setData(@Nullable MagiskDialog.Data data);

  @Nullable
  public MagiskDialog.Data getData() {
    return mData;
  }

  @NonNull
  public static DialogMagiskBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component, so callers pass only the parent
    // and the attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMagiskBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root. The
    // binding is returned either way.
    return ViewDataBinding.<DialogMagiskBaseBinding>inflateInternal(inflater, R.layout.dialog_magisk_base, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMagiskBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMagiskBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the inflated view has no parent.
    return ViewDataBinding.<DialogMagiskBaseBinding>inflateInternal(inflater, R.layout.dialog_magisk_base, null, false, component);
  }

  @NonNull
  public static DialogMagiskBaseBinding bind(@NonNull View view) {
    // Forwards with the default component, the same one the non-deprecated inflate methods use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMagiskBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only when view is the root of a dialog_magisk_base hierarchy.
    return (DialogMagiskBaseBinding)bind(component, view, R.layout.dialog_magisk_base);
  }
}
