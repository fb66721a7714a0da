/*
 * Binds a LogViewModel to a layout that holds the RecyclerView logSuperuser and an included
 * item_text layout inside mboundView2. setViewModel, a whole-object change of the view model, or a
 * change to its items list each set a bit in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the flags, reads itemEmpty, itemBinding and items from the view model, and
 * pushes them to the list adapter, to setGone on mboundView2 and to the nested ItemTextBinding.
 * The nested binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this one.
 */
package com.topjohnwu.magisk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.topjohnwu.magisk.R;

public class IncludeLogSuperuserBindingImpl extends IncludeLogSuperuserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all: setIncludes puts the item_text layout inside slot 2 (mboundView2) and
        // stores its binding in slot 3, which the constructor reads back as mboundView21.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(2, 
            new String[] {"item_text"},
            new int[] {3},
            new int[] {R.layout.item_text});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final com.topjohnwu.magisk.databinding.ItemTextBinding mboundView21;

    public IncludeLogSuperuserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a four-element array in the slot order
        // set up in sIncludes; the private constructor only casts those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeLogSuperuserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds the view model and slot 1 its
        // items list, matching the cases in onFieldChange; bindings[1] becomes logSuperuser.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.logSuperuser.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.topjohnwu.magisk.databinding.ItemTextBinding) bindings[3];
        // Links the included binding to this one, so it is handled as a child of this binding
        // rather than as a separate one.
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        // Called last, after every view field is assigned, so the first executeBindings writes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value; 0x4 alone still
                // passes both the 0x7 and 0x5 masks, so a full pass reads and writes everything.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, because executeBindings ends by running
        // it.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id 46 is accepted; any other id returns false and leaves the binding unchanged.
        if (46 == variableId) {
            setViewModel((com.topjohnwu.magisk.ui.log.LogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.topjohnwu.magisk.ui.log.LogViewModel ViewModel) {
        // Moves the observer in slot 0 to the new view model before storing it; later changes
        // arrive through onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 from setViewModel, 1 from
        // executeBindings for the items list; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.topjohnwu.magisk.ui.log.LogViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelItems((DiffObservableList<com.topjohnwu.magisk.ui.log.LogRvItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.topjohnwu.magisk.ui.log.LogViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty; any other fieldId returns false and triggers
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(DiffObservableList<com.topjohnwu.magisk.ui.log.LogRvItem> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 passes the 0x7 mask but not 0x5, so an items change rebinds the list and
                    // visibility without re-reading itemEmpty.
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
            // Flags are taken and cleared under the lock, so a change made during this pass sets
            // fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        boolean viewModelItemsEmpty = false;
        boolean androidDatabindingLibraryUtilIsEmptyViewModelItemsGetValueGetResult = false;
        com.topjohnwu.magisk.view.TextItem viewModelItemEmpty = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.topjohnwu.magisk.ui.log.LogRvItem> viewModelItemBinding = null;
        DiffObservableList<com.topjohnwu.magisk.ui.log.LogRvItem> ViewModelItemsGetValue = null;
        com.topjohnwu.magisk.ui.log.LogViewModel ViewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // For example, dirtyFlags 0x2 skips this read and also skips the setItem call further
            // down, so the nested binding keeps its previous item.
            if ((dirtyFlags & 0x5L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.itemEmpty
                    viewModelItemEmpty = ViewModel.getItemEmpty();
                }
            }

            if (ViewModel != null) {
                // read ViewModel.itemBinding
                viewModelItemBinding = ViewModel.getItemBinding();
                // read ViewModel.items
                ViewModelItemsGetValue = ViewModel.getItems();
            }
            // Runs on every pass, so a new list replaces the old one in slot 1 and a null list
            // clears the slot.
            updateRegistration(1, ViewModelItemsGetValue);


            // A null list leaves viewModelItemsEmpty false, so it is treated like a non-empty
            // list.
            if (ViewModelItemsGetValue != null) {
                // read ViewModel.items.isEmpty()
                viewModelItemsEmpty = ViewModelItemsGetValue.isEmpty();
            }


            // read !ViewModel.items.isEmpty()
            androidDatabindingLibraryUtilIsEmptyViewModelItemsGetValueGetResult = !viewModelItemsEmpty;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.logSuperuser, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<com.topjohnwu.magisk.ui.log.LogRvItem>toItemBinding(viewModelItemBinding), ViewModelItemsGetValue, null, null, null, null);
            // With 3 items, isEmpty is false and true is passed; with 0 items, false is passed.
            DataBindingAdaptersKt.setGone(this.mboundView2, androidDatabindingLibraryUtilIsEmptyViewModelItemsGetValueGetResult);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView21.setItem(viewModelItemEmpty);
        }
        // Runs the nested binding's pending work in the same pass, after its item has been set.
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): null
    flag mapping end*/
}
