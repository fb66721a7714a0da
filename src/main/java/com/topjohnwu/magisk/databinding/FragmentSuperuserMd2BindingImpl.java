/*
 * Drives the superuser screen from a SuperuserViewModel. The model's loading, loaded and
 * loadFailed properties and its items list decide the visibility of superuserList, mboundView2 and
 * mboundView3, and the list also takes its adapter from the model. Change notices for the model,
 * for each of the three flags and for the items list set separate bits in mDirtyFlags.
 * executeBindings then adds derived bits for loaded and loading being true or false, and reads
 * items.isEmpty() only when one of those bits calls for it. Slot 0 watches the model and slot 1
 * watches the current items list.
 */
package com.topjohnwu.magisk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSuperuserMd2BindingImpl extends FragmentSuperuserMd2Binding {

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

    public FragmentSuperuserMd2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are tracked: the root FrameLayout at index 0, the RecyclerView at 1, and two
        // LinearLayouts at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSuperuserMd2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: one for the model and one for its items list.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.superuserList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask used by the pass (0x3f, 0x23, 0x2b, 0x27, 0x31), so
                // everything is recomputed.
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
        boolean variableSet = true;
        // 46: id of the viewModel variable
        if (46 == variableId) {
            setViewModel((com.topjohnwu.magisk.ui.superuser.SuperuserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.topjohnwu.magisk.ui.superuser.SuperuserViewModel ViewModel) {
        // Registers slot 0 on the new model before storing it. Bit 0x1 then forces every value to
        // be reread on the next pass.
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
        // The slot number chooses the handler, and a true result asks ViewDataBinding for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.topjohnwu.magisk.ui.superuser.SuperuserViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<DiffRvItem<?>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.topjohnwu.magisk.ui.superuser.SuperuserViewModel ViewModel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 23: loaded
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 24: loading
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 22: loadFailed
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any property id other than 0, 22, 23 or 24 returns false and causes no rebind.
        return false;
    }
    private boolean onChangeViewModelItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<DiffRvItem<?>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies in 0x23, 0x2b and 0x27 but not in 0x31. A change to the list
                    // therefore redoes the adapter and the visibility of mboundView2 and the list,
                    // but not that of mboundView3.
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock leaves any change made during the pass queued for
            // the next one.
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<DiffRvItem<?>> viewModelAdapter = null;
        boolean viewModelLoading = false;
        boolean viewModelLoadFailed = false;
        me.tatarka.bindingcollectionadapter2.OnItemBind<DiffRvItem<?>> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<DiffRvItem<?>> viewModelItems = null;
        boolean viewModelLoaded = false;
        com.topjohnwu.magisk.ui.superuser.SuperuserViewModel viewModel = mViewModel;
        boolean viewModelItemsIsEmpty = false;
        boolean viewModelItemsNotEmpty = false;
        boolean viewModelLoadedBooleanTrueViewModelItemsNotEmpty = false;
        boolean viewModelLoadingViewModelItemsIsEmptyBooleanFalse = false;

        // Bits added to the local dirtyFlags below steer only this pass; mDirtyFlags has already
        // been cleared.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 means the model, the items or a full refresh is pending, so everything
            // setAdapter needs is reread.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read ViewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read ViewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // Points slot 1 at the list just read, so that only that list's changes set
                    // 0x2.
                    updateRegistration(1, viewModelItems);
            }
            if ((dirtyFlags & 0x2bL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                // This test is always true once reached. It records loading as derived bit 0x200
                // when true or 0x100 when false.
                if((dirtyFlags & 0x2bL) != 0) {
                    if(viewModelLoading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x27L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.loaded
                        viewModelLoaded = viewModel.getLoaded();
                    }
                // Records loaded as 0x80 when true or 0x40 when false. Only 0x40 leads to the
                // isEmpty read below.
                if((dirtyFlags & 0x27L) != 0) {
                    if(viewModelLoaded) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x31 covers the model, loadFailed or a full refresh, so changes to the list alone
            // leave mboundView3 untouched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.loadFailed
                        viewModelLoadFailed = viewModel.getLoadFailed();
                    }
            }
        }
        // items.isEmpty() is only needed when not loaded or while loading
        if ((dirtyFlags & 0x240L) != 0) {

            // The items are reread and slot 1 registered again here, so the emptiness check sees
            // the current list even when 0x23 was not set.
            if (viewModel != null) {
                // read ViewModel.items
                viewModelItems = viewModel.getItems();
            }
            updateRegistration(1, viewModelItems);

            // With a null model or list, viewModelItemsIsEmpty stays false.
            if (viewModelItems != null) {
                // read ViewModel.items.isEmpty()
                viewModelItemsIsEmpty = viewModelItems.isEmpty();
            }
            // notEmpty is needed only on the loaded-false branch, which is exactly when 0x40 is
            // set.
            if ((dirtyFlags & 0x40L) != 0) {
                // read !ViewModel.items.isEmpty()
                viewModelItemsNotEmpty = !viewModelItemsIsEmpty;
            }
        }
        // Example: when loaded is false and the list holds 3 items, notEmpty is true, so the list
        // is passed true; an empty list gives false. When loaded is true the result is true
        // without any read of the items.
        if ((dirtyFlags & 0x27L) != 0) {
            // read ViewModel.loaded ? true : !ViewModel.items.isEmpty()
            viewModelLoadedBooleanTrueViewModelItemsNotEmpty = viewModelLoaded ? true : viewModelItemsNotEmpty;
        }
        // Example: loading true with an empty list gives true; loading false gives false whatever
        // the list holds.
        if ((dirtyFlags & 0x2bL) != 0) {
            // read ViewModel.loading ? ViewModel.items.isEmpty() : false
            viewModelLoadingViewModelItemsIsEmptyBooleanFalse = viewModelLoading ? viewModelItemsIsEmpty : false;
        }
        // batch finished
        if ((dirtyFlags & 0x2bL) != 0) {

            // mboundView2 follows the loading-and-empty value worked out above.
            com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setGoneUnless(this.mboundView2, viewModelLoadingViewModelItemsIsEmptyBooleanFalse);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // mboundView3 follows loadFailed alone, and that value is false when the model is
            // null.
            com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setGoneUnless(this.mboundView3, viewModelLoadFailed);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // The list's visibility uses the loaded-or-not-empty value, so a list that already has
            // items passes true even before loaded is set.
            com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setGoneUnless(this.superuserList, viewModelLoadedBooleanTrueViewModelItemsNotEmpty);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The same three model values used for the adapter are passed together. With a null
            // model every one of them is null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.superuserList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelAdapter, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.loaded
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel.loadFailed
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.loaded == false
        flag 7 (0x80L): viewModel.loaded == true
        flag 8 (0x100L): viewModel.loading == false
        flag 9 (0x200L): viewModel.loading == true
    flag mapping end*/
}
