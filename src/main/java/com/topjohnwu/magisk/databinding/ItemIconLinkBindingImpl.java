/*
 * Binds a clickable icon: the image view shows the item's icon resource and a click on the root
 * frame sends the item's link to the view model. Setters record dirty bits and request a rebind,
 * and executeBindings applies them in one pass. The click wrapper is built once in the
 * constructor, attached on full invalidation, and reads the current item and view model only when
 * a click arrives, so replacing the item needs no new listener.
 */
package com.topjohnwu.magisk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemIconLinkBindingImpl extends ItemIconLinkBinding implements com.topjohnwu.magisk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Bits: 0x1 view model set or changed, 0x2 new item, 0x4 full invalidation; the initial
     * all-ones value becomes 0x4 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemIconLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 the root frame, index 1 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemIconLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, taken by the view model; the item is never registered, so changes
        // inside an item reach the image only when setItem is called again.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.developerLink.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the wrapper exists when the first binding pass attaches
        // it to the root.
        mCallback15 = new com.topjohnwu.magisk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // item
        if (20 == variableId) {
            setItem((com.topjohnwu.magisk.ui.home.IconLink) variable);
        }
        // viewModel
        else if (46 == variableId) {
            setViewModel((com.topjohnwu.magisk.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.topjohnwu.magisk.ui.home.IconLink Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.topjohnwu.magisk.ui.home.HomeViewModel ViewModel) {
        // Slot 0 watches the view model, and its changes come back through onChangeViewModel as
        // bit 0x1.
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
        // A fieldId of 0 marks the view model as changed, though no view in executeBindings
        // depends on bit 0x1 alone.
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
        com.topjohnwu.magisk.ui.home.IconLink item = mItem;
        int itemIcon = 0;
        com.topjohnwu.magisk.ui.home.HomeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {
        }
        // The icon is reread for a new item or full invalidation (mask 0x6); with a null item
        // itemIcon stays 0 and that 0 is still passed to setImageResource.
        if ((dirtyFlags & 0x6L) != 0 && item != null) {


            itemIcon = item.getIcon();
        }
        if ((dirtyFlags & 0x6L) != 0) {
             DataBindingAdaptersKt.setImageResource(this.developerLink, itemIcon);
        }
        // Attached once per full invalidation; it needs no item because the click handler reads
        // mItem itself.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback15);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.topjohnwu.magisk.ui.home.IconLink item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // viewModel
        com.topjohnwu.magisk.ui.home.HomeViewModel viewModel = mViewModel;
        // item.link
        java.lang.String itemLink = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Example: a click before setViewModel finds viewModel null, so nothing is called even
        // when an item is bound; both must be non-null for onLinkPressed to receive
        // item.getLink().
        itemJavaLangObjectNull = (item) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            if (itemJavaLangObjectNull) {

                itemLink = item.getLink();

                viewModel.onLinkPressed(itemLink);
            }
        }
    }
    /**
     * Click wrapper for the root view, constructed with this binding as its listener and source id
     * 1.
     */
    private final android.view.View.OnClickListener mCallback15;
}
