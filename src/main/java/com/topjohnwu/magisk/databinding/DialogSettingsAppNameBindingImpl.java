/*
 * Keeps a dialog's edit text, text input layout and linear root in step with a bound Hide object,
 * in both directions. setData and property callbacks from the bound object set bits in mDirtyFlags
 * and ask for a rebind. executeBindings then takes and clears those bits, reads only the
 * properties they mark and writes them to the views. Text the user types goes back through the
 * inverse listener into setResult. The constructor ends with invalidateAll, so the first pass
 * writes every view and installs the text watcher.
 */
package com.topjohnwu.magisk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.topjohnwu.magisk.R;

public class DialogSettingsAppNameBindingImpl extends DialogSettingsAppNameBinding  {

    /**
     * Both stay null because the layout has no included layouts and no views found only by id.
     */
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
    /**
     * Receives the counter limit from data.maxLength and the error text chosen from data.error.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    // listeners
    private InverseBindingListener dialogCustomDownloadTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the edit text changes, via the watcher attached in executeBindings; it reads
        // the current text, stores it as data.result, and drops it if no data is bound.
        @Override
        public void onChange() {
            // Inverse of data.result
            //         is data.setResult((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(dialogCustomDownloadText);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.topjohnwu.magisk.ui.settings.Hide data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setResult(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public DialogSettingsAppNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views are collected: index 0 is the root layout, 1 the text input layout and
        // 2 the edit text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogSettingsAppNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.dialogCustomDownloadText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with the full-rebind bit
                // 0x8 alone; every mask tested in executeBindings contains 0x8, so all bindings
                // still run.
                mDirtyFlags = 0x8L;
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
            setData((com.topjohnwu.magisk.ui.settings.Hide) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.topjohnwu.magisk.ui.settings.Hide Data) {
        // Moves observation under local field 0 to the new object, so its later property changes
        // reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every mask tested in executeBindings, so replacing the object
            // refreshes text, counter and error.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.topjohnwu.magisk.ui.settings.Hide) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.topjohnwu.magisk.ui.settings.Hide Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // data.error
        else if (fieldId == 10) {
            // An error change sets 0x2, which only mask 0xb contains; with dirty bits 0x2 the
            // result and maxLength reads are skipped.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // data.result
        else if (fieldId == 32) {
            // A result change sets 0x4, inside mask 0xd only, so just the edit text is rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property returns false and schedules no rebind; maxLength has no bit of its
        // own and refreshes only through 0x1 or 0x8.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataResult = null;
        int dataMaxLength = 0;
        java.lang.String dataErrorMboundView1AndroidStringSettingsAppNameErrorMboundView1AndroidStringEmpty = null;
        com.topjohnwu.magisk.ui.settings.Hide data = mData;
        boolean dataError = false;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (data != null) {
                    // read data.result
                    dataResult = data.getResult();
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (data != null) {
                    // read data.maxLength
                    dataMaxLength = data.getMaxLength();
                }
            }
            // With data null, dataError stays false, so the empty string resource is chosen; when
            // isError returns true the settings_app_name_error string is used.
            if ((dirtyFlags & 0xbL) != 0) {
                if (data != null) {
                    // read data.error
                    dataError = data.isError();
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(dataError) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read data.error ? @string/settings_app_name_error : @string/empty
                dataErrorMboundView1AndroidStringSettingsAppNameErrorMboundView1AndroidStringEmpty = ((dataError) ? (mboundView1.getResources().getString(R.string.settings_app_name_error)) : (mboundView1.getResources().getString(R.string.empty)));
            }
        }
        // If data is null the defaults reach the views: null text and a counter limit of 0.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogCustomDownloadText, dataResult);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached only on the full-rebind bit, so it is installed after
            // invalidateAll and not again on each data change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dialogCustomDownloadText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dialogCustomDownloadTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setCounterMaxLength(dataMaxLength);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setErrorString(this.mboundView1, dataErrorMboundView1AndroidStringSettingsAppNameErrorMboundView1AndroidStringEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.error
        flag 2 (0x4L): data.result
        flag 3 (0x8L): full rebind
        flag 4 (0x10L): data.error ? @string/settings_app_name_error : @string/empty == false
        flag 5 (0x20L): data.error ? @string/settings_app_name_error : @string/empty == true
    flag mapping end*/
}
