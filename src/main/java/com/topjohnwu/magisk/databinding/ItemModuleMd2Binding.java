/*
 * Abstract base for the item_module_md2 layout. It holds final references to ten views, among them
 * a barrier, a divider, text fields, a switch, a state icon and remove and update buttons, all
 * handed in by a subclass constructor. It also holds two bindable values, a LocalModuleRvItem and
 * a ModuleViewModel. Subclasses assign these through the abstract setters, and the getters return
 * them as they are. The static inflate and bind overloads all resolve to inflateInternal or bind
 * with R.layout.item_module_md2, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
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

public abstract class ItemModuleMd2Binding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Barrier bottomBarBarrier;
    @NonNull
    public final android.widget.TextView moduleDescription;
    @NonNull
    public final android.view.View moduleDivider;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial moduleIndicator;
    @NonNull
    public final android.widget.TextView moduleNoticeText;
    @NonNull
    public final android.widget.Button moduleRemove;
    @NonNull
    public final android.widget.ImageView moduleStateIcon;
    @NonNull
    public final android.widget.TextView moduleTitle;
    @NonNull
    public final android.widget.Button moduleUpdate;
    @NonNull
    public final android.widget.TextView moduleVersionAuthor;

    /**
     * Set only by subclass setters, and returned as is by getItem. It is null until a setter runs.
     */
    @Bindable
    protected com.topjohnwu.magisk.ui.module.LocalModuleRvItem mItem;
    @Bindable
    protected com.topjohnwu.magisk.ui.module.ModuleViewModel mViewModel;

    protected ItemModuleMd2Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Barrier bottomBarBarrier, android.widget.TextView moduleDescription, android.view.View moduleDivider, com.google.android.material.switchmaterial.SwitchMaterial moduleIndicator, android.widget.TextView moduleNoticeText, android.widget.Button moduleRemove, android.widget.ImageView moduleStateIcon, android.widget.TextView moduleTitle, android.widget.Button moduleUpdate, android.widget.TextView moduleVersionAuthor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBarBarrier = bottomBarBarrier;
        this.moduleDescription = moduleDescription;
        this.moduleDivider = moduleDivider;
        this.moduleIndicator = moduleIndicator;
        this.moduleNoticeText = moduleNoticeText;
        this.moduleRemove = moduleRemove;
        this.moduleStateIcon = moduleStateIcon;
        this.moduleTitle = moduleTitle;
        this.moduleUpdate = moduleUpdate;
        this.moduleVersionAuthor = moduleVersionAuthor;
    }
    /**
     * Subclasses decide how assigning an item marks the bindings for a rebind.
     */
    public abstract void setItem(@Nullable com.topjohnwu.magisk.ui.module.LocalModuleRvItem item);
    @Nullable
    public com.topjohnwu.magisk.ui.module.LocalModuleRvItem getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable com.topjohnwu.magisk.ui.module.ModuleViewModel viewModel);
    @Nullable
    public com.topjohnwu.magisk.ui.module.ModuleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemModuleMd2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemModuleMd2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on item_module_md2 producing a subclass of this type. With attachToRoot
        // true, the view is added to root.
        return (ItemModuleMd2Binding)inflateInternal(inflater, R.layout.item_module_md2, root, attachToRoot, component);
    }
    @NonNull
    public static ItemModuleMd2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemModuleMd2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view.
        return (ItemModuleMd2Binding)inflateInternal(inflater, R.layout.item_module_md2, null, false, component);
    }

    public static ItemModuleMd2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemModuleMd2Binding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the view was inflated from another layout's binding.
        return (ItemModuleMd2Binding)bind(component, view, R.layout.item_module_md2);
    }
}
