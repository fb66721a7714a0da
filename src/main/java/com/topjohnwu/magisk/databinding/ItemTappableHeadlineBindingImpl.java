/*
 * Observes no fields: setItem and setListener only store the value, set a dirty bit and request a
 * rebind. executeBindings takes and clears the bits under the lock and fills the title text and
 * icon from the item when bit 0x1 or 0x4 is set. The root card gets the shared click callback only
 * on a full invalidation. A click arrives in _internalCallbackOnClick, which reads the current
 * listener and item at that moment, so a new listener works without a rebind.
 */
package com.topjohnwu.magisk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 item, 0x2 listener, 0x4 full invalidation. Mask 0x5 drives the icon and title.
 */
public class ItemTappableHeadlineBindingImpl extends ItemTappableHeadlineBinding implements com.topjohnwu.magisk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The pointer icon has no binding expression, so it is found by its id and stored at index
        // 3 of the bindings array.
        sViewsWithIds.put(com.topjohnwu.magisk.R.id.headline_icon_pointer, 3);
    }

    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Starts as all ones; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemTappableHeadlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: 0 the root card, 1 the icon, 2 the title, 3 the pointer (id only).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTappableHeadlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots: neither the item nor the listener is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The binding tags are cleared once the views have been found.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tappableIcon.setTag(null);
        setRootTag(root);
        // Source id 1 is the card's click.
        mCallback1 = new com.topjohnwu.magisk.generated.callback.OnClickListener(this, 1);
        // The first pass runs with 0x4 alone: the title and icon are set, as 0 when no item is
        // bound yet, and the click callback is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // item
        if (20 == variableId) {
            setItem((com.topjohnwu.magisk.view.TappableHeadlineItem) variable);
        }
        // listener
        else if (21 == variableId) {
            setListener((com.topjohnwu.magisk.view.TappableHeadlineItem.Listener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.topjohnwu.magisk.view.TappableHeadlineItem Item) {
        // The item is not observed, so later changes inside it show only after setItem or
        // invalidateAll.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setListener(@Nullable com.topjohnwu.magisk.view.TappableHeadlineItem.Listener Listener) {
        // The listener is read only when the card is clicked; bit 0x2 is outside every binding mask.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set while this pass runs stay for the next pass, since they are cleared in the
            // same lock that reads them.
            mDirtyFlags = 0;
        }
        com.topjohnwu.magisk.view.TappableHeadlineItem item = mItem;
        int itemIcon = 0;
        int itemTitle = 0;

        // With no item bound, both resources passed on are 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // setItem alone, for example, leaves 0x1: the title and icon update, but the click
        // listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            DataBindingAdaptersKt.setTextSafe(this.mboundView2, itemTitle);
            // The item's icon and title are resource ids, and 0 clears the image or text through
            // setImageResource and setTextSafe.
            DataBindingAdaptersKt.setImageResource(this.tappableIcon, itemIcon);
        }
    }
    /**
     * Reads the listener and item when the click happens. If either is null, the click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.topjohnwu.magisk.view.TappableHeadlineItem.Listener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // item
        com.topjohnwu.magisk.view.TappableHeadlineItem item = mItem;



        // Only the listener is checked for null; the item is passed as it stands, null included,
        // and sourceId is not consulted, as this is the only callback.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onItemPressed(item);
        }
    }
    /**
     * Created in the constructor before invalidateAll, so it exists when the first pass sets it on
     * the root.
     */
    private final android.view.View.OnClickListener mCallback1;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
