/*
 * Binds a DeveloperItem and a HomeViewModel to a LinearLayout holding a TextView and a
 * RecyclerView. The item's name goes to the TextView through setTextSafe. The item's items list
 * and the view model's itemBinding feed the RecyclerView adapter, and nested scrolling is switched
 * off only on a full pass. Flag 0x1 marks the view model, 0x2 the item and 0x4 a full
 * invalidation. Only the view model is observed.
 */
package com.topjohnwu.magisk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDeveloperBindingImpl extends ItemDeveloperBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public ItemDeveloperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout, name TextView and list RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDeveloperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, which holds the view model; the item is never observed.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes every mask, including the 0x4-only nested-scrolling step.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Id 20 routes to setItem and id 46 to setViewModel; any other id returns false.
        if (20 == variableId) {
            setItem((com.topjohnwu.magisk.ui.home.DeveloperItem) variable);
        }
        else if (46 == variableId) {
            setViewModel((com.topjohnwu.magisk.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.topjohnwu.magisk.ui.home.DeveloperItem Item) {
        // No updateRegistration here, so changes inside a DeveloperItem need a new setItem call to
        // show.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.topjohnwu.magisk.ui.home.HomeViewModel ViewModel) {
        // Moves the slot 0 observer to the new view model before storing it; changes then arrive
        // through onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.topjohnwu.magisk.ui.home.HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.topjohnwu.magisk.ui.home.HomeViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty; any other fieldId returns false.
        if (fieldId == 0) {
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
        java.util.List<com.topjohnwu.magisk.ui.home.IconLink> itemItems = null;
        // itemName stays 0 when item is null, and that 0 is what setTextSafe receives.
        int itemName = 0;
        com.topjohnwu.magisk.ui.home.DeveloperItem item = mItem;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.topjohnwu.magisk.ui.home.IconLink> viewModelItemBinding = null;
        com.topjohnwu.magisk.ui.home.HomeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // The name is read only for 0x2 or 0x4; on 0x1 alone it is skipped, and so is the
                // text write below.
                if ((dirtyFlags & 0x6L) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
                }

                // Items and itemBinding are read on any flag because the adapter needs both: with
                // dirtyFlags 0x1, both are re-read and the adapter is rebound.
                if (item != null) {
                    // read item.items
                    itemItems = item.getItems();
                }


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            DataBindingAdaptersKt.setTextSafe(this.mboundView1, itemName);
        }
        // Runs only on a full pass, which happens at construction and after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            DataBindingAdaptersKt.setNestedScrolling(this.mboundView2, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null item gives a null list, and a null view model gives a null itemBinding; both
            // are passed to setAdapter unchanged.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<com.topjohnwu.magisk.ui.home.IconLink>toItemBinding(viewModelItemBinding), itemItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
