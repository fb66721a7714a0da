/*
 * Abstract base for the item_module_download layout. It holds two bindable values, an
 * InstallModule item and a ModuleViewModel, which concrete subclasses assign through the abstract
 * setters, and it returns them through plain getters. Each static inflate and bind overload ends
 * in a call to inflateInternal or bind with R.layout.item_module_download. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

import com.topjohnwu.magisk.R;
import com.topjohnwu.magisk.ui.module.InstallModule;
import com.topjohnwu.magisk.ui.module.ModuleViewModel;

public abstract class ItemModuleDownloadBinding extends ViewDataBinding {

    @Bindable
    protected InstallModule mItem;
    @Bindable
    protected ModuleViewModel mViewModel;

    protected ItemModuleDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable InstallModule item);
    @Nullable
    public InstallModule getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable ModuleViewModel viewModel);
    @Nullable
    public ModuleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemModuleDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemModuleDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout resource mapping to a subclass of this type. attachToRoot
        // decides whether the inflated view is added to root.
        return (ItemModuleDownloadBinding)inflateInternal(inflater, R.layout.item_module_download, root, attachToRoot, component);
    }
    @NonNull
    public static ItemModuleDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemModuleDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload uses a null parent with attachToRoot false, so the view is inflated
        // without being attached.
        return (ItemModuleDownloadBinding)inflateInternal(inflater, R.layout.item_module_download, null, false, component);
    }

    public static ItemModuleDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemModuleDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_module_download, otherwise the cast fails.
        return (ItemModuleDownloadBinding)bind(component, view, R.layout.item_module_download);
    }
}
