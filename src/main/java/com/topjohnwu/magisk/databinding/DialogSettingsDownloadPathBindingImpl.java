/*
 * Keeps the download-path dialog's edit text and title in step with a bound DownloadPath. setData
 * and property callbacks set bits in mDirtyFlags and request a rebind; executeBindings takes and
 * clears the bits and rewrites only the views they mark. The edit text shows data.inputResult and
 * writes typed text back through the inverse listener into setInputResult, while the title shows
 * the settings_download_path_message string formatted with data.path. invalidateAll in the
 * constructor makes the first pass write both views and attach the text watcher.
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

public class DialogSettingsDownloadPathBindingImpl extends DialogSettingsDownloadPathBinding  {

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
        // Called by the text watcher when the edit text changes; the new text becomes
        // data.inputResult, and is dropped if no data is bound.
        @Override
        public void onChange() {
            // Inverse of data.inputResult
            //         is data.setInputResult((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(dialogCustomDownloadText);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.topjohnwu.magisk.ui.settings.DownloadPath data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setInputResult(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public DialogSettingsDownloadPathBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: index 0 is the root layout, 1 the title and 2 the edit text, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogSettingsDownloadPathBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.dialogCustomDownloadText.setTag(null);
        this.dialogCustomDownloadTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x4 is kept; masks 0x7 and 0x5 in executeBindings both
                // contain it, so every view is rewritten.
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
        // data
        if (6 == variableId) {
            setData((com.topjohnwu.magisk.ui.settings.DownloadPath) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.topjohnwu.magisk.ui.settings.DownloadPath Data) {
        // Observation under local field 0 moves to the new object, so its path changes reach
        // onFieldChange.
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
                return onChangeData((com.topjohnwu.magisk.ui.settings.DownloadPath) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.topjohnwu.magisk.ui.settings.DownloadPath Data, int fieldId) {
        // Field id 0 is handled like a new object: bit 0x1 refreshes both views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // data.path
        else if (fieldId == 30) {
            // A path change sets 0x2, which mask 0x7 contains but 0x5 does not: with dirty bits
            // 0x2 the path is reread and the title reformatted while the edit text is left alone.
            // Other properties, inputResult included, return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets changes during this pass set bits
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String dataInputResult = null;
        java.lang.String dataPath = null;
        java.lang.String dialogCustomDownloadTitleAndroidStringSettingsDownloadPathMessageDataPath = null;
        com.topjohnwu.magisk.ui.settings.DownloadPath data = mData;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (data != null) {
                    // read data.inputResult
                    dataInputResult = data.getInputResult();
                }
            }
            // The path is read whenever any bit is set, because the title depends on it in every
            // case.
            if (data != null) {
                // read data.path
                dataPath = data.getPath();
            }


            // read @string/settings_download_path_message formatted with data.path
            dialogCustomDownloadTitleAndroidStringSettingsDownloadPathMessageDataPath = dialogCustomDownloadTitle.getResources().getString(R.string.settings_download_path_message, dataPath);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only a new object or a full rebind rewrites the edit text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogCustomDownloadText, dataInputResult);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached on the full-rebind bit only, so the watcher is not re-added on each data
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dialogCustomDownloadText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dialogCustomDownloadTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogCustomDownloadTitle, dialogCustomDownloadTitleAndroidStringSettingsDownloadPathMessageDataPath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.path
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
