/*
 * Declares the typed binding for the single-line list item layout: one TextView and two bindable
 * slots, the dialog item whose text is shown and the click listener. The setters are abstract, so
 * a subclass decides how assigning a slot schedules a rebind; the getters return the stored
 * fields. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_list_single_line. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

import com.topjohnwu.magisk.R;
import com.topjohnwu.magisk.view.MagiskDialog;

public abstract class ItemListSingleLineBinding extends ViewDataBinding {

    @Bindable
    protected MagiskDialog.DialogItem mItem;
    @Bindable
    protected MagiskDialog.DialogClickListener mListener;
    public final TextView text1;

    /**
     * Receives the view the subclass already found; _localFieldCount tells the base class how many
     * observed fields to track.
     */
    protected ItemListSingleLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView text1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text1 = text1;
    }

    /**
     * Abstract so the subclass can record a dirty bit and request a rebind whenever a new item is
     * assigned.
     */
    public abstract void setItem(@Nullable MagiskDialog.DialogItem item);

    @Nullable
    public MagiskDialog.DialogItem getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable MagiskDialog.DialogClickListener listener);

    @Nullable
    public MagiskDialog.DialogClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ItemListSingleLineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component, so both inflate routes
        // build the binding the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListSingleLineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemListSingleLineBinding>inflateInternal(inflater, R.layout.item_list_single_line, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListSingleLineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ItemListSingleLineBinding>inflateInternal(inflater, R.layout.item_list_single_line, null, false, component);
    }

    public static ItemListSingleLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListSingleLineBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by R.layout.item_list_single_line and narrows it to this type.
        return (ItemListSingleLineBinding)bind(component, view, R.layout.item_list_single_line);
    }
}
