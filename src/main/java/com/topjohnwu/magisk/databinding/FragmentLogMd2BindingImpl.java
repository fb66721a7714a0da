/*
 * Binds the log screen's root FrameLayout and forwards a LogViewModel into two included
 * sub-bindings, one for Magisk logs and one for superuser logs. sIncludes tells mapBindings to
 * inflate those includes as bindings of their own. Setting the view model marks bit 0x4, and
 * executeBindings then passes the model to both includes and runs their pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach both children, so the
 * children stay in step with this parent.
 */
package com.topjohnwu.magisk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.topjohnwu.magisk.R;

public class FragmentLogMd2BindingImpl extends FragmentLogMd2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array holds one entry per binding slot, five in all. The view at index 0, the root,
        // contains include_log_magisk, which binds to slot 2; the view at index 1, logFilter,
        // contains include_log_superuser, which binds to slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_log_magisk"},
            new int[] {2},
            new int[] {R.layout.include_log_magisk});
        sIncludes.setIncludes(1, 
            new String[] {"include_log_superuser"},
            new int[] {3},
            new int[] {R.layout.include_log_superuser});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toggle has no binding expression and is collected only by its id, into slot 4.
        sViewsWithIds.put(R.id.log_filter_toggle, 4);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentLogMd2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLogMd2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots are numbered as onFieldChange expects: 0 for the superuser
        // include, 1 for the Magisk include and 2 for the view model.
        super(bindingComponent, root, 3
            , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[1]
            , (com.topjohnwu.magisk.databinding.IncludeLogMagiskBinding) bindings[2]
            , (com.topjohnwu.magisk.databinding.IncludeLogSuperuserBinding) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            );
        this.logFilter.setTag(null);
        // Marks this binding as the container of each include, so the children are handled as part
        // of this parent.
        setContainedBinding(this.logFilterMagisk);
        setContainedBinding(this.logFilterSuperuser);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 means a full rebind and passes the 0xc test, so both includes receive the
                // view model again. Each child is also invalidated, so it rebinds all of its own
                // views.
                mDirtyFlags = 0x8L;
        }
        logFilterMagisk.invalidateAll();
        logFilterSuperuser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either include still has work to do.
        if (logFilterMagisk.hasPendingBindings()) {
            return true;
        }
        if (logFilterSuperuser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setViewModel((com.topjohnwu.magisk.ui.log.LogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.topjohnwu.magisk.ui.log.LogViewModel ViewModel) {
        // Observes the new view model in local slot 2, so its notices reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both includes, so each child follows the lifecycle of this
        // binding.
        logFilterMagisk.setLifecycleOwner(lifecycleOwner);
        logFilterSuperuser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes notices by local slot; each handler reacts only to field id 0 and sets its slot's
        // own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeLogFilterSuperuser((com.topjohnwu.magisk.databinding.IncludeLogSuperuserBinding) object, fieldId);
            case 1 :
                return onChangeLogFilterMagisk((com.topjohnwu.magisk.databinding.IncludeLogMagiskBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.topjohnwu.magisk.ui.log.LogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLogFilterSuperuser(com.topjohnwu.magisk.databinding.IncludeLogSuperuserBinding LogFilterSuperuser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogFilterMagisk(com.topjohnwu.magisk.databinding.IncludeLogMagiskBinding LogFilterMagisk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.topjohnwu.magisk.ui.log.LogViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.topjohnwu.magisk.ui.log.LogViewModel viewModel = mViewModel;
        // 0xc combines the view-model bit 0x4 with the full-rebind bit 0x8. Bits 0x1 and 0x2 from
        // child notices are not in the mask, so on their own they skip the setViewModel calls.
        if ((dirtyFlags & 0xcL) != 0) {

                this.logFilterMagisk.setViewModel(viewModel);
                this.logFilterSuperuser.setViewModel(viewModel);
        }
        // Runs each child's pending bindings on every pass, whatever the flags are, and only after
        // the view model has been handed down, so the children bind against the current model.
        executeBindingsOn(logFilterMagisk);
        executeBindingsOn(logFilterSuperuser);
    }
    /* flag mapping
        flag 0 (0x1L): logFilterSuperuser
        flag 1 (0x2L): logFilterMagisk
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all bindings
    flag mapping end*/
}
