/*
 * Binds activity_main_md2 by locating the root CoordinatorLayout and the four views that carry
 * ids, then keeping one dirty-flag word. setViewModel only stores the reference, and
 * executeBindings writes nothing to the views. A binding pass therefore just clears the flags.
 * onFieldChange can set bit 0x1 when a change arrives on observation slot 0.
 */
package com.topjohnwu.magisk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.topjohnwu.magisk.R;

public class ActivityMainMd2BindingImpl extends ActivityMainMd2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_nav_host, 1);
        sViewsWithIds.put(R.id.main_toolbar_wrapper, 2);
        sViewsWithIds.put(R.id.main_toolbar, 3);
        sViewsWithIds.put(R.id.main_navigation, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityMainMd2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of slots: the root at index 0 plus the four ids mapped above, at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainMd2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (com.topjohnwu.magisk.widget.ConcealableBottomNavigationView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            );
        // The root's tag is cleared, and setRootTag records this binding on the root so the bind
        // methods can find it. invalidateAll then schedules the first pass.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only bit 0x2. executeBindings clears it without reading
                // it.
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
        // viewModel
        if (46 == variableId) {
            setViewModel((com.topjohnwu.magisk.ui.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only. It registers no observer and requests no rebind, and getViewModel
     * returns the stored value.
     */
    public void setViewModel(@Nullable com.topjohnwu.magisk.ui.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.topjohnwu.magisk.ui.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.topjohnwu.magisk.ui.MainViewModel ViewModel, int fieldId) {
        // fieldId 0 stands for all properties. Any other id is reported as unhandled, so the flags
        // stay as they are.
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
            // Snapshots and resets the flags under the lock. Afterward the flags read zero, so
            // hasPendingBindings returns false until something sets a bit again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
