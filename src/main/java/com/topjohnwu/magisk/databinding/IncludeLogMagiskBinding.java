/*
 * Declares the abstract binding for the include_log_magisk layout: it holds the bindable
 * LogViewModel and offers static factories that inflate or bind that layout. Every factory
 * resolves to ViewDataBinding.inflateInternal or bind with this layout id and casts the result,
 * while a concrete subclass supplies setViewModel. No individual views are exposed as fields.
 */
package com.topjohnwu.magisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.topjohnwu.magisk.R;
import com.topjohnwu.magisk.ui.log.LogViewModel;

public abstract class IncludeLogMagiskBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected LogViewModel mViewModel;

    // methods
    protected IncludeLogMagiskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations must store the model, register it for change events and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable LogViewModel viewModel);

    @Nullable
    public LogViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    public static com.topjohnwu.magisk.databinding.IncludeLogMagiskBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from include_log_magisk; a view from
        // another layout makes the base lookup return a different binding type.
        return (IncludeLogMagiskBinding)bind(bindingComponent, view, R.layout.include_log_magisk);
    }

    @NonNull
    public static IncludeLogMagiskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeLogMagiskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeLogMagiskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_log_magisk, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeLogMagiskBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching it, so layout params from a parent are
        // not applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeLogMagiskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (IncludeLogMagiskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_log_magisk, null, false, component);
    }

    public static IncludeLogMagiskBinding bind(@NonNull View view) {
        // Binds an already-inflated view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
