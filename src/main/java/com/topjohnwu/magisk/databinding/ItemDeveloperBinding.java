/*
 * Declares the binding type for the item_developer layout, with a bindable DeveloperItem and a
 * bindable HomeViewModel that a subclass stores through the abstract setters. Static factories
 * inflate the layout or bind an existing view. Each overload without a component forwards to its
 * deprecated twin with DataBindingUtil's default component, which calls inflateInternal or bind
 * with R.layout.item_developer and casts the result.
 */
package com.topjohnwu.magisk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.topjohnwu.magisk.R;

public abstract class ItemDeveloperBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Written by the implementation's setItem and returned as-is by getItem.
     */
    @Bindable
    protected com.topjohnwu.magisk.ui.home.DeveloperItem mItem;
    /**
     * Written by the implementation's setViewModel, which also observes it; returned as-is by
     * getViewModel.
     */
    @Bindable
    protected com.topjohnwu.magisk.ui.home.HomeViewModel mViewModel;

    protected ItemDeveloperBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the item, marks it dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable com.topjohnwu.magisk.ui.home.DeveloperItem item);

    @Nullable
    public com.topjohnwu.magisk.ui.home.DeveloperItem getItem() {
        return mItem;
    }
    /**
     * The implementation also registers the view model so that whole-object changes mark it dirty.
     */
    public abstract void setViewModel(@Nullable com.topjohnwu.magisk.ui.home.HomeViewModel viewModel);

    @Nullable
    public com.topjohnwu.magisk.ui.home.HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemDeveloperBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDeveloperBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_developer under root, attaching it only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ItemDeveloperBinding>inflateInternal(inflater, R.layout.item_developer, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDeveloperBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDeveloperBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated view unattached.
        return androidx.databinding.ViewDataBinding.<ItemDeveloperBinding>inflateInternal(inflater, R.layout.item_developer, null, false, component);
    }

    public static ItemDeveloperBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeveloperBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for the view against the item_developer layout and casts it to this
        // type.
        return (ItemDeveloperBinding)bind(component, view, R.layout.item_developer);
    }
}
