/*
 * Keeps a deny-list screen's views in step with a DenyListViewModel: the app list, and two linear
 * layouts driven by the loading and load-failed state. Observers on the model (slot 0) and on its
 * items list (slot 1) turn change notices into bits in mDirtyFlags. requestRebind leads to
 * executeBindings, which takes and clears those bits, reads only the model properties whose bits
 * are set, and pushes the values to the views. Each write to mDirtyFlags is made under the
 * instance lock, so a change that arrives during a bind lands in the next pass.
 */
package com.topjohnwu.magisk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDenyMd2BindingImpl extends FragmentDenyMd2Binding {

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
     * Bit meanings: 0x1 is a new or wholly changed model, 0x2 a changed items list, and 0x20 a
     * full invalidation. 0x4, 0x8 and 0x10 feed only the loaded, loading and loadFailed reads. The
     * field starts as all ones until the constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public FragmentDenyMd2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers four bound views from root. No included layouts and no id-only views
        // are declared, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDenyMd2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: slot 0 for the view model and slot 1 for its items
        // list. The view at index 1 becomes appList.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Tags are cleared once the views are captured. invalidateAll then schedules the first
        // full bind.
        this.appList.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask that executeBindings tests, so the next pass reads
                // and applies every property.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit, including the initial invalidation, has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 46 is accepted. Any other id returns false, so the caller learns that
        // this layout has no such variable.
        if (46 == variableId) {
            setViewModel((com.topjohnwu.magisk.ui.deny.DenyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.topjohnwu.magisk.ui.deny.DenyListViewModel ViewModel) {
        // Moves observer slot 0 to the new model, or detaches it when the model is null, so later
        // property changes reach onFieldChange. It then sets 0x1, which matches every read mask.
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
                // A true result tells the base class that the change concerns this layout. Unknown
                // slots return false.
                return onChangeViewModel((com.topjohnwu.magisk.ui.deny.DenyListViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelItems((FilterableDiffObservableList<com.topjohnwu.magisk.ui.deny.DenyListRvItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.topjohnwu.magisk.ui.deny.DenyListViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole model changed and sets the same bit as a new model. Ids 23,
        // 24 and 22 set 0x4, 0x8 and 0x10. For example, id 24 sets 0x8, which only the 0x29 mask
        // matches, so the next pass re-reads loading and updates only mboundView2.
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
    private boolean onChangeViewModelItems(FilterableDiffObservableList<com.topjohnwu.magisk.ui.deny.DenyListRvItem> ViewModelItems, int fieldId) {
        // Only field id 0 on the list counts. It sets 0x2, which falls only in the 0x23 mask that
        // rebinds the adapter.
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
        // Taking and zeroing the flags in one locked step means a change posted while the views
        // update sets fresh bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null: all three states are false, and there are
        // no items and no item binding.
        boolean viewModelLoading = false;
        boolean viewModelLoadFailed = false;
        boolean viewModelLoaded = false;
        com.topjohnwu.magisk.ui.deny.DenyListViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.topjohnwu.magisk.ui.deny.DenyListRvItem> viewModelItemBinding = null;
        FilterableDiffObservableList<com.topjohnwu.magisk.ui.deny.DenyListRvItem> viewModelItems = null;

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
                    // Re-points slot 1 at the list just read, so list changes are watched on the
                    // current list. With a null model, null is passed here.
                    updateRegistration(1, viewModelItems);
            }
        }
        // Each value is applied under the same mask that read it, so a view is touched only when
        // its inputs changed.
        if ((dirtyFlags & 0x25L) != 0) {

            com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setInvisibleUnless(this.appList, viewModelLoaded);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The four trailing nulls leave the remaining adapter options unset, and no custom
            // adapter is supplied.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.appList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<com.topjohnwu.magisk.ui.deny.DenyListRvItem>toItemBinding(viewModelItemBinding), viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // mboundView2 follows loading and mboundView3 follows loadFailed; each layout gets its
            // own flag passed to setGoneUnless.
            com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setGoneUnless(this.mboundView2, viewModelLoading);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setGoneUnless(this.mboundView3, viewModelLoadFailed);
        }
    }
}
