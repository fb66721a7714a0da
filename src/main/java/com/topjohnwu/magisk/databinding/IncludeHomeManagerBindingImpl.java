/*
 * Binds a HomeViewModel to a card of manager-status views: two version texts, a progress bar, two
 * buttons, a barrier and a text showing the app's package name. Setters and property-change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, clears them, reads only the view-model properties whose bits are set,
 * and writes the values into the views. Bit 0x10 marks a full refresh and is the only bit that
 * loads the package name and attaches the click listeners. Both buttons route through one callback
 * method, which calls onManagerPressed on the current view model if there is one.
 */
package com.topjohnwu.magisk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.topjohnwu.magisk.R;
import com.topjohnwu.magisk.ui.home.HomeViewModel;
import com.topjohnwu.magisk.utils.TextHolderKt;

/**
 * Implements the click Listener so that the two OnClickListener objects created in the constructor
 * can call back into _internalCallbackOnClick with their source id.
 */
public class IncludeHomeManagerBindingImpl extends IncludeHomeManagerBinding implements com.topjohnwu.magisk.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout embeds no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 13 of the bindings array; those views are found by id, while
        // slots 0 to 7 hold the views that expressions write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_manager_icon, 8);
        sViewsWithIds.put(R.id.home_manager_title, 9);
        sViewsWithIds.put(R.id.home_manager_button, 10);
        sViewsWithIds.put(R.id.home_manager_latest_version, 11);
        sViewsWithIds.put(R.id.home_manager_installed_version, 12);
        sViewsWithIds.put(R.id.home_manager_internal_connection, 13);
    }
    // views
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
    private final android.widget.ProgressBar mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public IncludeHomeManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root once and fills a 14-slot array covering slots
        // 0 to 13, which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IncludeHomeManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the view model, at local id 0, is
        // watched.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            );
        this.homeManagerExtraConnectionValue.setTag(null);
        this.homeManagerTitleBarrier.setTag(null);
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
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so that it can later be found again from that view.
        setRootTag(root);
        // listeners
        mCallback25 = new com.topjohnwu.magisk.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.topjohnwu.magisk.generated.callback.OnClickListener(this, 2);
        // Sets only the full-refresh bit, so the first executeBindings reads every property and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every read mask in
                // executeBindings includes 0x10, so this bit alone selects all of its blocks.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, while a rebind is queued but executeBindings has
            // not yet consumed the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 46 is accepted; any other id returns false so the caller knows this
        // binding ignored it.
        if (46 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Moves the slot-0 property listener from any previous view model to this one, so that its
        // later change events reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so a new view model refreshes every view
            // that reads from it, but not the package name or the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field, registered in setViewModel; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HomeViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole view model (bit 0x1), while ids 39, 25 and 40 set the single
        // bits 0x2, 0x4 and 0x8 so that only the views reading that property refresh. Returning
        // true asks for a rebind; an unknown id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidViewViewGetContextGetPackageNameViewModelStateManagerProgressInt0BooleanTrueViewModelStateManagerProgressInt100 = null;
        boolean viewModelStateManagerProgressInt0BooleanTrueViewModelStateManagerProgressInt100 = false;
        boolean viewModelStateManagerMagiskStateOBSOLETE = false;
        com.topjohnwu.magisk.utils.TextHolder viewModelManagerRemoteVersion = null;
        int viewModelStateManagerProgress = 0;
        boolean viewModelStateManagerProgressInt100 = false;
        boolean viewModelStateManagerProgressInt0 = false;
        boolean viewModelStateManagerMagiskStateUPTODATE = false;
        java.lang.String viewModelManagerInstalledVersion = null;
        com.topjohnwu.magisk.ui.home.MagiskState viewModelStateManager = null;
        // Read once into a local, so the whole pass works from one view model even if setViewModel
        // runs meanwhile.
        com.topjohnwu.magisk.ui.home.HomeViewModel viewModel = mViewModel;
        int[] viewModelAppTitleBarrierIds = null;

        // The package name depends only on the context, so it is read only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            // read context.getPackageName()
            androidViewViewGetContextGetPackageNameViewModelStateManagerProgressInt0BooleanTrueViewModelStateManagerProgressInt100 = getRoot().getContext().getPackageName();
        }

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 covers the view model, the progress bit and a full refresh; with a null
            // view model the progress stays 0.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.stateManagerProgress
                if (viewModel != null) {
                    viewModelStateManagerProgress = viewModel.getStateManagerProgress();
                }


                // read viewModel.stateManagerProgress == 0
                viewModelStateManagerProgressInt0 = (viewModelStateManagerProgress) == (0);
                // Records which branch of the later ternary is needed: 0x40 when progress is 0,
                // otherwise 0x20. This way the comparison with 100 runs only when its result
                // matters.
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelStateManagerProgressInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                // read viewModel.stateManager
                if (viewModel != null) {
                    viewModelStateManager = viewModel.getStateManager();
                }


                // read !(viewModel.stateManager == MagiskState.OBSOLETE)
                viewModelStateManagerMagiskStateOBSOLETE = ((viewModelStateManager) != (com.topjohnwu.magisk.ui.home.MagiskState.OBSOLETE));
                // read !(viewModel.stateManager == MagiskState.UP_TO_DATE)
                viewModelStateManagerMagiskStateUPTODATE = ((viewModelStateManager) != (com.topjohnwu.magisk.ui.home.MagiskState.UP_TO_DATE));
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // read viewModel.managerRemoteVersion
                if (viewModel != null) {
                    viewModelManagerRemoteVersion = viewModel.getManagerRemoteVersion();
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (viewModel != null) {
                    // read viewModel.managerInstalledVersion
                    viewModelManagerInstalledVersion = viewModel.getManagerInstalledVersion();
                    // read viewModel.appTitleBarrierIds
                    viewModelAppTitleBarrierIds = viewModel.getAppTitleBarrierIds();
                }
            }
        }
        // Bit 0x20 is set only by the progress block above, when progress is non-zero.
        if ((dirtyFlags & 0x20L) != 0) {
            // read viewModel.stateManagerProgress == 100
            viewModelStateManagerProgressInt100 = (viewModelStateManagerProgress) == (100);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModel.stateManagerProgress == 0 ? true : viewModel.stateManagerProgress == 100
            viewModelStateManagerProgressInt0BooleanTrueViewModelStateManagerProgressInt100 = ((viewModelStateManagerProgressInt0) ? (true) : (viewModelStateManagerProgressInt100));
        }

        if ((dirtyFlags & 0x19L) != 0) {

            // The progress bar is passed true when progress is 0 or 100, and false for any value
            // in between.
            DataBindingAdaptersKt.setGone(this.mboundView7, viewModelStateManagerProgressInt0BooleanTrueViewModelStateManagerProgressInt100);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Mask 0x11 has no property bit of its own. Installed version and barrier ids
            // therefore refresh only when the view model is replaced, fully invalidated, or
            // reports field id 0.
            this.homeManagerTitleBarrier.setReferencedIds(viewModelAppTitleBarrierIds);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelManagerInstalledVersion);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeManagerExtraConnectionValue, androidViewViewGetContextGetPackageNameViewModelStateManagerProgressInt0BooleanTrueViewModelStateManagerProgressInt100);
            // The two listener objects never change after construction, so they are attached only
            // on a full refresh.
            this.mboundView1.setOnClickListener(mCallback25);
            this.mboundView2.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // This overload takes a TextHolder, whereas the other text views receive plain
            // Strings.
            TextHolderKt.setText(this.mboundView4, viewModelManagerRemoteVersion);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView7.setProgress(viewModelStateManagerProgress);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // mboundView2 is passed true unless the state is UP_TO_DATE, and mboundView1 unless it
            // is OBSOLETE. Since the state cannot be both, at most one of the two buttons receives
            // false at a time.
            DataBindingAdaptersKt.setGone(this.mboundView2, viewModelStateManagerMagiskStateUPTODATE);
            DataBindingAdaptersKt.setGone(this.mboundView1, viewModelStateManagerMagiskStateOBSOLETE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.topjohnwu.magisk.ui.home.HomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Both source ids lead to the same onManagerPressed call; with a null view model a click
        // does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onManagerPressed();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onManagerPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.stateManager
        flag 2 (0x4L): viewModel.managerRemoteVersion
        flag 3 (0x8L): viewModel.stateManagerProgress
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.stateManagerProgress != 0
        flag 6 (0x40L): viewModel.stateManagerProgress == 0
    flag mapping end*/
}
