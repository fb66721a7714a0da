/*
 * The item is observed in local field slot 0. So besides setItem, a change notification covering
 * all of the item's properties also sets dirty bit 0x1 and schedules a rebind, while invalidateAll
 * sets 0x2. executeBindings takes and clears the bits under the lock. On either bit it reads the
 * item's title and hands it to TextHolderKt.setText on the root TextView, or hands null when there
 * is no item.
 */
package com.topjohnwu.magisk.databinding;

import android.view.View;

/**
 * Binds item_settings_section: its root TextView shows the section item's title.
 */
public class ItemSettingsSectionBindingImpl extends ItemSettingsSectionBinding  {

    /**
     * No included layouts, and no views looked up by id alone.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView mboundView0;
    // flag mapping
    //   flag 0 (0x1L): item
    //   flag 1 (0x2L): null
    // !flag mapping
    private long mDirtyFlags = -1L;

    public ItemSettingsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSettingsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // The view's binding tag is cleared once the view has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting with a full invalidation makes the first pass set the title, even if no item is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false, so the caller can tell that this layout has no such
        // variable.
        if (com.topjohnwu.magisk.BR.item == variableId) {
            setItem((com.topjohnwu.magisk.ui.settings.BaseSettingsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.topjohnwu.magisk.ui.settings.BaseSettingsItem Item) {
        // Registering the item in slot 0 moves the observation from the previous item to this one.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.topjohnwu.magisk.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.topjohnwu.magisk.ui.settings.BaseSettingsItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.topjohnwu.magisk.ui.settings.BaseSettingsItem Item, int fieldId) {
        // Only a notification for all properties counts; a change reported under one property id
        // returns false and leaves the view as it is. Returning true lets the base class schedule
        // the rebind.
        if (fieldId == com.topjohnwu.magisk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.topjohnwu.magisk.ui.settings.BaseSettingsItem item = mItem;
        com.topjohnwu.magisk.utils.TextHolder itemTitle = null;

        // Mask 0x3 is the item bit or the full-refresh bit; after invalidateAll, for example, the
        // flags are 0x2, which passes, so the title is read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.topjohnwu.magisk.utils.TextHolderKt.setText(this.mboundView0, itemTitle);
        }
    }
}
