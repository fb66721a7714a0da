/*
 * Drives the home screen's Magisk card from a HomeViewModel and from static fields of Info. The
 * constructor maps thirteen view slots, stores the views, creates two click callbacks with source
 * ids 1 and 2, and marks everything dirty. setViewModel and onFieldChange set bit 0x1 of
 * mDirtyFlags, while invalidateAll sets 0x2. executeBindings copies and clears those bits, rereads
 * Info.ramdisk and Info.isZygiskEnabled only when 0x2 is set, and rereads the model on either bit
 * before updating the barrier, two buttons and three text views. Clicks come back through
 * _internalCallbackOnClick, which forwards both ids to the current model.
 */
package com.topjohnwu.magisk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.topjohnwu.magisk.R;

public class IncludeHomeMagiskBindingImpl extends IncludeHomeMagiskBinding implements com.topjohnwu.magisk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get the fixed slots 7 to 12 here, and tagged
        // views fill slots 0 to 6, which gives the 13 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_magisk_icon, 7);
        sViewsWithIds.put(R.id.home_magisk_title, 8);
        sViewsWithIds.put(R.id.home_magisk_button, 9);
        sViewsWithIds.put(R.id.home_magisk_installed_version, 10);
        sViewsWithIds.put(R.id.home_device_details_zygisk, 11);
        sViewsWithIds.put(R.id.home_device_details_ramdisk, 12);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;

    public IncludeHomeMagiskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IncludeHomeMagiskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the model, in slot 0, is the only observed object. The
        // barrier in slot 3 is passed up as a bound view because executeBindings sets its
        // referenced ids.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            );
        this.homeMagiskTitleBarrier.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.topjohnwu.magisk.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.topjohnwu.magisk.generated.callback.OnClickListener(this, 2);
        // Called after the callbacks exist, because the first executeBindings pass attaches them
        // to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that gates the Info reads and the click-listener setup, and
                // the 0x3 mask also includes it, so a full invalidate redoes every binding.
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
        // 46 is the one variable id accepted; any other id returns false.
        if (46 == variableId) {
            setViewModel((com.topjohnwu.magisk.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.topjohnwu.magisk.ui.home.HomeViewModel ViewModel) {
        // Observation in slot 0 moves to the new model, so events from the old model no longer
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so a new model does not reread Info or reattach click
            // listeners; those wait for the next invalidateAll.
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
        // fieldId 0 is the whole-object change; property-specific ids are ignored, because
        // executeBindings reads every model value together under bit 0x1.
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
        // Taking and clearing the flags under the lock means bits set during this pass schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.topjohnwu.magisk.utils.TextHolder viewModelMagiskInstalledVersion = null;
        int[] viewModelMagiskTitleBarrierIds = null;
        boolean viewModelStateMagiskMagiskStateOBSOLETE = false;
        boolean viewModelStateMagiskMagiskStateOBSOLETE1 = false;
        com.topjohnwu.magisk.ui.home.MagiskState viewModelStateMagisk = null;
        com.topjohnwu.magisk.ui.home.HomeViewModel viewModel = mViewModel;
        java.lang.String infoRamdiskMboundView6AndroidStringYesMboundView6AndroidStringNo = null;
        java.lang.String infoIsZygiskEnabledMboundView5AndroidStringYesMboundView5AndroidStringNo = null;
        boolean infoRamdisk = false;
        boolean infoIsZygiskEnabled = false;

        // Info values are read only on an invalidate-all pass. They are not observed, so a later
        // change to them shows only after the next invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
                // read Info.ramdisk
                infoRamdisk = com.topjohnwu.magisk.core.Info.ramdisk;
            if((dirtyFlags & 0x2L) != 0) {
                if(infoRamdisk) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read Info.isZygiskEnabled
                infoIsZygiskEnabled = com.topjohnwu.magisk.core.Info.isZygiskEnabled;
            if((dirtyFlags & 0x2L) != 0) {
                if(infoIsZygiskEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read Info.ramdisk ? @string/yes : @string/no
                infoRamdiskMboundView6AndroidStringYesMboundView6AndroidStringNo = ((infoRamdisk) ? mboundView6.getResources().getString(R.string.yes) : mboundView6.getResources().getString(R.string.no));
                // read Info.isZygiskEnabled ? @string/yes : @string/no
                infoIsZygiskEnabledMboundView5AndroidStringYesMboundView5AndroidStringNo = ((infoIsZygiskEnabled) ? mboundView5.getResources().getString(R.string.yes) : mboundView5.getResources().getString(R.string.no));
        }
        // Mask 0x3 fires on either a model change or an invalidate. With a null model, stateMagisk
        // stays null, so the != OBSOLETE test is true and the == test is false. For example, a
        // fresh binding with no model passes true to setGone for mboundView1 and false for
        // mboundView2.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.magiskInstalledVersion
                    viewModelMagiskInstalledVersion = viewModel.getMagiskInstalledVersion();
                    // read viewModel.magiskTitleBarrierIds
                    viewModelMagiskTitleBarrierIds = viewModel.getMagiskTitleBarrierIds();
                    // read viewModel.stateMagisk
                    viewModelStateMagisk = viewModel.getStateMagisk();
                }

                // read viewModel.stateMagisk != MagiskState.OBSOLETE
                viewModelStateMagiskMagiskStateOBSOLETE = (viewModelStateMagisk) != (com.topjohnwu.magisk.ui.home.MagiskState.OBSOLETE);

                // read viewModel.stateMagisk == MagiskState.OBSOLETE
                viewModelStateMagiskMagiskStateOBSOLETE1 = (viewModelStateMagisk) == (com.topjohnwu.magisk.ui.home.MagiskState.OBSOLETE);
        }
        // The two booleans compare the same value with != and ==, so they are always opposites and
        // exactly one button receives true.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model hands setReferencedIds a null array.
            this.homeMagiskTitleBarrier.setReferencedIds(viewModelMagiskTitleBarrierIds);
            com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setGone(this.mboundView1, viewModelStateMagiskMagiskStateOBSOLETE);
            com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setGone(this.mboundView2, viewModelStateMagiskMagiskStateOBSOLETE1);
            com.topjohnwu.magisk.utils.TextHolderKt.setText(this.mboundView4, viewModelMagiskInstalledVersion);
        }
        // Click listeners and the Info-derived yes/no texts are set only on the 0x2 pass, which
        // the constructor's invalidateAll triggers.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoIsZygiskEnabledMboundView5AndroidStringYesMboundView5AndroidStringNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, infoRamdiskMboundView6AndroidStringYesMboundView6AndroidStringNo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids end in the same onMagiskPressed call, and a null model makes the click
        // do nothing. The model is read once into a local, so the null check and the call see the
        // same object.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel.onMagiskPressed()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.topjohnwu.magisk.ui.home.HomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMagiskPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel.onMagiskPressed()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.topjohnwu.magisk.ui.home.HomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMagiskPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): Info.isZygiskEnabled ? @string/yes : @string/no (false)
        flag 3 (0x8L): Info.isZygiskEnabled ? @string/yes : @string/no (true)
        flag 4 (0x10L): Info.ramdisk ? @string/yes : @string/no (false)
        flag 5 (0x20L): Info.ramdisk ? @string/yes : @string/no (true)
    flag mapping end*/
}
