/*
 * Declares the binding type for the item_console_md2 layout, with one bindable ConsoleItem that a
 * subclass stores through setItem. Static factories either inflate the layout or bind an existing
 * view. Each overload without a component forwards to its deprecated twin, passing
 * DataBindingUtil's default component. Those twins call inflateInternal or bind with
 * R.layout.item_console_md2 and cast the result to this type.
 */
package com.topjohnwu.magisk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.topjohnwu.magisk.R;

public abstract class ItemConsoleMd2Binding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.topjohnwu.magisk.ui.flash.ConsoleItem mItem;

    /**
     * _localFieldCount is the number of observable slots the subclass watches and is handed
     * unchanged to ViewDataBinding.
     */
    protected ItemConsoleMd2Binding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the item, marks it dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable com.topjohnwu.magisk.ui.flash.ConsoleItem item);

    @Nullable
    public com.topjohnwu.magisk.ui.flash.ConsoleItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemConsoleMd2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemConsoleMd2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_console_md2 under root, attaching it only when attachToRoot is true, and
        // returns its binding.
        return androidx.databinding.ViewDataBinding.<ItemConsoleMd2Binding>inflateInternal(inflater, R.layout.item_console_md2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemConsoleMd2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemConsoleMd2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated view unattached.
        return androidx.databinding.ViewDataBinding.<ItemConsoleMd2Binding>inflateInternal(inflater, R.layout.item_console_md2, null, false, component);
    }

    public static ItemConsoleMd2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemConsoleMd2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for the view against the item_console_md2 layout and casts it to
        // this type.
        return (ItemConsoleMd2Binding)bind(component, view, R.layout.item_console_md2);
    }
}
