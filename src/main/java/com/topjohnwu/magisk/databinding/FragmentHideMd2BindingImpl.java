/*
 * Binds a hide screen to a HideViewModel. The app list gets visibility and an adapter from the
 * model's items, and two linear layouts follow the loading and load-failed state. Two observer
 * slots, slot 0 for the model and slot 1 for its items, record changes as bits in mDirtyFlags
 * under the instance lock. executeBindings takes and clears those bits, reads only the properties
 * they select, and updates only the matching views.
 */
package com.topjohnwu.magisk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHideMd2BindingImpl extends FragmentHideMd2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * Bit meanings: 0x1 is the model, 0x2 the items list, and 0x20 a full invalidation. 0x4, 0x8
     * and 0x10 lead only to the loaded, loading and loadFailed reads. The field begins as all ones
     * until invalidateAll in the constructor replaces it.
     */
    private long mDirtyFlags = -1L;

    public FragmentHideMd2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected; no included layouts or id-only views exist, so both static
        // tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHideMd2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved, and the view at index 1 becomes appList.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.appList.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Tags are cleared first; this then queues the first pass with every property applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside all four read masks, so the next pass refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has consumed every pending bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 46 is recognised. Other ids return false and change nothing.
        if (46 == variableId) {
            setViewModel((com.topjohnwu.magisk.ui.hide.HideViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.topjohnwu.magisk.ui.hide.HideViewModel ViewModel) {
        // Moving slot 0 to the new model, or detaching it for null, makes later property notices
        // reach onFieldChange. 0x1 then selects every read.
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
        // Slot 0 handles model properties and slot 1 handles the list. Any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.topjohnwu.magisk.ui.hide.HideViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelItems((FilterableDiffObservableList<com.topjohnwu.magisk.ui.hide.HideRvItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.topjohnwu.magisk.ui.hide.HideViewModel ViewModel, int fieldId) {
        // Field id 0 sets the same bit as a new model. Ids 23, 24 and 22 map to 0x4, 0x8 and 0x10.
        // For example, id 22 sets 0x10, which only the 0x31 mask contains, so only loadFailed is
        // re-read and only mboundView3 is updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(FilterableDiffObservableList<com.topjohnwu.magisk.ui.hide.HideRvItem> ViewModelItems, int fieldId) {
        // Only field id 0 on the list counts, setting 0x2 for the adapter mask 0x23.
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
        // Copying and zeroing the flags in one locked step keeps changes posted during the bind
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults apply: false for every state, and null items and item
        // binding.
        boolean viewModelLoading = false;
        boolean viewModelLoadFailed = false;
        boolean viewModelLoaded = false;
        com.topjohnwu.magisk.ui.hide.HideViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.topjohnwu.magisk.ui.hide.HideRvItem> viewModelItemBinding = null;
        FilterableDiffObservableList<com.topjohnwu.magisk.ui.hide.HideRvItem> viewModelItems = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadFailed
                        viewModelLoadFailed = viewModel.getLoadFailed();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loaded
                        viewModelLoaded = viewModel.getLoaded();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // Re-attaches list observation to the list just read; passes null when there
                    // is no model.
                    updateRegistration(1, viewModelItems);
            }
        }
        // Each view is written under the mask that produced its value, so unchanged inputs leave
        // the view alone.
        if ((dirtyFlags & 0x25L) != 0) {

            com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setInvisibleUnless(this.appList, viewModelLoaded);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // No custom adapter is given, and the four trailing nulls leave the remaining adapter
            // options unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.appList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<com.topjohnwu.magisk.ui.hide.HideRvItem>toItemBinding(viewModelItemBinding), viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // mboundView2 takes loading and mboundView3 takes loadFailed as its setGoneUnless
            // flag.
            com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setGoneUnless(this.mboundView2, viewModelLoading);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setGoneUnless(this.mboundView3, viewModelLoadFailed);
        }
    }
}
