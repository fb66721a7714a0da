/*
 * Declares the binding type for the item_hide_md2 layout, with a bindable DenyListRvItem and a
 * bindable DenyListViewModel that a subclass stores through the abstract setters. Five views are
 * exposed as public final fields and set once by the constructor from the views the subclass
 * passes in. Static factories inflate the layout or bind an existing view. Each overload without a
 * component forwards to its deprecated twin with DataBindingUtil's default component, which calls
 * inflateInternal or bind with R.layout.item_hide_md2 and casts the result.
 */
package com.topjohnwu.magisk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.topjohnwu.magisk.R;

public abstract class ItemHideMd2Binding extends androidx.databinding.ViewDataBinding {
    /**
     * Written by the implementation's setItem and returned as-is by getItem.
     */
    @Bindable
    protected com.topjohnwu.magisk.ui.deny.DenyListRvItem mItem;
    /**
     * Written by the implementation's setViewModel and returned as-is by getViewModel.
     */
    @Bindable
    protected com.topjohnwu.magisk.ui.deny.DenyListViewModel mViewModel;
    /**
     * The five view fields are final and are assigned only by the constructor, so each one keeps
     * the view it was given for the life of the binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout hideExpand;
    @NonNull
    public final com.topjohnwu.widget.IndeterminateCheckBox hideExpandIcon;
    @NonNull
    public final android.widget.ImageView hideIcon;
    @NonNull
    public final android.widget.TextView hideName;
    @NonNull
    public final android.widget.TextView hidePackage;

    /**
     * The subclass supplies the five views it found in the layout; they are stored unchanged and
     * are not checked here.
     */
    protected ItemHideMd2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout hideExpand, com.topjohnwu.widget.IndeterminateCheckBox hideExpandIcon, android.widget.ImageView hideIcon, android.widget.TextView hideName, android.widget.TextView hidePackage) {
        // The superclass gets its arguments first, because Java requires that call before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.hideExpand = hideExpand;
        this.hideExpandIcon = hideExpandIcon;
        this.hideIcon = hideIcon;
        this.hideName = hideName;
        this.hidePackage = hidePackage;
    }

    /**
     * The implementation decides how storing an item marks the binding dirty.
     */
    public abstract void setItem(@Nullable com.topjohnwu.magisk.ui.deny.DenyListRvItem item);

    @Nullable
    public com.topjohnwu.magisk.ui.deny.DenyListRvItem getItem() {
        return mItem;
    }
    /**
     * The implementation decides whether the view model is observed as well as stored.
     */
    public abstract void setViewModel(@Nullable com.topjohnwu.magisk.ui.deny.DenyListViewModel viewModel);

    @Nullable
    public com.topjohnwu.magisk.ui.deny.DenyListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemHideMd2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHideMd2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_hide_md2 under root, attaching it only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ItemHideMd2Binding>inflateInternal(inflater, R.layout.item_hide_md2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHideMd2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHideMd2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated view unattached.
        return androidx.databinding.ViewDataBinding.<ItemHideMd2Binding>inflateInternal(inflater, R.layout.item_hide_md2, null, false, component);
    }

    public static ItemHideMd2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHideMd2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for the view against the item_hide_md2 layout and casts it to this
        // type.
        return (ItemHideMd2Binding)bind(component, view, R.layout.item_hide_md2);
    }
}
