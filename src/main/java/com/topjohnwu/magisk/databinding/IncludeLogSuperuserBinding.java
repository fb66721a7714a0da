/*
 * Declares the abstract binding for the include_log_superuser layout: it holds the bindable
 * LogViewModel and exposes that layout's RecyclerView as logSuperuser. Its static factories
 * inflate or bind the layout through ViewDataBinding with this layout id and cast the result,
 * while a subclass implements setViewModel.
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

public abstract class IncludeLogSuperuserBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected LogViewModel mViewModel;

    // values
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView logSuperuser;

    // methods
    protected IncludeLogSuperuserBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView logSuperuser) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored once by the subclass constructor after it maps the layout, and marked final, so
        // it stays fixed for the binding's lifetime.
        this.logSuperuser = logSuperuser;
    }
    /**
     * Implementations store the model, register it for change events and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable LogViewModel viewModel);

    @Nullable
    public LogViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    public static com.topjohnwu.magisk.databinding.IncludeLogSuperuserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from include_log_superuser; a view from another
        // layout yields a different binding type.
        return (IncludeLogSuperuserBinding)bind(bindingComponent, view, R.layout.include_log_superuser);
    }

    @NonNull
    public static IncludeLogSuperuserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeLogSuperuserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; root may be null only
        // when attachToRoot is false.
        return (IncludeLogSuperuserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_log_superuser, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeLogSuperuserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeLogSuperuserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return (IncludeLogSuperuserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_log_superuser, null, false, component);
    }

    public static IncludeLogSuperuserBinding bind(@NonNull View view) {
        // Binds an already-inflated view instead of creating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
