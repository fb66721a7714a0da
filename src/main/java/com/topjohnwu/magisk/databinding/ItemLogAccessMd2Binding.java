/*
 * Declares the typed binding for one log entry row: four TextViews for app name, date, details and
 * command, plus a nested binding for the included item_log_track_md2 layout. Two bindable slots,
 * the LogRvItem and the LogViewModel, have getters that return the stored fields and abstract
 * setters that the subclass implements. The static inflate and bind factories all end at
 * R.layout.item_log_access_md2. The overloads without a component supply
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
import com.topjohnwu.magisk.ui.log.LogRvItem;
import com.topjohnwu.magisk.ui.log.LogViewModel;

public abstract class ItemLogAccessMd2Binding extends ViewDataBinding {

    /**
     * Binding of the included track layout, exposed so the row's values can be pushed into its own
     * bindable slots.
     */
    public final ItemLogTrackMd2Binding logTrackContainer;
    @Bindable
    protected LogRvItem mItem;
    @Bindable
    protected LogViewModel mViewModel;
    public final TextView logAppDetails;
    public final TextView logAppName;
    public final TextView logCommand;
    public final TextView logDate;

    /**
     * Parameter order differs from field order, so a subclass must pass each view under its
     * matching name.
     */
    protected ItemLogAccessMd2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView logAppDetails, TextView logAppName, TextView logCommand, TextView logDate,
        ItemLogTrackMd2Binding logTrackContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logAppDetails = logAppDetails;
        this.logAppName = logAppName;
        this.logCommand = logCommand;
        this.logDate = logDate;
        this.logTrackContainer = logTrackContainer;
    }

    /**
     * The subclass decides whether assigning an item starts observing it and schedules a rebind.
     */
    public abstract void setItem(@Nullable LogRvItem item);

    @Nullable
    public LogRvItem getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable LogViewModel viewModel);

    @Nullable
    public LogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemLogAccessMd2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLogAccessMd2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the row's layout id with the given parent and attach flag; attachToRoot true adds
        // the root to that parent.
        return ViewDataBinding.<ItemLogAccessMd2Binding>inflateInternal(inflater, R.layout.item_log_access_md2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLogAccessMd2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLogAccessMd2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the root is returned unattached and its XML
        // layout params are not resolved against a container.
        return ViewDataBinding.<ItemLogAccessMd2Binding>inflateInternal(inflater, R.layout.item_log_access_md2, null, false, component);
    }

    public static ItemLogAccessMd2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLogAccessMd2Binding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by R.layout.item_log_access_md2 and narrows it to this type.
        return (ItemLogAccessMd2Binding)bind(component, view, R.layout.item_log_access_md2);
    }
}
