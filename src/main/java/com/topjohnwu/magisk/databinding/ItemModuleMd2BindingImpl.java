/*
 * Binds one locally installed module's row to a card layout and writes user actions back to the
 * item and view model. Setting the item or view model, or a property change reported on either,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock and updates only the views whose inputs changed. During a pass, extra high
 * bits are added to a local copy of the flags, so item.enabled, item.updated and item.showNotice
 * are read only on the branch that uses them. Clicks on the update and remove buttons, and toggles
 * of the switch, call back into the item and view model.
 */
package com.topjohnwu.magisk.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.topjohnwu.magisk.R;
import com.topjohnwu.magisk.core.model.module.LocalModule;
import com.topjohnwu.magisk.core.model.module.OnlineModule;
import com.topjohnwu.magisk.generated.callback.OnClickListener;
import com.topjohnwu.magisk.ui.module.LocalModuleRvItem;
import com.topjohnwu.magisk.ui.module.ModuleViewModel;
import com.topjohnwu.magisk.utils.TextHolder;
import com.topjohnwu.magisk.utils.TextHolderKt;

public class ItemModuleMd2BindingImpl extends ItemModuleMd2Binding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds views that carry an id but no binding expression. The divider goes in slot 11 of
        // the 12-element array that mapBindings fills, and the constructor passes it to the base
        // class unchanged.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.module_divider, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener moduleIndicatorandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.enabled
            //         is item.setEnabled((boolean) callbackArg_0)
            boolean callbackArg_0 = moduleIndicator.isChecked();
            // localize variables for thread safety
            // item
            com.topjohnwu.magisk.ui.module.LocalModuleRvItem item = mItem;

            if (item != null) {
                // write item.enabled
                item.setEnabled(callbackArg_0);
            }
        }
    };

    public ItemModuleMd2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into 12 slots: the two roots at 0 and 1, the bound children at 2
        // through 10, and the divider at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemModuleMd2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable locals: slot 0 tracks the item and slot 1 the view
        // model. These match the indexes used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // The tags that mapBindings used to find views are cleared here, and setRootTag then ties
        // the root view to this binding.
        this.bottomBarBarrier.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.moduleDescription.setTag(null);
        this.moduleIndicator.setTag(null);
        this.moduleNoticeText.setTag(null);
        this.moduleRemove.setTag(null);
        this.moduleStateIcon.setTag(null);
        this.moduleTitle.setTag(null);
        this.moduleUpdate.setTag(null);
        this.moduleVersionAuthor.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 1);
        // Schedules the first full pass, which is also the only pass that installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings, so assigning it alone
                // forces every view and listener to be refreshed. Partial bits that were pending
                // are dropped because 0x40 covers them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change is recorded but not yet applied; executeBindings
            // resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20 and 46 are the ids this binding accepts for item and viewModel. Any other id
        // returns false, so the caller knows the variable was not consumed.
        if (20 == variableId) {
            setItem((com.topjohnwu.magisk.ui.module.LocalModuleRvItem) variable);
        }
        else if (46 == variableId) {
            setViewModel((com.topjohnwu.magisk.ui.module.ModuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.topjohnwu.magisk.ui.module.LocalModuleRvItem Item) {
        // Registers slot 0 as an observer of the new item, so later property changes on it arrive
        // through onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the whole item as changed, and every item-dependent mask includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.topjohnwu.magisk.ui.module.ModuleViewModel ViewModel) {
        // Slot 1 observes the view model. Its bit 0x2 only drives the barrier ids, through mask
        // 0x42.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots given to updateRegistration. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.topjohnwu.magisk.ui.module.LocalModuleRvItem) object, fieldId);
            case 1 :
                return onChangeViewModel((com.topjohnwu.magisk.ui.module.ModuleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.topjohnwu.magisk.ui.module.LocalModuleRvItem Item, int fieldId) {
        // fieldId 0 means all properties may have changed, so it marks the whole item just as
        // setItem does. Each other id marks one narrower bit: 0x4 feeds the removed-dependent
        // masks 0x45 and 0x4d, 0x8 the enabled masks 0x49 and 0x4d, 0x10 showUpdate through 0x51,
        // and 0x20 updateReady through 0x61.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.topjohnwu.magisk.ui.module.ModuleViewModel ViewModel, int fieldId) {
        // For the view model, only a whole-object change is tracked.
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
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocalModuleRvItem item = mItem;
        boolean itemRemoved = false;
        boolean notItemUpdated = false;
        boolean itemEnabled = false;
        java.lang.String itemItemName = null;
        java.lang.String itemItemDescription = null;
        boolean notItemRemoved = false;
        boolean notRemovedAndEnabled = false;
        java.lang.String removeText = null;
        boolean cardEnabled = false;
        int[] bottomBarBarrierIds = null;
        boolean notItemShowNotice = false;
        java.lang.String itemItemVersion = null;
        LocalModule itemItem = null;
        Drawable removeIcon = null;
        boolean itemItemDescriptionEmpty = false;
        TextHolder itemNoticeText = null;
        java.lang.String itemItemAuthor = null;
        java.lang.String versionAuthorText = null;
        int updateIconRes = 0;
        boolean itemUpdated = false;
        boolean itemShowUpdate = false;
        boolean itemUpdateReady = false;
        boolean itemShowNotice = false;
        int stateIconRes = 0;
        ModuleViewModel viewModel = mViewModel;
        boolean stateIconVisibleFlag = false;

        // 0x7d is the union of every item bit plus 0x40, so a change to the view model alone skips
        // this block.
        if ((dirtyFlags & 0x7dL) != 0) {

                if ((dirtyFlags & 0x4dL) != 0) {

                        if (item != null) {
                            // read item.removed
                            itemRemoved = item.isRemoved();
                        }
                        // For an item that is not removed, 0x20000 is added so that item.updated
                        // is read later for the state icon. A removed item always shows the delete
                        // icon, so it does not need that read.
                        if ((dirtyFlags & 0x45L) != 0) {
                            if(itemRemoved) {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x20000L;
                            }
                        }

                        // read !item.removed
                        notItemRemoved = !itemRemoved;
                        if ((dirtyFlags & 0x4dL) != 0) {
                            // 0x100 requests a read of item.enabled only when the item is not
                            // removed, because otherwise the card-enabled expression is simply
                            // false.
                            if(notItemRemoved) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                        if ((dirtyFlags & 0x45L) != 0) {
                            // 0x100000 requests computing !item.updated only for an item that is
                            // not removed, the one case where the state-icon flag uses it.
                            if(notItemRemoved) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }
                        if ((dirtyFlags & 0x45L) != 0) {
                                // read item.removed ? @string/module_state_restore : @string/module_state_remove
                                if(itemRemoved) {
                                        removeText = moduleRemove.getResources().getString(R.string.module_state_restore);
                                }
                                else {
                                        removeText = moduleRemove.getResources().getString(R.string.module_state_remove);
                                }
                                // read item.removed ? @drawable/ic_restart : @drawable/ic_delete_md2
                                Context context = moduleRemove.getContext();
                                // The remove button shows a restore label and icon for a removed
                                // item, and a delete label and icon otherwise.
                                removeIcon = itemRemoved
                                        ? AppCompatResources.getDrawable(context, R.drawable.ic_restart)
                                        : AppCompatResources.getDrawable(context, R.drawable.ic_delete_md2);
                        }
                }
                if ((dirtyFlags & 0x49L) != 0) {

                        if (item != null) {
                            // read item.enabled
                            itemEnabled = item.isEnabled();
                        }
                }
                if ((dirtyFlags & 0x41L) != 0) {

                        if (item != null) {
                            // read item.item
                            itemItem = item.getItem();
                            // read item.noticeText
                            itemNoticeText = item.getNoticeText();
                            // read item.updated
                            itemUpdated = item.isUpdated();
                            // read item.showNotice
                            itemShowNotice = item.getShowNotice();
                        }
                        // This test passes only when the 0x45 branch above already added 0x20000,
                        // that is, for an item that is not removed.
                        if ((dirtyFlags & 0x20000L) != 0) {
                            if(itemUpdated) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }

                        // With no wrapped module, the four texts stay null and
                        // itemItemDescriptionEmpty stays false.
                        if (itemItem != null) {
                            // read item.item.name
                            itemItemName = itemItem.getName();
                            // read item.item.description
                            itemItemDescription = itemItem.getDescription();
                            // read item.item.version
                            itemItemVersion = itemItem.getVersion();
                            // read item.item.author
                            itemItemAuthor = itemItem.getAuthor();
                        }
                        // read !item.updated
                        notItemUpdated = !itemUpdated;

                        if (itemItemDescription != null) {
                            // read item.item.description.empty
                            itemItemDescriptionEmpty = itemItemDescription.isEmpty();
                        }
                        // read @string/module_version_author(item.item.version, item.item.author)
                        versionAuthorText = moduleVersionAuthor.getResources().getString(R.string.module_version_author, itemItemVersion, itemItemAuthor);
                }
                if ((dirtyFlags & 0x51L) != 0) {

                        if (item != null) {
                            // read item.showUpdate
                            itemShowUpdate = item.getShowUpdate();
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {

                        if (item != null) {
                            // read item.updateReady
                            itemUpdateReady = item.getUpdateReady();
                        }
                }
        }
        // The barrier's referenced ids come from the view model and are read only when the view
        // model changed or on a full rebind.
        if ((dirtyFlags & 0x42L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bottomBarBarrierIds
                    bottomBarBarrierIds = viewModel.getBottomBarBarrierIds();
                }
        }
        // Covers a change to removed alone (bit 0x4), which the 0x49 read of item.enabled above
        // does not catch.
        if ((dirtyFlags & 0x100L) != 0) {

                if (item != null) {
                    // read item.enabled
                    itemEnabled = item.isEnabled();
                }
        }
        // 0x120000 is the union of the two branch bits added for an item that is not removed, so
        // item.updated is also read here when only removed changed.
        if ((dirtyFlags & 0x120000L) != 0) {

                if (item != null) {
                    // read item.updated
                    itemUpdated = item.isUpdated();
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    if(itemUpdated) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x100000L) != 0) {
                        // read !item.updated
                        notItemUpdated = !itemUpdated;
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                        // read item.updated ? @drawable/ic_update_md2 : 0
                        updateIconRes = itemUpdated ? R.drawable.ic_update_md2 : 0;
                }
        }
        if ((dirtyFlags & 0x4dL) != 0) {

                // read !item.removed ? item.enabled : false
                notRemovedAndEnabled = notItemRemoved ? itemEnabled : false;

            // 0x1000 is added only when the card can be enabled, so item.showNotice is read below
            // only in that case.
            if((dirtyFlags & 0x4dL) != 0) {
                if(notRemovedAndEnabled) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Worked cases: removed=false with updated=true gives ic_update_md2 and a flag of false.
        // removed=true gives ic_delete_md2 and false whatever updated is. removed=false with
        // updated=false gives resource 0 and true. The flag is what gets passed to setGone for the
        // state icon.
        if ((dirtyFlags & 0x45L) != 0) {

                // read item.removed ? @drawable/ic_delete_md2 : (item.updated ? @drawable/ic_update_md2 : 0)
                stateIconRes = itemRemoved ? R.drawable.ic_delete_md2 : updateIconRes;
                // read !item.removed ? !item.updated : false
                stateIconVisibleFlag = notItemRemoved ? notItemUpdated : false;
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                if (item != null) {
                    // read item.showNotice
                    itemShowNotice = item.getShowNotice();
                }
                // read !item.showNotice
                notItemShowNotice = !itemShowNotice;
        }

        // cardEnabled is true only for an item that is not removed, is enabled and shows no
        // notice. For example, enabled=true with showNotice=true gives false.
        if ((dirtyFlags & 0x4dL) != 0) {

                // read (!item.removed && item.enabled) ? !item.showNotice : false
                cardEnabled = notRemovedAndEnabled ? notItemShowNotice : false;
        }
        // batch finished
        if ((dirtyFlags & 0x42L) != 0) {

            this.bottomBarBarrier.setReferencedIds(bottomBarBarrierIds);
        }
        if ((dirtyFlags & 0x4dL) != 0) {

            com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setEnabled(this.mboundView1, cardEnabled);
        }
        // These texts and visibilities depend only on the item object itself. The remove button is
        // disabled once the item reports updated.
        if ((dirtyFlags & 0x41L) != 0) {

            com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setGone(this.moduleDescription, itemItemDescriptionEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moduleDescription, itemItemDescription);
            com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setGoneUnless(this.moduleNoticeText, itemShowNotice);
            TextHolderKt.setText(this.moduleNoticeText, itemNoticeText);
            this.moduleRemove.setEnabled(notItemUpdated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moduleTitle, itemItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moduleVersionAuthor, versionAuthorText);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Strike-through on the title, the version line and the description marks a removed
            // item.
            com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setStrikeThroughEnabled(this.moduleDescription, itemRemoved);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moduleRemove, removeText);
            com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setIcon(this.moduleRemove, removeIcon);
            com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setGone(this.moduleStateIcon, stateIconVisibleFlag);
            com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setImageResource(this.moduleStateIcon, stateIconRes);
            com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setStrikeThroughEnabled(this.moduleTitle, itemRemoved);
            com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setStrikeThroughEnabled(this.moduleVersionAuthor, itemRemoved);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.moduleIndicator, itemEnabled);
        }
        // Listeners are installed only on a full rebind. Because they read mItem and mViewModel at
        // click time, they need no reinstalling when the item changes.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.moduleIndicator, (android.widget.CompoundButton.OnCheckedChangeListener)null, moduleIndicatorandroidCheckedAttrChanged);
            this.moduleRemove.setOnClickListener(mCallback21);
            this.moduleUpdate.setOnClickListener(mCallback20);
        }
        // The update button's visibility follows showUpdate and its enabled state follows
        // updateReady, each refreshed on its own bit.
        if ((dirtyFlags & 0x51L) != 0) {

            com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setGoneUnless(this.moduleUpdate, itemShowUpdate);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.moduleUpdate.setEnabled(itemUpdateReady);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the OnClickListener instances built in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                LocalModuleRvItem item = mItem;
                ModuleViewModel viewModel = mViewModel;

                // Nothing happens unless the view model, the item and the wrapped module are all
                // present. updateInfo is passed on without a null check.
                if (viewModel != null) {
                    if (item != null) {
                        // read item.item
                        LocalModule itemItem = item.getItem();
                        if (itemItem != null) {
                            // read item.item.updateInfo
                            OnlineModule itemItemUpdateInfo = itemItem.getUpdateInfo();
                            // read viewModel.downloadPressed(item.item.updateInfo)
                            viewModel.downloadPressed(itemItemUpdateInfo);
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                LocalModuleRvItem item = mItem;

                // The remove and restore labels share this click, which always calls
                // item.delete().
                if (item != null) {

                    // read item.delete()
                    item.delete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
