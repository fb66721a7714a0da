/*
 * Binds a MagiskDialog.Data model to a dialog layout with a title, an icon, a message, a content
 * container and three buttons. setData and the per-property change handlers only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and pushes
 * just the affected values into the views. The positive, negative and neutral button models and
 * the data itself each own an observation slot, re-registered on every rebind so that changes to
 * nested objects keep arriving. Button clicks come back through _internalCallbackOnClick, which
 * calls clicked() on the matching button model.
 */
package com.topjohnwu.magisk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.topjohnwu.magisk.R;
import com.topjohnwu.magisk.view.MagiskDialog;

public class DialogMagiskBaseBindingImpl extends DialogMagiskBaseBinding implements com.topjohnwu.magisk.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no bound expressions; they take slots 8 to 12 of the bindings
     * array, after slots 0 to 7, which hold the views the bindings write to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dialog_base_start, 8);
        sViewsWithIds.put(R.id.dialog_base_end, 9);
        sViewsWithIds.put(R.id.dialog_base_space, 10);
        sViewsWithIds.put(R.id.dialog_base_buttons, 11);
        sViewsWithIds.put(R.id.spacer, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners for the neutral (1), negative (2) and positive (3) buttons
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Collects the 13 views under root into an array indexed by slot, then passes it to the
     * private constructor.
     */
    public DialogMagiskBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogMagiskBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observation slots: 0 for the positive button, 1 for the negative,
        // 2 for the data and 3 for the neutral, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.ButtonBarLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Space) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Space) bindings[12]
            );
        // The tags are cleared once mapBindings has located the views.
        this.dialogBaseButton1.setTag(null);
        this.dialogBaseButton2.setTag(null);
        this.dialogBaseButton3.setTag(null);
        this.dialogBaseContainer.setTag(null);
        this.dialogBaseIcon.setTag(null);
        this.dialogBaseMessage.setTag(null);
        this.dialogBaseTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.topjohnwu.magisk.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.topjohnwu.magisk.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.topjohnwu.magisk.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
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
        if (6 == variableId) {
            setData((com.topjohnwu.magisk.view.MagiskDialog.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.topjohnwu.magisk.view.MagiskDialog.Data Data) {
        updateRegistration(2, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataButtonPositive((com.topjohnwu.magisk.view.MagiskDialog.ButtonViewModel) object, fieldId);
            case 1 :
                return onChangeDataButtonNegative((com.topjohnwu.magisk.view.MagiskDialog.ButtonViewModel) object, fieldId);
            case 2 :
                return onChangeData((com.topjohnwu.magisk.view.MagiskDialog.Data) object, fieldId);
            case 3 :
                return onChangeDataButtonNeutral((com.topjohnwu.magisk.view.MagiskDialog.ButtonViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole positive model changed and sets 0x1, which is part of all its
     * masks. Ids 12, 9, 26 and 15 set the single bits that executeBindings reads for its gone
     * state, enabled state, message and icon. Any other id is ignored and returns false.
     */
    private boolean onChangeDataButtonPositive(MagiskDialog.ButtonViewModel DataButtonPositive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the positive handler's scheme with bits 0x2 and 0x100 to 0x800, which feed
     * dialogBaseButton3.
     */
    private boolean onChangeDataButtonNegative(MagiskDialog.ButtonViewModel DataButtonNegative, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 sets 0x4, the same bit as setData. Ids 15, 43 and 26 set 0x1000, 0x2000 and 0x4000,
     * which gate the icon, title and message sections.
     */
    private boolean onChangeData(MagiskDialog.Data Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same scheme with bits 0x8 and 0x8000 to 0x40000, which feed dialogBaseButton2.
     */
    private boolean onChangeDataButtonNeutral(MagiskDialog.ButtonViewModel DataButtonNeutral, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock before any view work, so a change
        // arriving mid-bind sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, 0 or false; when data or a button model is null, these
        // defaults are what the views receive.
        java.lang.CharSequence dataTitle = null;
        boolean dataButtonMessageIconJavaLangObjectNull = false;
        java.lang.String dataButtonNegativeMessage = null;
        boolean dataMessageLengthInt0 = false;
        boolean dataButtonNeutralGone = false;
        int dataButtonNegativeIcon = 0;
        com.topjohnwu.magisk.view.MagiskDialog.ButtonViewModel dataButtonPositive = null;
        java.lang.CharSequence dataMessage = null;
        com.topjohnwu.magisk.view.MagiskDialog.ButtonViewModel dataButtonNegative = null;
        boolean dataButtonNegativeGone = false;
        boolean dataTitleLengthInt0 = false;
        int dataTitleLength = 0;
        java.lang.String dataButtonPositiveMessage = null;
        com.topjohnwu.magisk.view.MagiskDialog.Data data = mData;
        boolean dataButtonPositiveGone = false;
        int dataButtonNeutralIcon = 0;
        java.lang.String dataButtonNeutralMessage = null;
        int dataMessageLength = 0;
        boolean dataButtonNeutralEnabled = false;
        int dataButtonPositiveIcon = 0;
        boolean dataMessageLengthInt01 = false;
        boolean dataButtonNegativeEnabled = false;
        boolean dataButtonPositiveEnabled = false;
        android.graphics.drawable.Drawable dataIcon = null;
        com.topjohnwu.magisk.view.MagiskDialog.ButtonViewModel dataButtonNeutral = null;

        // 0xfffff covers all twenty bits in use.
        if ((dirtyFlags & 0xfffffL) != 0) {
                // Runs for the data bit 0x4, the title bit 0x2000 or the invalidate bit 0x80000. A
                // null title leaves the length at 0, so null and empty titles give the same flag.
                if ((dirtyFlags & 0x82004L) != 0) {
                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
                    if (dataTitle != null) {
                        // read data.title.length()
                        dataTitleLength = dataTitle.length();
                    }
                    // read data.title.length() == 0
                    dataTitleLengthInt0 = dataTitleLength == 0;
                }
                // 0x800f5 combines the data bit, the positive object bit 0x1 and its four field
                // bits, so the model is fetched again whenever any of them changed.
                if ((dirtyFlags & 0x800f5L) != 0) {
                    if (data != null) {
                        // read data.buttonPositive
                        dataButtonPositive = data.getButtonPositive();
                    }
                    // Re-registering slot 0 moves observation to the current positive model, or
                    // drops it when that model is null, so a replaced button stops reporting and
                    // its successor starts.
                    updateRegistration(0, dataButtonPositive);

                    // Each inner mask is the object bits plus one field bit. For example, a
                    // message change sets 0x40: 0x80045 is then hit while 0x80015, 0x80085 and
                    // 0x80025 are not, so the gone, icon and enabled values stay unread.
                    if ((dirtyFlags & 0x80045L) != 0) {
                        if (dataButtonPositive != null) {
                            // read data.buttonPositive.message
                            dataButtonPositiveMessage = dataButtonPositive.getMessage();
                        }
                    }
                    if ((dirtyFlags & 0x80015L) != 0) {
                        if (dataButtonPositive != null) {
                            // read data.buttonPositive.gone
                            dataButtonPositiveGone = dataButtonPositive.getGone();
                        }
                    }
                    if ((dirtyFlags & 0x80085L) != 0) {
                        if (dataButtonPositive != null) {
                            // read data.buttonPositive.icon
                            dataButtonPositiveIcon = dataButtonPositive.getIcon();
                        }
                    }
                    if ((dirtyFlags & 0x80025L) != 0) {
                        if (dataButtonPositive != null) {
                            // read data.buttonPositive.enabled
                            dataButtonPositiveEnabled = dataButtonPositive.isEnabled();
                        }
                    }
                }
                // A null message counts as length 0, and two opposite flags are derived for the
                // container and the message view.
                if ((dirtyFlags & 0x84004L) != 0) {
                    if (data != null) {
                        // read data.message
                        dataMessage = data.getMessage();
                    }
                    if (dataMessage != null) {
                        // read data.message.length()
                        dataMessageLength = dataMessage.length();
                    }
                    // read data.message.length() == 0
                    dataMessageLengthInt0 = dataMessageLength == 0;
                    // read data.message.length() != 0
                    dataMessageLengthInt01 = dataMessageLength != 0;
                }
                if ((dirtyFlags & 0x80f06L) != 0) {
                    if (data != null) {
                        // read data.buttonNegative
                        dataButtonNegative = data.getButtonNegative();
                    }
                    // Slot 1 now tracks the current negative model, as slot 0 does for the
                    // positive one.
                    updateRegistration(1, dataButtonNegative);

                    if ((dirtyFlags & 0x80406L) != 0) {
                        if (dataButtonNegative != null) {
                            // read data.buttonNegative.message
                            dataButtonNegativeMessage = dataButtonNegative.getMessage();
                        }
                    }
                    if ((dirtyFlags & 0x80806L) != 0) {
                        if (dataButtonNegative != null) {
                            // read data.buttonNegative.icon
                            dataButtonNegativeIcon = dataButtonNegative.getIcon();
                        }
                    }
                    if ((dirtyFlags & 0x80106L) != 0) {
                        if (dataButtonNegative != null) {
                            // read data.buttonNegative.gone
                            dataButtonNegativeGone = dataButtonNegative.getGone();
                        }
                    }
                    if ((dirtyFlags & 0x80206L) != 0) {
                        if (dataButtonNegative != null) {
                            // read data.buttonNegative.enabled
                            dataButtonNegativeEnabled = dataButtonNegative.isEnabled();
                        }
                    }
                }
                // A null drawable, from a null data or a null icon, makes the icon view's gone
                // flag true.
                if ((dirtyFlags & 0x81004L) != 0) {
                    if (data != null) {
                        // read data.icon
                        dataIcon = data.getIcon();
                    }
                    // read data.icon == null
                    dataButtonMessageIconJavaLangObjectNull = (dataIcon) == (null);
                }
                if ((dirtyFlags & 0xf800cL) != 0) {
                    if (data != null) {
                        // read data.buttonNeutral
                        dataButtonNeutral = data.getButtonNeutral();
                    }
                    // Slot 3 now tracks the current neutral model.
                    updateRegistration(3, dataButtonNeutral);

                    if ((dirtyFlags & 0x8800cL) != 0) {
                        if (dataButtonNeutral != null) {
                            // read data.buttonNeutral.gone
                            dataButtonNeutralGone = dataButtonNeutral.getGone();
                        }
                    }
                    if ((dirtyFlags & 0xc000cL) != 0) {
                        if (dataButtonNeutral != null) {
                            // read data.buttonNeutral.icon
                            dataButtonNeutralIcon = dataButtonNeutral.getIcon();
                        }
                    }
                    if ((dirtyFlags & 0xa000cL) != 0) {
                        if (dataButtonNeutral != null) {
                            // read data.buttonNeutral.message
                            dataButtonNeutralMessage = dataButtonNeutral.getMessage();
                        }
                    }
                    if ((dirtyFlags & 0x9000cL) != 0) {
                        if (dataButtonNeutral != null) {
                            // read data.buttonNeutral.enabled
                            dataButtonNeutralEnabled = dataButtonNeutral.isEnabled();
                        }
                    }
                }
        }
        // The write phase reuses the read masks, so a view is touched only when its value was just
        // recomputed. The positive model drives dialogBaseButton1.
        if ((dirtyFlags & 0x80015L) != 0) {
            DataBindingAdaptersKt.setGone(this.dialogBaseButton1, dataButtonPositiveGone);
        }
        if ((dirtyFlags & 0x80025L) != 0) {
            // Focusability follows the enabled state, and setOnClick attaches mCallback24 with
            // clickable set to that same state.
            DataBindingAdaptersKt.setEnabled(this.dialogBaseButton1, dataButtonPositiveEnabled);
            this.dialogBaseButton1.setFocusable(dataButtonPositiveEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.dialogBaseButton1, mCallback24, dataButtonPositiveEnabled);
        }
        if ((dirtyFlags & 0x80045L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogBaseButton1, dataButtonPositiveMessage);
        }
        if ((dirtyFlags & 0x80085L) != 0) {
            DataBindingAdaptersKt.setIconRes(this.dialogBaseButton1, dataButtonPositiveIcon);
        }
        // The neutral model drives dialogBaseButton2, with mCallback22 as its click listener.
        if ((dirtyFlags & 0x8800cL) != 0) {
            DataBindingAdaptersKt.setGone(this.dialogBaseButton2, dataButtonNeutralGone);
        }
        if ((dirtyFlags & 0x9000cL) != 0) {
            DataBindingAdaptersKt.setEnabled(this.dialogBaseButton2, dataButtonNeutralEnabled);
            this.dialogBaseButton2.setFocusable(dataButtonNeutralEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.dialogBaseButton2, mCallback22, dataButtonNeutralEnabled);
        }
        if ((dirtyFlags & 0xa000cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogBaseButton2, dataButtonNeutralMessage);
        }
        if ((dirtyFlags & 0xc000cL) != 0) {
            DataBindingAdaptersKt.setIconRes(this.dialogBaseButton2, dataButtonNeutralIcon);
        }
        // The negative model drives dialogBaseButton3, with mCallback23 as its click listener.
        if ((dirtyFlags & 0x80106L) != 0) {
            DataBindingAdaptersKt.setGone(this.dialogBaseButton3, dataButtonNegativeGone);
        }
        if ((dirtyFlags & 0x80206L) != 0) {
            DataBindingAdaptersKt.setEnabled(this.dialogBaseButton3, dataButtonNegativeEnabled);
            this.dialogBaseButton3.setFocusable(dataButtonNegativeEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.dialogBaseButton3, mCallback23, dataButtonNegativeEnabled);
        }
        if ((dirtyFlags & 0x80406L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogBaseButton3, dataButtonNegativeMessage);
        }
        if ((dirtyFlags & 0x80806L) != 0) {
            DataBindingAdaptersKt.setIconRes(this.dialogBaseButton3, dataButtonNegativeIcon);
        }
        // For a message of length 5, the container gets true and the message view gets false. For
        // a null or empty message, the container gets false and the message view gets true.
        if ((dirtyFlags & 0x84004L) != 0) {
            DataBindingAdaptersKt.setGone(this.dialogBaseContainer, dataMessageLengthInt01);
            DataBindingAdaptersKt.setGone(this.dialogBaseMessage, dataMessageLengthInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogBaseMessage, dataMessage);
        }
        if ((dirtyFlags & 0x81004L) != 0) {
            DataBindingAdaptersKt.setGone(this.dialogBaseIcon, dataButtonMessageIconJavaLangObjectNull);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dialogBaseIcon, dataIcon);
        }
        // For a null or empty title, the title view's gone flag is true and its text is set to
        // that title.
        if ((dirtyFlags & 0x82004L) != 0) {
            DataBindingAdaptersKt.setGone(this.dialogBaseTitle, dataTitleLengthInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogBaseTitle, dataTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data
                com.topjohnwu.magisk.view.MagiskDialog.Data data = mData;
                // data.buttonNeutral != null
                boolean dataButtonNeutralJavaLangObjectNull = false;
                // data.buttonNeutral
                com.topjohnwu.magisk.view.MagiskDialog.ButtonViewModel dataButtonNeutral = null;
                // data != null
                boolean dataJavaLangObjectNull = false;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    dataButtonNeutral = data.getButtonNeutral();

                    dataButtonNeutralJavaLangObjectNull = (dataButtonNeutral) != (null);
                    if (dataButtonNeutralJavaLangObjectNull) {

                        dataButtonNeutral.clicked();
                    }
                }
                break;
            }
            // Source id 2, from mCallback23 on dialogBaseButton3, targets the negative model.
            case 2: {
                // localize variables for thread safety
                // data
                com.topjohnwu.magisk.view.MagiskDialog.Data data = mData;
                // data.buttonNegative != null
                boolean dataButtonNegativeJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data.buttonNegative
                com.topjohnwu.magisk.view.MagiskDialog.ButtonViewModel dataButtonNegative = null;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    dataButtonNegative = data.getButtonNegative();

                    dataButtonNegativeJavaLangObjectNull = (dataButtonNegative) != (null);
                    if (dataButtonNegativeJavaLangObjectNull) {

                        dataButtonNegative.clicked();
                    }
                }
                break;
            }
            // Source id 3, from mCallback24 on dialogBaseButton1, targets the positive model.
            case 3: {
                // localize variables for thread safety
                // data
                com.topjohnwu.magisk.view.MagiskDialog.Data data = mData;
                // data.buttonPositive != null
                boolean dataButtonPositiveJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data.buttonPositive
                com.topjohnwu.magisk.view.MagiskDialog.ButtonViewModel dataButtonPositive = null;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    dataButtonPositive = data.getButtonPositive();

                    dataButtonPositiveJavaLangObjectNull = (dataButtonPositive) != (null);
                    if (dataButtonPositiveJavaLangObjectNull) {

                        dataButtonPositive.clicked();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
