/*
 * Binds one app row of a list card to a `DenyListRvItem` and a `DenyListViewModel`. The row shows
 * the app's icon, label and package name, a tri-state checkbox, a progress bar for the checked
 * percentage and a nested `RecyclerView` of processes. Setters and observed property changes only
 * OR bits into `mDirtyFlags` and request a rebind. `executeBindings` later snapshots those bits
 * and refreshes just the views whose masks match. The checkbox is two-way: its inverse listener
 * writes the user's choice back into `item.state`, and a header click calls `item.toggleExpand`.
 */
package com.topjohnwu.magisk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHideMd2BindingImpl extends ItemHideMd2Binding {

    /**
     * Both are passed to `mapBindings` as null, so no included layouts and no extra views are
     * looked up by id; all eight views are found through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    // listeners
    private OnClickListenerImpl mItemToggleExpandAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener hideExpandIconstateAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox reports a state change: it reads the checkbox's current state and
        // copies it into `item.state`, doing nothing if no item is bound yet.
        @Override
        public void onChange() {
            // Inverse of item.state
            //         is item.setState((Boolean) DataBindingAdaptersKt.getState(hideExpandIcon))
            java.lang.Boolean itemState = DataBindingAdaptersKt.getState(hideExpandIcon);
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.topjohnwu.magisk.ui.deny.DenyListRvItem item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setState(((java.lang.Boolean) itemState));
            }
        }
    };

    /**
     * `mapBindings` scans the root for exactly 8 bound views, returned as array indices 0 to 7 and
     * cast one by one in the private constructor.
     */
    public ItemHideMd2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHideMd2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the observable slots: slot 0 holds the item and slot 1 the view
        // model, matching the ids used by `updateRegistration` and the `onFieldChange` switch.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.topjohnwu.widget.IndeterminateCheckBox) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tags `mapBindings` used to locate the views are cleared once the references are
        // stored.
        this.hideExpand.setTag(null);
        this.hideExpandIcon.setTag(null);
        this.hideIcon.setTag(null);
        this.hideName.setTag(null);
        this.hidePackage.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        // Ties the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Replaces the all-ones initial flag value with the full-rebind bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit `0x20` is set, yet every mask in `executeBindings` includes `0x20`, so
                // all views refresh; it is also the only bit that attaches the checkbox's inverse
                // listener.
                mDirtyFlags = 0x20L;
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
        // Id 20 selects the item and id 46 the view model; any other id returns false so the
        // caller knows this layout has no such variable.
        boolean variableSet = true;
        if (20 == variableId) {
            setItem((com.topjohnwu.magisk.ui.deny.DenyListRvItem) variable);
        }
        else if (46 == variableId) {
            setViewModel((com.topjohnwu.magisk.ui.deny.DenyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.topjohnwu.magisk.ui.deny.DenyListRvItem Item) {
        // Moves slot 0's observation from the previous item to the new one, so changes on a
        // replaced item stop dirtying this row.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit `0x1` marks every item-derived value dirty, since each item mask below contains
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.topjohnwu.magisk.ui.deny.DenyListViewModel ViewModel) {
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
        // `localFieldId` is the slot number given to `updateRegistration`; an unknown slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.topjohnwu.magisk.ui.deny.DenyListRvItem) object, fieldId);
            case 1 :
                return onChangeViewModel((com.topjohnwu.magisk.ui.deny.DenyListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.topjohnwu.magisk.ui.deny.DenyListRvItem Item, int fieldId) {
        // `fieldId` 0 means the whole item changed and sets `0x1`; ids 38, 11 and 4 set only the
        // single bits mapped to `state` (`0x4`), `expanded` (`0x8`) and `checkedPercent` (`0x10`);
        // any other property is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.topjohnwu.magisk.ui.deny.DenyListViewModel ViewModel, int fieldId) {
        // Only whole-object change notices of the view model mark it dirty; its individual
        // properties set no bit.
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
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the item, its info or the view model is
        // null: null text and image, false, and 0.
        boolean itemCheckedPercentInt0 = false;
        com.topjohnwu.magisk.ui.deny.DenyListRvItem item = mItem;
        java.util.List<com.topjohnwu.magisk.ui.deny.ProcessRvItem> itemProcesses = null;
        android.graphics.drawable.Drawable itemInfoIconImage = null;
        com.topjohnwu.magisk.ui.deny.AppProcessInfo itemInfo = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.topjohnwu.magisk.ui.deny.ProcessRvItem> viewModelItemInternalBinding = null;
        android.view.View.OnClickListener itemToggleExpandAndroidViewViewOnClickListener = null;
        java.lang.String itemInfoLabel = null;
        java.lang.Boolean itemState = null;
        boolean itemIsExpanded = false;
        com.topjohnwu.magisk.ui.deny.DenyListViewModel viewModel = mViewModel;
        java.lang.String itemInfoPackageName = null;
        int itemCheckedPercent = 0;

        // `0x3f` covers all six flag bits; if none is set, no item value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask `0x23` also fires on a view-model change because the process list and the view
            // model's item binding feed the same adapter call.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (item != null) {
                        // read item.processes
                        itemProcesses = item.getProcesses();
                    }
            }
            if ((dirtyFlags & 0x21L) != 0) {

                    if (item != null) {
                        // read item.info
                        itemInfo = item.getInfo();


                        // One click listener is created lazily and reused; `setValue` just
                        // repoints it at the current item.
                        if (mItemToggleExpandAndroidViewViewOnClickListener == null) {
                            mItemToggleExpandAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        itemToggleExpandAndroidViewViewOnClickListener = mItemToggleExpandAndroidViewViewOnClickListener.setValue(item);
                    }


                    if (itemInfo != null) {
                        // read item.info.iconImage
                        itemInfoIconImage = itemInfo.getIconImage();
                        // read item.info.label
                        itemInfoLabel = itemInfo.getLabel();
                        // read item.info.packageName
                        itemInfoPackageName = itemInfo.getPackageName();
                    }
            }
            // Example: if only `item.state` changed, `dirtyFlags` is `0x4`; `0x4 & 0x25` is
            // nonzero so the state is re-read, while `0x4 & 0x21` is zero so icon and texts stay
            // untouched.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (item != null) {
                        // read item.state
                        itemState = item.getState();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (item != null) {
                        // read item.expanded
                        itemIsExpanded = item.isExpanded();
                    }
            }
            // Example: `checkedPercent` 0 gives true and 40 gives false; with no item the percent
            // stays 0, so the flag is true.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (item != null) {
                        // read item.checkedPercent
                        itemCheckedPercent = item.getCheckedPercent();
                    }


                    // read (item.checkedPercent) == (0)
                    itemCheckedPercentInt0 = (itemCheckedPercent) == (0);
            }
        }
        // The view model is read outside the item block, so a bound view model still supplies its
        // item binding when the item is null.
        if ((dirtyFlags & 0x23L) != 0) {

            if (viewModel != null) {
                // read viewModel.itemInternalBinding
                viewModelItemInternalBinding = viewModel.getItemInternalBinding();
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.hideExpand.setOnClickListener(itemToggleExpandAndroidViewViewOnClickListener);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.hideIcon, itemInfoIconImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hideName, itemInfoLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hidePackage, itemInfoPackageName);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            DataBindingAdaptersKt.setState(this.hideExpandIcon, itemState);
        }
        // The inverse listener is attached only on a full rebind, not on ordinary item changes.
        if ((dirtyFlags & 0x20L) != 0) {

            DataBindingAdaptersKt.setListeners(this.hideExpandIcon, hideExpandIconstateAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            DataBindingAdaptersKt.setGoneUnless(this.mboundView6, itemIsExpanded);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The nested list receives the view model's item binding and the item's process list;
            // either may be null when its source is unbound.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView6, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemInternalBinding), itemProcesses, null, null, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            DataBindingAdaptersKt.setGone(this.mboundView7, itemCheckedPercentInt0);
            // The progress bar is fed the same `checkedPercent` used to decide its visibility; for
            // example, 40 passes false to `setGone` and sets progress 40.
            this.mboundView7.setProgress(itemCheckedPercent);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The item the click is forwarded to; replaced on each rebind of the item.
         */
        private com.topjohnwu.magisk.ui.deny.DenyListRvItem value;
        public OnClickListenerImpl setValue(com.topjohnwu.magisk.ui.deny.DenyListRvItem value) {
            this.value = value;
            // Returns null for a null item, so the header would get a null click listener rather
            // than one pointing at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // `value` is not null-checked here; a listener is only installed after `setValue`
            // returned `this`.
            this.value.toggleExpand(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): item.state
        flag 3 (0x8L): item.expanded
        flag 4 (0x10L): item.checkedPercent
        flag 5 (0x20L): null
    flag mapping end*/
}
