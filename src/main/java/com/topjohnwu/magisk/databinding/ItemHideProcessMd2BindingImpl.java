/*
 * Binds one process row: the text view shows the item's display name, the switch mirrors the
 * item's enabled flag, and the row is dimmed while that flag is false. Setters and change
 * callbacks only record bits in mDirtyFlags and request a rebind, and executeBindings later
 * applies those bits to the views in one pass. Toggling the switch sends its state back into the
 * item through an inverse listener.
 */
package com.topjohnwu.magisk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHideProcessMd2BindingImpl extends ItemHideProcessMd2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Writes the switch's current checked state into item.setEnabled whenever it changes, doing
     * nothing if no item is bound; it reads mItem at call time, so one listener serves every item.
     */
    private androidx.databinding.InverseBindingListener hideProcessCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.enabled
            //         is item.setEnabled((boolean) callbackArg_0)
            boolean callbackArg_0 = hideProcessCheckbox.isChecked();
            // item
            com.topjohnwu.magisk.ui.deny.ProcessRvItem item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setEnabled((boolean) callbackArg_0);
            }
        }
    };
    /**
     * Pending-work bits: 0x1 new item, 0x2 view model change, 0x4 item's enabled property changed,
     * 0x8 full invalidation; the initial all-ones value is replaced by 0x8 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemHideProcessMd2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHideProcessMd2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for the item, slot 1 for the view model, matching the cases
        // in onFieldChange.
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
                // Plain assignment is enough, because every mask tested in executeBindings
                // includes 0x8, so this one bit refreshes every view.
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
        // Any id other than the item or view model id returns false, so callers can tell the
        // variable is not part of this layout.
        boolean variableSet = true;
        // item
        if (20 == variableId) {
            setItem((com.topjohnwu.magisk.ui.deny.ProcessRvItem) variable);
        }
        // viewModel
        else if (46 == variableId) {
            setViewModel((com.topjohnwu.magisk.ui.deny.DenyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.topjohnwu.magisk.ui.deny.ProcessRvItem Item) {
        // Moves slot 0's observation to the new item, so its later property changes reach
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.topjohnwu.magisk.ui.deny.DenyListViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.topjohnwu.magisk.ui.deny.ProcessRvItem) object, fieldId);
            case 1 :
                return onChangeViewModel((com.topjohnwu.magisk.ui.deny.DenyListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.topjohnwu.magisk.ui.deny.ProcessRvItem Item, int fieldId) {
        // A fieldId of 0 is treated like a new item (bit 0x1), refreshing both the name and the
        // switch.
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
    private boolean onChangeViewModel(com.topjohnwu.magisk.ui.deny.DenyListViewModel ViewModel, int fieldId) {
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
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change arriving while the views
            // update sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.topjohnwu.magisk.ui.deny.ProcessRvItem item = mItem;
        // item.displayName
        java.lang.String itemDisplayName = null;
        float javaLangObjectNullViewAlphaItemEnabled0Float07f = 0.0f;
        boolean itemJavaLangObjectNull = false;
        boolean itemEnabled = false;

        // 0xd covers new item, enabled change and full invalidation, while 0x9 omits the enabled
        // change. Example: only enabled changes, so dirtyFlags is 0x4; 0x4 & 0xd is nonzero but
        // 0x4 & 0x9 is 0, so the switch and alpha update and the name is not reread.
        if ((dirtyFlags & 0xdL) != 0) {
            itemJavaLangObjectNull = (item) != (null);
            if ((dirtyFlags & 0x9L) != 0 && itemJavaLangObjectNull) {
                itemDisplayName = item.getDisplayName();
            }
            // With a null item itemEnabled stays false, so the switch shows unchecked and the row
            // gets alpha 0.7.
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
            if(getBuildSdkInt() >= 11) {

                this.mboundView0.setAlpha(javaLangObjectNullViewAlphaItemEnabled0Float07f);
            }
        }
        // The inverse listener is attached only on full invalidation, with no plain
        // OnCheckedChangeListener alongside it.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.hideProcessCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, hideProcessCheckboxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDisplayName);
        }
    }
}
