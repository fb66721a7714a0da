/*
 * Abstract binding for the item_settings_section layout. It holds a bindable item and offers
 * static inflate and bind factories. Subclasses supply setItem, which must store the item so that
 * getItem returns it. The two-argument inflate, the one-argument inflate and the one-argument bind
 * pass the default data-binding component to the overloads that take an explicit component, and
 * those resolve the layout id.
 */
package com.topjohnwu.magisk.databinding;

public abstract class ItemSettingsSectionBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    protected com.topjohnwu.magisk.ui.settings.BaseSettingsItem mItem;

    // constructor
    protected ItemSettingsSectionBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    // getters & setters
    public com.topjohnwu.magisk.ui.settings.BaseSettingsItem getItem() {
        return mItem;
    }

    /**
     * Implementations decide how storing an item schedules the view update.
     */
    public abstract void setItem(com.topjohnwu.magisk.ui.settings.BaseSettingsItem Item);

    // creating

    public static ItemSettingsSectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSettingsSectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, java.lang.Object component) {
        // attachToRoot follows the usual LayoutInflater rule: with true the inflated view is added
        // to root.
        return androidx.databinding.ViewDataBinding.<ItemSettingsSectionBinding>inflateInternal(inflater, com.topjohnwu.magisk.R.layout.item_settings_section, root, attachToRoot, component);
    }

    public static ItemSettingsSectionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSettingsSectionBinding inflate(android.view.LayoutInflater inflater, java.lang.Object component) {
        // Inflating with no parent and no attachment leaves layout params for the caller to set.
        return androidx.databinding.ViewDataBinding.<ItemSettingsSectionBinding>inflateInternal(inflater, com.topjohnwu.magisk.R.layout.item_settings_section, null, false, component);
    }

    public static ItemSettingsSectionBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSettingsSectionBinding bind(android.view.View view, java.lang.Object component) {
        // Binds to a view already inflated from item_settings_section; the result is cast to this
        // type.
        return (ItemSettingsSectionBinding)bind(component, view, com.topjohnwu.magisk.R.layout.item_settings_section);
    }
}
