/*
 * Drives one process row: the item's display name goes into the text view, its enabled flag sets
 * the switch and, through alpha, how strongly the row is drawn. Changes are first recorded as bits
 * in mDirtyFlags and a rebind is requested; executeBindings then reads and clears the bits and
 * updates only the views they cover. User toggles on the switch return to the item through an
 * inverse listener, and the item is observed in slot 0 so its own enabled changes also trigger a
 * rebind.
 */
package com.topjohnwu.magisk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHideProcessMd3BindingImpl extends ItemHideProcessMd3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * When the switch's checked state changes, that value is passed to item.setEnabled; with no
     * bound item the change goes nowhere. mItem is read on each call, so the same listener works
     * after setItem swaps items.
     */
    private androidx.databinding.InverseBindingListener hideProcessCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.enabled
            //         is item.setEnabled((boolean) callbackArg_0)
            boolean callbackArg_0 = hideProcessCheckbox.isChecked();
            // item
            com.topjohnwu.magisk.ui.hide.ProcessRvItem item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setEnabled((boolean) callbackArg_0);
            }
        }
    };
    /**
     * Bit meanings: 0x1 item replaced, 0x2 view model change, 0x4 item's enabled property changed,
     * 0x8 everything invalid. The starting all-ones value lasts only until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemHideProcessMd3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three mapped views come back as index 0 root layout, 1 text view, 2 switch, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHideProcessMd3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots, 0 for the item and 1 for the view model.
        super(bindingComponent, root, 2
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            );
        this.hideProcessCheckbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting just 0x8 is enough because each mask checked in executeBindings contains
                // it, so every view gets refreshed.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave variableSet false, so callers learn the variable was not handled here.
        boolean variableSet = true;
        // item
        if (20 == variableId) {
            setItem((com.topjohnwu.magisk.ui.hide.ProcessRvItem) variable);
        }
        // viewModel
        else if (46 == variableId) {
            setViewModel((com.topjohnwu.magisk.ui.hide.HideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.topjohnwu.magisk.ui.hide.ProcessRvItem Item) {
        // Observation in slot 0 follows the item being set, so its property changes come back
        // through onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.topjohnwu.magisk.ui.hide.HideViewModel ViewModel) {
        // Stores the view model only; nothing is marked dirty and no rebind is queued.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.topjohnwu.magisk.ui.hide.ProcessRvItem) object, fieldId);
            case 1 :
                return onChangeViewModel((com.topjohnwu.magisk.ui.hide.HideViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.topjohnwu.magisk.ui.hide.ProcessRvItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // enabled property
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.topjohnwu.magisk.ui.hide.HideViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means a change made during this
        // pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.topjohnwu.magisk.ui.hide.ProcessRvItem item = mItem;
        // item.displayName
        java.lang.String itemDisplayName = null;
        float javaLangObjectNullViewAlphaItemEnabled0Float07f = 0.0f;
        boolean itemJavaLangObjectNull = false;
        boolean itemEnabled = false;

        // Example: after setItem dirtyFlags holds 0x1; 0x1 & 0xd and 0x1 & 0x9 are both nonzero,
        // so the name is read and the switch, alpha and text all update. An enabled-only change
        // (0x4) skips the name because 0x4 & 0x9 is 0.
        if ((dirtyFlags & 0xdL) != 0) {
            itemJavaLangObjectNull = (item) != (null);
            if ((dirtyFlags & 0x9L) != 0 && itemJavaLangObjectNull) {
                itemDisplayName = item.getDisplayName();
            }
            // A null item leaves itemEnabled false, giving an unchecked switch and alpha 0.7.
            if (itemJavaLangObjectNull) {
                itemEnabled = item.isEnabled();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if(itemEnabled) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }
            // disabled rows are dimmed
            javaLangObjectNullViewAlphaItemEnabled0Float07f = ((itemEnabled) ? (1.0f) : (0.7f));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.hideProcessCheckbox, itemEnabled);
            // Alpha is set only when getBuildSdkInt() is 11 or above.
            if(getBuildSdkInt() >= 11) {

                this.mboundView0.setAlpha(javaLangObjectNullViewAlphaItemEnabled0Float07f);
            }
        }
        // Attaches the inverse listener only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.hideProcessCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, hideProcessCheckboxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDisplayName);
        }
    }
}
