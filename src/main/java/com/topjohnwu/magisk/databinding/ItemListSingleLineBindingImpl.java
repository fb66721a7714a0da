/*
 * Implements the single-line item binding. Setters store the new value, raise a dirty bit and
 * request a rebind, and executeBindings later applies the dirty parts to text1. Clicks take a
 * separate path: one OnClickListener wrapper, attached only on a full refresh, forwards clicks to
 * _internalCallbackOnClick, which reads the current item and listener at click time and reports
 * the item's position. mDirtyFlags is shared by the setters and executeBindings and is only
 * touched inside synchronized(this).
 */
package com.topjohnwu.magisk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemListSingleLineBindingImpl extends ItemListSingleLineBinding implements com.topjohnwu.magisk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id-mapped views, mapBindings fills only slot 0, the root.
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback12;

    public ItemListSingleLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the bindings array; bindings[0] is the root, so text1 and the root are
        // the same TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemListSingleLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.text1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.topjohnwu.magisk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 full-refresh bit is set; executeBindings counts it for both the
                // item text (mask 0x5) and attaching the click listener.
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
        // Id 20 routes to setItem and 21 to setListener; any other id returns false so the caller
        // knows the variable does not belong to this layout.
        if (20 == variableId) {
            setItem((com.topjohnwu.magisk.view.MagiskDialog.DialogItem) variable);
        }
        else if (21 == variableId) {
            setListener((com.topjohnwu.magisk.view.MagiskDialog.DialogClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.topjohnwu.magisk.view.MagiskDialog.DialogItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setListener(@Nullable com.topjohnwu.magisk.view.MagiskDialog.DialogClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in no mask that executeBindings checks; a new listener still takes effect
            // because the click handler reads mListener when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter that runs during this pass raises
            // its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.topjohnwu.magisk.view.MagiskDialog.DialogItem item = mItem;
        com.topjohnwu.magisk.view.MagiskDialog.DialogClickListener listener = mListener;
        java.lang.CharSequence itemItem = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                }
        }
        // Bit 0x4 is set only by invalidateAll, so the listener is attached on full refreshes, not
        // on every item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.text1.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs when the item changed or on a full refresh; a null item leaves itemItem null,
            // and that null is what reaches setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, itemItem);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.topjohnwu.magisk.view.MagiskDialog.DialogItem item = mItem;
        // listener
        com.topjohnwu.magisk.view.MagiskDialog.DialogClickListener listener = mListener;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.position
        int itemPosition = 0;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        listenerJavaLangObjectNull = (listener) != (null);
        // Both must be non-null: with an item at position 3 and a listener set, a click calls
        // listener.onClick(3); otherwise the click does nothing.
        if (listenerJavaLangObjectNull) {
            if(itemJavaLangObjectNull) {

                itemPosition = item.getPosition();

                listener.onClick(itemPosition);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
