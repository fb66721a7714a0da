/*
 * Binds a LogViewModel's console text and an empty-state item to the include_log_magisk views, one
 * of which holds a nested item_text layout with its own ItemTextBinding. Setters and change
 * callbacks OR bits into mDirtyFlags: 0x1 for the view model, 0x2 for the console text and 0x4 for
 * a full refresh. executeBindings then reads only the affected properties and writes them into the
 * views. The nested binding is carried along at each step: invalidation, pending-work checks,
 * lifecycle owner and execution are forwarded to it.
 */
package com.topjohnwu.magisk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.topjohnwu.magisk.R;
import com.topjohnwu.magisk.ui.log.LogViewModel;

/**
 * The concrete binding used for include_log_magisk, with the nested item binding kept in
 * mboundView31.
 */
public class IncludeLogMagiskBindingImpl extends IncludeLogMagiskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all; the layout at slot 3 includes an item_text layout whose binding is
        // placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(3, 
            new String[] {"item_text"},
            new int[] {4},
            new int[] {R.layout.item_text});
        // No views are looked up by id alone, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final com.topjohnwu.magisk.databinding.ItemTextBinding mboundView31;

    public IncludeLogMagiskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeLogMagiskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the view model at local id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Slot 4 holds the nested binding object rather than a view, so there is no tag to clear.
        // setContainedBinding registers it as a child of this binding.
        this.mboundView31 = (com.topjohnwu.magisk.databinding.ItemTextBinding) bindings[4];
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full refresh, because both masks in executeBindings
                // include it.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated as well, so a full refresh also reaches the item text
        // views.
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 46 is accepted; other ids return false.
        if (46 == variableId) {
            setViewModel((LogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LogViewModel ViewModel) {
        // Moves the slot-0 listener onto the new model so its change events reach onFieldChange.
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
        // Forwarding gives the nested layout the same lifecycle owner as this one.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LogViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole view model and id 5 sets only the console-text bit; other ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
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
        // Taking the snapshot and clearing it under the lock keeps changes made during this pass
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidTextTextIsEmpty = false;
        java.lang.String viewModelConsoleText = null;
        com.topjohnwu.magisk.view.TextItem viewModelItemMagiskEmpty = null;
        boolean androidTextTextIsEmpty1 = false;
        com.topjohnwu.magisk.ui.log.LogViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three bits, so any change at all recomputes the console text and
        // both visibility flags.
        if ((dirtyFlags & 0x7L) != 0) {


            // read viewModel.consoleText
            if (viewModel != null) {
                viewModelConsoleText = viewModel.getConsoleText();
            }


            // read viewModel.consoleText.isEmpty()
            if (viewModelConsoleText != null) {
                // A null text, whether from a null model or a null property, leaves isEmpty false
                // and is treated like non-empty text.
                androidTextTextIsEmpty = viewModelConsoleText.isEmpty();
            }
            // read !viewModel.consoleText.isEmpty()
            androidTextTextIsEmpty1 = !androidTextTextIsEmpty;
        }
        // Mask 0x5 leaves out the console-text bit, so the empty item is re-read only when the
        // model is replaced or fully invalidated.
        if ((dirtyFlags & 0x5L) != 0) {


            // read viewModel.getItemMagiskEmpty()
            if (viewModel != null) {
                viewModelItemMagiskEmpty = viewModel.getItemMagiskEmpty();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // The scroll view and the container get opposite flags. For example, "" gives true to
            // the scroll view and false to the container, while "abc" or null gives the reverse.
            DataBindingAdaptersKt.setGone(this.mboundView1, androidTextTextIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelConsoleText);
            DataBindingAdaptersKt.setGone(this.mboundView3, androidTextTextIsEmpty1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView31.setItem(viewModelItemMagiskEmpty);
        }
        // Runs the nested binding's pending work on every pass, after setItem above, so the new
        // item shows up in this same pass.
        executeBindingsOn(mboundView31);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.consoleText
        flag 2 (0x4L): null
    flag mapping end*/
}
