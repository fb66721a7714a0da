/*
 * Defines the abstract data binding for the dialog_settings_app_name layout, exposing its single
 * text input view and a Hide data variable. The static inflate and bind methods produce the
 * binding. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.topjohnwu.magisk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.topjohnwu.magisk.R;
import com.topjohnwu.magisk.ui.settings.Hide;

/**
 * Subclasses supply setData; this base only holds the field and the getter.
 */
public abstract class DialogSettingsAppNameBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText dialogCustomDownloadText;
    // variables
    @Bindable
    protected Hide mData;

    protected DialogSettingsAppNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText dialogCustomDownloadText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCustomDownloadText = dialogCustomDownloadText;
    }

    public abstract void setData(@Nullable com.topjohnwu.magisk.ui.settings.Hide Data);
    @Nullable
    public com.topjohnwu.magisk.ui.settings.Hide getData() {
        return mData;
    }
    @NonNull
    public static DialogSettingsAppNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSettingsAppNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((DialogSettingsAppNameBinding)androidx.databinding.ViewDataBinding.<DialogSettingsAppNameBinding>inflateInternal(inflater, R.layout.dialog_settings_app_name, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static DialogSettingsAppNameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSettingsAppNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return ((DialogSettingsAppNameBinding)androidx.databinding.ViewDataBinding.<DialogSettingsAppNameBinding>inflateInternal(inflater, R.layout.dialog_settings_app_name, null, false, bindingComponent));
    }
    public static DialogSettingsAppNameBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSettingsAppNameBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps an existing view tree, which is expected to come from dialog_settings_app_name.
        return (DialogSettingsAppNameBinding)bind(bindingComponent, view, R.layout.dialog_settings_app_name);
    }
}
