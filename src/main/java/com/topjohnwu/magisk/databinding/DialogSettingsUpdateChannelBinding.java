/*
 * Declares the binding for the update-channel dialog layout: its edit text, the bound
 * UpdateChannelUrl held in mData, and static factories that inflate or bind that layout. Overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one,
 * which use R.layout.dialog_settings_update_channel; the concrete subclass implements setData and
 * the view wiring.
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

import com.google.android.material.textfield.TextInputEditText;
import com.topjohnwu.magisk.R;
import com.topjohnwu.magisk.ui.settings.UpdateChannelUrl;

public abstract class DialogSettingsUpdateChannelBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText dialogCustomDownloadText;

  /**
   * Assigned by the subclass in setData; getData returns null until then.
   */
  @Bindable
  protected UpdateChannelUrl mData;

  /**
   * The edit text reference is supplied by the subclass from its mapped views.
   */
  protected DialogSettingsUpdateChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText dialogCustomDownloadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCustomDownloadText = dialogCustomDownloadText;
  }

  public abstract void setData(@Nullable UpdateChannelUrl data);

  @Nullable
  public UpdateChannelUrl getData() {
    return mData;
  }

  @NonNull
  public static DialogSettingsUpdateChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingsUpdateChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSettingsUpdateChannelBinding>inflateInternal(inflater, R.layout.dialog_settings_update_channel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSettingsUpdateChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingsUpdateChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root view.
    return ViewDataBinding.<DialogSettingsUpdateChannelBinding>inflateInternal(inflater, R.layout.dialog_settings_update_channel, null, false, component);
  }

  public static DialogSettingsUpdateChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettingsUpdateChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is bound against this layout's id.
    return (DialogSettingsUpdateChannelBinding)bind(component, view, R.layout.dialog_settings_update_channel);
  }
}
