/*
 * Abstract binding for the hide-list row layout `item_hide_md3`. It holds the five public views a
 * subclass maps from the layout and the two bindable variables, a `HideRvItem` and a
 * `HideViewModel`. The static `inflate` and `bind` overloads either inflate the layout or wrap an
 * existing view, with the shorter ones supplying the default binding component. Setting variables
 * is left to the subclass so that it can mark its own dirty flags.
 */
package com.topjohnwu.magisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.topjohnwu.magisk.ui.hide.HideRvItem;
import com.topjohnwu.magisk.ui.hide.HideViewModel;

public abstract class ItemHideMd3Binding extends ViewDataBinding {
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
     * Read by `getItem` and by subclasses during binding; written only through the subclass's
     * `setItem`.
     */
    @Bindable
    protected HideRvItem mItem;
    @Bindable
    protected HideViewModel mViewModel;

    /**
     * `_localFieldCount` is the number of observable slots the subclass registers objects into.
     */
    protected ItemHideMd3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout hideExpand
        , com.topjohnwu.widget.IndeterminateCheckBox hideExpandIcon
        , android.widget.ImageView hideIcon
        , android.widget.TextView hideName
        , android.widget.TextView hidePackage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hideExpand = hideExpand;
        this.hideExpandIcon = hideExpandIcon;
        this.hideIcon = hideIcon;
        this.hideName = hideName;
        this.hidePackage = hidePackage;
    }
    public abstract void setItem(@Nullable HideRvItem item);
    @Nullable
    public HideRvItem getItem() {
        return mItem;
    }
    public abstract void setViewModel(@Nullable HideViewModel viewModel);
    @Nullable
    public HideViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemHideMd3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the overload that takes a component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHideMd3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates `item_hide_md3` into `root`, attaching it only when `attachToRoot` is true.
        return ViewDataBinding.<ItemHideMd3Binding>inflateInternal(inflater, com.topjohnwu.magisk.R.layout.item_hide_md3, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHideMd3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHideMd3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation: root is null and the view is not attached.
        return ViewDataBinding.<ItemHideMd3Binding>inflateInternal(inflater, com.topjohnwu.magisk.R.layout.item_hide_md3, null, false, component);
    }
    @NonNull
    public static ItemHideMd3Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHideMd3Binding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout; the cast assumes the view came from
        // `item_hide_md3`.
        return (ItemHideMd3Binding)bind(component, view, com.topjohnwu.magisk.R.layout.item_hide_md3);
    }
}
