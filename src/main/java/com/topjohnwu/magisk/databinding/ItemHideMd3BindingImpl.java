/*
 * Binds one app row of the hide list to a `HideRvItem` and a `HideViewModel`. It shows icon,
 * label, package name, a tri-state checkbox, a percentage progress bar and an expandable nested
 * list of processes. Variable setters and observed property changes set bits in `mDirtyFlags` and
 * schedule a rebind. `executeBindings` then takes those bits and updates only the views they
 * touch. Checkbox changes flow back into `item.state` through an inverse listener, and tapping the
 * header calls `item.toggleExpand`.
 */
package com.topjohnwu.magisk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHideMd3BindingImpl extends ItemHideMd3Binding {

    /**
     * Null tables tell `mapBindings` there are no included layouts or id-only views; the eight
     * views come from binding tags alone.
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
    /**
     * Index 6 is the nested process list, shown according to `item.expanded`, and index 7 the
     * progress bar; these two and the card root stay private here.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    // listeners
    private OnClickListenerImpl mItemToggleExpandAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener hideExpandIconstateAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Invoked on checkbox state changes; the new state is written to `item.state` only when an
        // item is bound, so an early change before binding is dropped.
        @Override
        public void onChange() {
            // Inverse of item.state
            //         is item.setState((Boolean) DataBindingAdaptersKt.getState(hideExpandIcon))
            java.lang.Boolean itemState = DataBindingAdaptersKt.getState(hideExpandIcon);
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.topjohnwu.magisk.ui.hide.HideRvItem item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setState(((java.lang.Boolean) itemState));
            }
        }
    };

    /**
     * The number 8 is how many bound views `mapBindings` collects; each index 0 to 7 is cast in
     * the private constructor.
     */
    public ItemHideMd3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHideMd3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the item, 1 for the view model, the same numbers used in
        // `setItem`, `setViewModel` and `onFieldChange`.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.topjohnwu.widget.IndeterminateCheckBox) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The binding tags are cleared after the views have been captured into fields.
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
        // Lets this binding be retrieved from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only `0x20` still refreshes every view because each mask below includes
                // it, and it is the sole trigger for attaching the inverse checkbox listener.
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
        // 20 maps to the item and 46 to the view model; other ids report false.
        boolean variableSet = true;
        if (20 == variableId) {
            setItem((com.topjohnwu.magisk.ui.hide.HideRvItem) variable);
        }
        else if (46 == variableId) {
            setViewModel((com.topjohnwu.magisk.ui.hide.HideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.topjohnwu.magisk.ui.hide.HideRvItem Item) {
        // Observation of slot 0 is switched to the new item, so the old item's notifications no
        // longer reach this row.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 20 changed, then schedules the rebind.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.topjohnwu.magisk.ui.hide.HideViewModel ViewModel) {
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
        // Dispatches on the slot number; unknown slots return false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.topjohnwu.magisk.ui.hide.HideRvItem) object, fieldId);
            case 1 :
                return onChangeViewModel((com.topjohnwu.magisk.ui.hide.HideViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.topjohnwu.magisk.ui.hide.HideRvItem Item, int fieldId) {
        // Whole-item changes (`fieldId` 0) set `0x1`; ids 38, 11 and 4 set `0x4`, `0x8` and `0x10`
        // for `state`, `expanded` and `checkedPercent`; other ids leave flags unchanged and return
        // false.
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
    private boolean onChangeViewModel(com.topjohnwu.magisk.ui.hide.HideViewModel ViewModel, int fieldId) {
        // Only a whole-object notice from the view model sets its bit.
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
        // Snapshot-and-clear under the lock keeps changes made mid-pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemCheckedPercentInt0 = false;
        com.topjohnwu.magisk.ui.hide.HideRvItem item = mItem;
        java.util.List<com.topjohnwu.magisk.ui.hide.ProcessRvItem> itemProcesses = null;
        android.graphics.drawable.Drawable itemInfoIconImage = null;
        com.topjohnwu.magisk.ui.hide.AppProcessInfo itemInfo = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.topjohnwu.magisk.ui.hide.ProcessRvItem> viewModelItemInternalBinding = null;
        android.view.View.OnClickListener itemToggleExpandAndroidViewViewOnClickListener = null;
        java.lang.String itemInfoLabel = null;
        java.lang.Boolean itemState = null;
        boolean itemIsExpanded = false;
        com.topjohnwu.magisk.ui.hide.HideViewModel viewModel = mViewModel;
        java.lang.String itemInfoPackageName = null;
        int itemCheckedPercent = 0;

        // Item values are read only when at least one of the six bits is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The process list is re-read on item or view-model changes, since both inputs go to
            // one adapter call.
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


                        // The same listener instance survives rebinds and is retargeted with
                        // `setValue`.
                        if (mItemToggleExpandAndroidViewViewOnClickListener == null) {
                            mItemToggleExpandAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        itemToggleExpandAndroidViewViewOnClickListener = mItemToggleExpandAndroidViewViewOnClickListener.setValue(item);
                    }


                    // Icon, label and package name stay null if the item has no info.
                    if (itemInfo != null) {
                        // read item.info.iconImage
                        itemInfoIconImage = itemInfo.getIconImage();
                        // read item.info.label
                        itemInfoLabel = itemInfo.getLabel();
                        // read item.info.packageName
                        itemInfoPackageName = itemInfo.getPackageName();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (item != null) {
                        // read item.state
                        itemState = item.getState();
                    }
            }
            // Example: an `expanded` change sets `0x8`; `0x8 & 0x29` is nonzero, so only the
            // nested list's visibility is updated.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (item != null) {
                        // read item.expanded
                        itemIsExpanded = item.isExpanded();
                    }
            }
            // Example: `checkedPercent` 0 makes the flag true, 75 makes it false; an unbound item
            // leaves 0, hence true.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (item != null) {
                        // read item.checkedPercent
                        itemCheckedPercent = item.getCheckedPercent();
                    }


                    // read (item.checkedPercent) == (0)
                    itemCheckedPercentInt0 = (itemCheckedPercent) == (0);
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            if (viewModel != null) {
                // read viewModel.itemInternalBinding
                viewModelItemInternalBinding = viewModel.getItemInternalBinding();
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // With no item, the listener local is null, so the header's click listener is cleared.
            this.hideExpand.setOnClickListener(itemToggleExpandAndroidViewViewOnClickListener);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.hideIcon, itemInfoIconImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hideName, itemInfoLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hidePackage, itemInfoPackageName);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            DataBindingAdaptersKt.setState(this.hideExpandIcon, itemState);
        }
        // The two-way checkbox listener is attached only on full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            DataBindingAdaptersKt.setListeners(this.hideExpandIcon, hideExpandIconstateAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            DataBindingAdaptersKt.setGoneUnless(this.mboundView6, itemIsExpanded);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The adapter takes the view model's item binding and the item's processes, either of
            // which may be null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView6, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemInternalBinding), itemProcesses, null, null, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            DataBindingAdaptersKt.setGone(this.mboundView7, itemCheckedPercentInt0);
            // Progress equals the raw `checkedPercent`, the same value that chose visibility.
            this.mboundView7.setProgress(itemCheckedPercent);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.topjohnwu.magisk.ui.hide.HideRvItem value;
        public OnClickListenerImpl setValue(com.topjohnwu.magisk.ui.hide.HideRvItem value) {
            this.value = value;
            // A null item yields a null listener, keeping `onClick` from running without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the item's `toggleExpand`.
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
