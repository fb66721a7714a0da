/*
 * Keeps the settings list in step with a SettingsViewModel by watching a single observable slot,
 * the model itself, and tracking only two dirty bits. Setting the model, or a whole-model change
 * notice, sets bit 0x1, and invalidateAll sets 0x2. executeBindings then reads the adapter, item
 * binding and items from the model and hands them to settingsList in one setAdapter call. The
 * items are read as a plain List that is never registered, so changes inside that list do not
 * trigger a rebind here.
 */
package com.topjohnwu.magisk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSettingsMd2BindingImpl extends FragmentSettingsMd2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings relies on binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentSettingsMd2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is tracked: bindings[0] is the RecyclerView that is passed up as
        // settingsList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsMd2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, used only for the view model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.settingsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in mask 0x3, so the next pass reapplies the adapter.
                mDirtyFlags = 0x2L;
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
            setViewModel((com.topjohnwu.magisk.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.topjohnwu.magisk.ui.settings.SettingsViewModel ViewModel) {
        // Registers slot 0 on the new model so that its change notices reach onChangeViewModel,
        // then sets 0x1 to force a reread.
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
                return onChangeViewModel((com.topjohnwu.magisk.ui.settings.SettingsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 schedules a rebind. A notice about any single named property returns false,
     * because this pass reads no property that has a bit of its own.
     */
    private boolean onChangeViewModel(com.topjohnwu.magisk.ui.settings.SettingsViewModel ViewModel, int fieldId) {
        // 0: any property changed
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
            // Copying and resetting the flags under the lock keeps any change made during the pass
            // pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.topjohnwu.magisk.ui.settings.BaseSettingsItem> viewModelAdapter = null;
        com.topjohnwu.magisk.ui.settings.SettingsViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.topjohnwu.magisk.ui.settings.BaseSettingsItem> viewModelItemBinding = null;
        java.util.List<com.topjohnwu.magisk.ui.settings.BaseSettingsItem> viewModelItems = null;

        // Both checks use 0x3, so any pending bit rereads all three values and rebinds the list.
        if ((dirtyFlags & 0x3L) != 0) {



                    // When the model is null, all three values stay null and setAdapter receives
                    // null for each of them.
                    if (viewModel != null) {
                        // read ViewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read ViewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read ViewModel.items
                        viewModelItems = viewModel.getItems();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.settingsList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelAdapter, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
