/*
 * Keeps the update-channel dialog's edit text in step with a bound UpdateChannelUrl. setData and
 * the bound object's whole-object notifications set bit 0x1 in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits and writes data.inputResult into the edit text. On a
 * full rebind it also attaches the watcher whose listener writes typed text back through
 * setInputResult, and invalidateAll in the constructor makes the first pass do both.
 */
package com.topjohnwu.magisk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogSettingsUpdateChannelBindingImpl extends DialogSettingsUpdateChannelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private InverseBindingListener dialogCustomDownloadTextandroidTextAttrChanged = new InverseBindingListener() {
        // Fired by the watcher on each text change; the text is stored as data.inputResult, or
        // dropped if no data is bound.
        @Override
        public void onChange() {
            // Inverse of data.inputResult
            //         is data.setInputResult((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(dialogCustomDownloadText);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.topjohnwu.magisk.ui.settings.UpdateChannelUrl data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setInputResult(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public DialogSettingsUpdateChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: index 0 is the root layout and 1 the edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogSettingsUpdateChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.dialogCustomDownloadText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x2 is kept; it is in mask 0x3, so the text is still
                // written as well.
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
        // data
        if (6 == variableId) {
            // Id 6 is the data variable; other ids return false.
            setData((com.topjohnwu.magisk.ui.settings.UpdateChannelUrl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.topjohnwu.magisk.ui.settings.UpdateChannelUrl Data) {
        // Observation under local field 0 moves to the new object.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.topjohnwu.magisk.ui.settings.UpdateChannelUrl) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.topjohnwu.magisk.ui.settings.UpdateChannelUrl Data, int fieldId) {
        // Only field id 0 marks the binding dirty; a change reported for any single property,
        // inputResult included, returns false and does not rewrite the edit text.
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
            // Clearing under the lock lets changes during this pass set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataInputResult = null;
        com.topjohnwu.magisk.ui.settings.UpdateChannelUrl data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
            // With data null the text written is null.
            if (data != null) {
                // read data.inputResult
                dataInputResult = data.getInputResult();
            }
        }
        // For example, setData alone leaves dirty bits 0x1: the text is rewritten but the watcher
        // step below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogCustomDownloadText, dataInputResult);
        }
        // Watcher only on the full-rebind bit, so a new data object does not add it again.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dialogCustomDownloadText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dialogCustomDownloadTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
