/*
 * Drives the flash screen from a FlashViewModel. The console list, flashContent, gets the model's
 * adapter, item binding and items, and is told to scroll to its last entry. An extended floating
 * button receives a setGone flag that is false only once loading has finished and showReboot is
 * set; clicking it calls restartPressed. Observers on the model (slot 0) and on its items list
 * (slot 1) set bits in mDirtyFlags under the instance lock. executeBindings consumes those bits to
 * choose which properties to read and which views to update, and clicks travel through mCallback6
 * into _internalCallbackOnClick.
 */
package com.topjohnwu.magisk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFlashMd2BindingImpl extends FragmentFlashMd2Binding implements com.topjohnwu.magisk.generated.callback.OnClickListener.Listener {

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
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Bit meanings: 0x1 is the model, 0x2 the items list, 0x4 field 23, 0x8 field 36, and 0x10 a
     * full invalidation. 0x20 and 0x40 are added only to the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentFlashMd2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views: the root layout at index 0, the list at index 1 and the button at
        // index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFlashMd2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.flashContent.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.topjohnwu.magisk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every mask read below. It is also the only bit that applies the
                // scroll setting and the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change bit has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 46 is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (46 == variableId) {
            setViewModel((com.topjohnwu.magisk.ui.flash.FlashViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.topjohnwu.magisk.ui.flash.FlashViewModel ViewModel) {
        // Slot 0 is re-pointed at the new model, or detached for null, before it is stored. 0x1
        // then schedules every read.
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
        // Slot 0 carries model property changes and slot 1 carries list changes. A true result
        // marks the change as relevant to this layout.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.topjohnwu.magisk.ui.flash.FlashViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelItems((DiffObservableList<com.topjohnwu.magisk.ui.flash.ConsoleItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.topjohnwu.magisk.ui.flash.FlashViewModel ViewModel, int fieldId) {
        // Field 0 sets the same bit as a new model. Field 23 sets 0x4 and field 36 sets 0x8. Both
        // fall only in the 0x1d mask, so either one re-reads loaded and recomputes the button flag
        // without touching the adapter.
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
        else if (fieldId == 36) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(DiffObservableList<com.topjohnwu.magisk.ui.flash.ConsoleItem> ViewModelItems, int fieldId) {
        // Only field id 0 on the list sets 0x2, which reaches only the 0x13 adapter mask.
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
        // The flags are copied and zeroed under one lock, so changes that arrive during this pass
        // queue up for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.topjohnwu.magisk.ui.flash.FlashViewModel viewModel = mViewModel;
        RvBindingAdapter<com.topjohnwu.magisk.ui.flash.ConsoleItem> viewModelAdapter = null;
        boolean viewModelNotLoaded = false;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.topjohnwu.magisk.ui.flash.ConsoleItem> viewModelItemBinding = null;
        boolean viewModelShowReboot = false;
        boolean viewModelNotLoadedOrNotShowReboot = false;
        boolean viewModelLoaded = false;
        boolean viewModelNotShowReboot = false;
        DiffObservableList<com.topjohnwu.magisk.ui.flash.ConsoleItem> viewModelItems = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Adapter, item binding and items are read together under 0x13, which a new model, a
            // list change or a full invalidation triggers.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // Watches the list just read; with a null model this passes null and stops
                    // list observation.
                    updateRegistration(1, viewModelItems);
            }
            if ((dirtyFlags & 0x1dL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loaded
                            viewModelLoaded = viewModel.getLoaded();
                        }
                    // read !viewModel.loaded
                    viewModelNotLoaded = !viewModelLoaded;
                // Branching on loaded sets a local bit: 0x20 when loaded, which is what lets the
                // showReboot read below run, and 0x40 when not loaded.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(viewModelNotLoaded) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // showReboot only matters once loading has finished
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showReboot
                    viewModelShowReboot = viewModel.getShowReboot();
                }
            // read !viewModel.showReboot
            viewModelNotShowReboot = !viewModelShowReboot;
        }
        // Worked cases: loaded false gives true without showReboot being read; loaded true with
        // showReboot true gives false; loaded true with showReboot false gives true.
        if ((dirtyFlags & 0x1dL) != 0) {
                // read !viewModel.loaded ? true : !viewModel.showReboot
                viewModelNotLoadedOrNotShowReboot = viewModelNotLoaded ? true : viewModelNotShowReboot;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Both are applied only on a full invalidation, since neither depends on model state.
            com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setScrollToLast(this.flashContent, true);
            this.mboundView2.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The model's own adapter is passed as the adapter argument, along with its item
            // binding and items. The trailing three options stay null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.flashContent, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<com.topjohnwu.magisk.ui.flash.ConsoleItem>toItemBinding(viewModelItemBinding), viewModelItems, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Uses the same 0x1d mask that computed the flag, so the button is updated whenever
            // loaded, field 23, field 36 or the model changes.
            com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setGone(this.mboundView2, viewModelNotLoadedOrNotShowReboot);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.topjohnwu.magisk.ui.flash.FlashViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not consulted, since 1 is the only source wired. When no model is set, the
        // click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.restartPressed();
        }
    }
}
