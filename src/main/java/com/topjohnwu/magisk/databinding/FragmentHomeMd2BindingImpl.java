/*
 * Concrete binding for the home layout. The constructor maps 13 view slots from the inflated tree,
 * keeps the tagged views and four nested bindings, and creates three click callbacks. Changes
 * arrive through setViewModel or onFieldChange, which set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings later snapshots and clears those bits, updates only the views
 * whose inputs changed, then runs the nested bindings. Clicks come back through
 * _internalCallbackOnClick to HomeViewModel methods.
 */
package com.topjohnwu.magisk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.topjohnwu.magisk.R;

public class FragmentHomeMd2BindingImpl extends FragmentHomeMd2Binding implements com.topjohnwu.magisk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills a 13-slot array: 0 to 7 are tagged views of this layout, 8 to 11 the
        // included bindings, and 12 the view found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The container in slot 1 hosts the magisk and manager includes, bound into slots 8 and 9,
        // which become homeMagiskWrapper and homeManagerWrapper.
        sIncludes.setIncludes(1, 
            new String[] {"include_home_magisk", "include_home_manager"},
            new int[] {8, 9},
            new int[] {R.layout.include_home_magisk,
                R.layout.include_home_manager});
        // The container in slot 7 includes item_developer twice, so two separate
        // ItemDeveloperBinding instances land in slots 10 and 11.
        sIncludes.setIncludes(7, 
            new String[] {"item_developer", "item_developer"},
            new int[] {10, 11},
            new int[] {R.layout.item_developer,
                R.layout.item_developer});
        sViewsWithIds = new android.util.SparseIntArray();
        // home_notice_content is found by its id rather than a binding tag, into slot 12, and
        // becomes homeNoticeContent.
        sViewsWithIds.put(R.id.home_notice_content, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView3;
    @NonNull
    private final android.widget.Space mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.topjohnwu.magisk.databinding.ItemDeveloperBinding mboundView71;
    @NonNull
    private final com.topjohnwu.magisk.databinding.ItemDeveloperBinding mboundView72;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;

    public FragmentHomeMd2BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Used by the runtime: mapBindings walks root and returns the slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMd2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are tracked for change listeners, ids 0 to 2, matching the cases in
        // onFieldChange. Slot 4 becomes homeNoticeHide.
        super(bindingComponent, root, 3
            , (com.topjohnwu.magisk.databinding.IncludeHomeMagiskBinding) bindings[8]
            , (com.topjohnwu.magisk.databinding.IncludeHomeManagerBinding) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[4]
            );
        setContainedBinding(this.homeMagiskWrapper);
        setContainedBinding(this.homeManagerWrapper);
        // Binding tags written into the layout are cleared from each view, and setRootTag then
        // marks root with this binding so it can be found from the view.
        this.homeNoticeHide.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.Space) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.topjohnwu.magisk.databinding.ItemDeveloperBinding) bindings[10];
        setContainedBinding(this.mboundView71);
        this.mboundView72 = (com.topjohnwu.magisk.databinding.ItemDeveloperBinding) bindings[11];
        setContainedBinding(this.mboundView72);
        setRootTag(root);
        // listeners
        mCallback9 = new com.topjohnwu.magisk.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.topjohnwu.magisk.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.topjohnwu.magisk.generated.callback.OnClickListener(this, 2);
        // Starts the first pass with a full refresh. The nested bindings are invalidated too, so
        // they bind completely.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: pending bits are replaced by 0x10, which also matches
                // the 0x14 and 0x1c masks in executeBindings, so every view is recomputed.
                mDirtyFlags = 0x10L;
        }
        homeMagiskWrapper.invalidateAll();
        homeManagerWrapper.invalidateAll();
        mboundView71.invalidateAll();
        mboundView72.invalidateAll();
        // Schedules executeBindings instead of binding synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers. Pending work in any nested binding also
            // counts, so a caller waiting for idle sees the whole tree.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeMagiskWrapper.hasPendingBindings()) {
            return true;
        }
        if (homeManagerWrapper.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView72.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the id this check and notifyPropertyChanged both use for the viewModel variable.
        // Any other id returns false to tell the caller the variable does not belong to this
        // layout.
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
        // Registers the new model under local field 2, replacing any listener on the previous
        // model, so its property changes reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass push the model into all four nested bindings and reread
            // showTest and noticeVisible.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding, which is itself Observable, learn that viewModel
        // changed.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every nested binding so LiveData they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        homeMagiskWrapper.setLifecycleOwner(lifecycleOwner);
        homeManagerWrapper.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView72.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The boolean result tells the runtime whether this change needs a rebind; an unknown
        // local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeManagerWrapper((com.topjohnwu.magisk.databinding.IncludeHomeManagerBinding) object, fieldId);
            case 1 :
                return onChangeHomeMagiskWrapper((com.topjohnwu.magisk.databinding.IncludeHomeMagiskBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.topjohnwu.magisk.ui.home.HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeManagerWrapper(com.topjohnwu.magisk.databinding.IncludeHomeManagerBinding HomeManagerWrapper, int fieldId) {
        // Field id 0 means the whole object changed, and only that sets bit 0x1. Bits 0x1 and 0x2
        // match none of the masks in executeBindings, so they only cause a pass that runs the
        // nested bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeMagiskWrapper(com.topjohnwu.magisk.databinding.IncludeHomeMagiskBinding HomeMagiskWrapper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.topjohnwu.magisk.ui.home.HomeViewModel ViewModel, int fieldId) {
        // Example: id 29 sets 0x8. In the next pass 0x8 & 0x1c is nonzero, so the notice card's
        // visibility is recomputed. 0x8 & 0x14 is zero, so showTest and the nested view models are
        // left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a change that arrives during this pass sets fresh
        // bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowTest = false;
        boolean viewModelNoticeVisible = false;
        boolean infoEnvIsActive = false;
        com.topjohnwu.magisk.ui.home.DeveloperItem.App childItemApp = null;
        com.topjohnwu.magisk.ui.home.DeveloperItem.Main childItemMain = null;
        boolean viewModelShowTest1 = false;
        // Reading mViewModel once keeps the whole pass on one model even if setViewModel runs at
        // the same time.
        com.topjohnwu.magisk.ui.home.HomeViewModel viewModel = mViewModel;

        // The environment's isActive is read only when 0x10 is set, which only invalidateAll does.
        // Later changes to it show only after another full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
                // read Info.env.isActive
                com.topjohnwu.magisk.core.Info.Env infoEnv = com.topjohnwu.magisk.core.Info.getEnv();
                if (infoEnv != null) {
                    infoEnvIsActive = infoEnv.isActive();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                if ((dirtyFlags & 0x14L) != 0) {
                        // A null model leaves showTest false, so its negation is true when passed
                        // to setGone for the slot-2 button.
                        if (viewModel != null) {
                            // read viewModel.showTest
                            viewModelShowTest = viewModel.getShowTest();
                        }


                        // read !viewModel.showTest
                        viewModelShowTest1 = !viewModelShowTest;
                }
                if (viewModel != null) {
                    // read viewModel.noticeVisible
                    viewModelNoticeVisible = viewModel.isNoticeVisible();
                }
        }

        if ((dirtyFlags & 0x14L) != 0) {

            // A new model is pushed into both home includes and both developer items; their own
            // passes run through executeBindingsOn at the end.
            this.homeMagiskWrapper.setViewModel(viewModel);
            this.homeManagerWrapper.setViewModel(viewModel);
            DataBindingAdaptersKt.setGone(this.mboundView2, viewModelShowTest1);
            this.mboundView71.setViewModel(viewModel);
            this.mboundView72.setViewModel(viewModel);
        }
        // Click listeners and the developer item constants do not depend on the model, so they are
        // set only on the full-refresh bit. The spacer in slot 5 and the button in slot 6 follow
        // the environment's isActive.
        if ((dirtyFlags & 0x10L) != 0) {

            this.homeNoticeHide.setOnClickListener(mCallback8);
            this.mboundView2.setOnClickListener(mCallback7);
            DataBindingAdaptersKt.setGoneUnless(this.mboundView5, infoEnvIsActive);
            DataBindingAdaptersKt.setGoneUnless(this.mboundView6, infoEnvIsActive);
            this.mboundView6.setOnClickListener(mCallback9);
                childItemApp = com.topjohnwu.magisk.ui.home.DeveloperItem.App.INSTANCE;
                childItemMain = com.topjohnwu.magisk.ui.home.DeveloperItem.Main.INSTANCE;
            // The first developer item shows DeveloperItem.Main, the second DeveloperItem.App.
            this.mboundView71.setItem(childItemMain);
            this.mboundView72.setItem(childItemApp);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null model leaves noticeVisible false, so the notice card is passed to
            // setGoneUnless with false.
            DataBindingAdaptersKt.setGoneUnless(this.mboundView3, viewModelNoticeVisible);
        }
        // Nested bindings run after this binding's own updates, so the view model they received
        // above is already in place.
        executeBindingsOn(homeMagiskWrapper);
        executeBindingsOn(homeManagerWrapper);
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView72);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 comes from the slot-2 button, 2 from homeNoticeHide, 3 from the slot-6 button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.topjohnwu.magisk.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click with no model bound is ignored rather than throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTestPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.topjohnwu.magisk.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.hideNotice();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.topjohnwu.magisk.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDeletePressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeManagerWrapper
        flag 1 (0x2L): homeMagiskWrapper
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.noticeVisible
        flag 4 (0x10L): null
    flag mapping end*/
}
