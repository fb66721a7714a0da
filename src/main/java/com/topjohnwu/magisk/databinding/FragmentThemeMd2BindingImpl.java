/*
 * Binds the theme screen to its ThemeViewModel. The constructor maps the inflated views into an
 * array, registers the included headline card as a child binding and schedules a first full
 * rebind. Changes arrive through setViewModel or the observer callbacks in onFieldChange, and each
 * one sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object's lock, then pushes the model's theme headline and the model itself
 * into the card.
 */
package com.topjohnwu.magisk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.topjohnwu.magisk.R;

public class FragmentThemeMd2BindingImpl extends FragmentThemeMd2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in total; the view in slot 1 holds one include, item_tappable_headline,
        // whose binding is placed in slot 2 of the array given to the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"item_tappable_headline"},
            new int[] {2},
            new int[] {R.layout.item_tappable_headline});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentThemeMd2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentThemeMd2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observed objects in onFieldChange: slot 0 is
        // the card binding and slot 1 is the view model.
        super(bindingComponent, root, 2
            , (com.topjohnwu.magisk.databinding.ItemTappableHeadlineBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the card as a child lets this binding track it and run the card's bindings
        // from its own executeBindings.
        setContainedBinding(this.themeCardDark);
        this.themeContainer.setTag(null);
        setRootTag(root);
        // Called last, because invalidateAll touches themeCardDark and schedules the first rebind,
        // so every field must already be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 is also inside executeBindings' 0x6 mask, so
                // the next pass rereads the model even if setViewModel was never called.
                mDirtyFlags = 0x4L;
        }
        // The included card is invalidated as well, so its own bindings redo all of their work on
        // the same pass.
        themeCardDark.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the card counts too, because this binding runs the card's bindings
        // inside its own executeBindings.
        if (themeCardDark.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the only variable id handled; any other id returns false so the caller can tell
        // the variable was not accepted.
        if (46 == variableId) {
            setViewModel((com.topjohnwu.magisk.ui.theme.ThemeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.topjohnwu.magisk.ui.theme.ThemeViewModel ViewModel) {
        // Observation in slot 1 moves to the new model before it is stored, so change events from
        // the previous model stop marking this binding dirty.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        themeCardDark.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThemeCardDark((com.topjohnwu.magisk.databinding.ItemTappableHeadlineBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.topjohnwu.magisk.ui.theme.ThemeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeCardDark(com.topjohnwu.magisk.databinding.ItemTappableHeadlineBinding ThemeCardDark, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the card dirty; property-specific ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.topjohnwu.magisk.ui.theme.ThemeViewModel ViewModel, int fieldId) {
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
        // Copying then zeroing mDirtyFlags under the lock means a change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.topjohnwu.magisk.ui.theme.ThemeViewModel viewModel = mViewModel;
        com.topjohnwu.magisk.view.TappableHeadlineItem.ThemeMode viewModelThemeHeadline = null;

        // Mask 0x6 covers both the view-model bit and the invalidate-all bit. After the
        // constructor the flags are 0x4, and 0x4 & 0x6 is nonzero, so the headline is read. A null
        // model leaves the item null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.themeHeadline
                    viewModelThemeHeadline = viewModel.getThemeHeadline();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.themeCardDark.setItem(viewModelThemeHeadline);
            // The same model object is handed to the card as its listener.
            this.themeCardDark.setListener(viewModel);
        }
        // Runs the card's own pending bindings after its item and listener are set, so it renders
        // the new values in this same pass.
        executeBindingsOn(themeCardDark);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): themeCardDark
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
