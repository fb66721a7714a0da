/*
 * Declares the binding for the download-path dialog layout: its edit text and title views, the
 * bound DownloadPath held in mData, and static factories that inflate or bind that layout.
 * Overloads without a component pass DataBindingUtil's default component to the ones that take it,
 * which go through inflateInternal or bind with R.layout.dialog_settings_download_path; the
 * concrete subclass supplies setData and the view wiring.
 */
package com.topjohnwu.magisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.topjohnwu.magisk.R;
import com.topjohnwu.magisk.ui.settings.DownloadPath;

public abstract class DialogSettingsDownloadPathBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText dialogCustomDownloadText;

  @NonNull
  public final TextView dialogCustomDownloadTitle;

  /**
   * Marked bindable; the subclass assigns it in setData and getData returns it, null until set.
   */
  @Bindable
  protected DownloadPath mData;

  /**
   * The view references come from the subclass after mapBindings; _localFieldCount is how many
   * observed fields the subclass registers.
   */
  protected DialogSettingsDownloadPathBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText dialogCustomDownloadText,
      TextView dialogCustomDownloadTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCustomDownloadText = dialogCustomDownloadText;
    this.dialogCustomDownloadTitle = dialogCustomDownloadTitle;
  }

  public abstract void setData(@Nullable DownloadPath data);

  @Nullable
  public DownloadPath getData() {
    return mData;
  }

  @NonNull
  public static DialogSettingsDownloadPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingsDownloadPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSettingsDownloadPathBinding>inflateInternal(inflater, R.layout.dialog_settings_download_path, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSettingsDownloadPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingsDownloadPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.<DialogSettingsDownloadPathBinding>inflateInternal(inflater, R.layout.dialog_settings_download_path, null, false, component);
  }

  public static DialogSettingsDownloadPathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettingsDownloadPathBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (DialogSettingsDownloadPathBinding)bind(component, view, R.layout.dialog_settings_download_path);
  }
}
