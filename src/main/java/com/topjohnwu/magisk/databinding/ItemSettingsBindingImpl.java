/*
 * Binds a BaseSettingsItem and an optional Handler to a settings card. The icon is hidden when its
 * id is 0, and the row then gets start padding l1 instead. The title, the description (hidden when
 * empty) and a switch shown only when showSwitch are also set. Enabled state drives the card's
 * clickability, focus and alpha. Property changes on the item set dirty bits that executeBindings
 * consumes under the lock, updating only the affected views. Card clicks call item.onPressed and
 * switch toggles call item.onToggle, both passing the handler as it stands at event time.
 */
package com.topjohnwu.magisk.databinding;

import android.view.View;

import com.topjohnwu.magisk.R;

public class ItemSettingsBindingImpl extends ItemSettingsBinding implements com.topjohnwu.magisk.generated.callback.OnCheckedChangeListener.Listener, com.topjohnwu.magisk.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No included layouts and no extra id-only views; mapBindings finds all six views by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final com.google.android.material.card.MaterialCardView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    /**
     * mCallback2 (source id 1) handles card clicks and mCallback3 (source id 2) handles switch
     * toggles. Neither handler method below reads the source id.
     */
    private final android.view.View.OnClickListener mCallback2;

    // flag mapping
    //   flag 0 (0x1L): item
    //   flag 1 (0x2L): handler
    //   flag 2 (0x4L): item.enabled
    //   flag 3 (0x8L): item.description
    //   flag 4 (0x10L): item.checked
    //   flag 5 (0x20L): null
    //   flag 6 (0x40L): item.icon == 0 ? @dimen/l1 : 0f
    //   flag 7 (0x80L): item.icon == 0 ? @dimen/l1 : 0f
    //   flag 8 (0x100L): item.enabled ? 1f : 0.5f
    //   flag 9 (0x200L): item.enabled ? 1f : 0.5f
    // !flag mapping
    private long mDirtyFlags = -1L;

    public ItemSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            );
        this.icon.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.selectorIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.topjohnwu.magisk.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback2 = new com.topjohnwu.magisk.generated.callback.OnClickListener(this, 1);
        // Flags everything so the first pass binds all views and attaches the switch listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every view mask, so one bit forces a full refresh.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 14 is the handler and 20 is the item; any other id returns false.
        if (14 == variableId) {
            setHandler((com.topjohnwu.magisk.ui.settings.BaseSettingsItem.Handler) variable);
        }
        else if (20 == variableId) {
            setItem((com.topjohnwu.magisk.ui.settings.BaseSettingsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(com.topjohnwu.magisk.ui.settings.BaseSettingsItem.Handler Handler) {
        // The handler is not observed and bit 0x2 is in no mask of executeBindings, so replacing
        // it redraws nothing. The callbacks read mHandler when an event fires, so the new handler
        // is used from the next click or toggle.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setItem(com.topjohnwu.magisk.ui.settings.BaseSettingsItem Item) {
        // Slot 0 observes the item, so its property changes come through onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.topjohnwu.magisk.ui.settings.BaseSettingsItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.topjohnwu.magisk.ui.settings.BaseSettingsItem Item, int fieldId) {
        // Maps item field ids to dirty bits: 0 (the whole item) to 0x1, 9 to 0x4 (enabled), 8 to
        // 0x8 (description), and 3 to 0x10 (checked). Unknown ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared together so that changes during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.topjohnwu.magisk.ui.settings.BaseSettingsItem.Handler handler = mHandler;
        com.topjohnwu.magisk.ui.settings.BaseSettingsItem item = mItem;
        boolean itemIsEnabled = false;
        boolean itemGetShowSwitch = false;
        float itemIconEqualsZeroDimenL1 = 0;
        com.topjohnwu.magisk.utils.TextHolder itemGetTitle = null;
        boolean itemIconEqualsZero = false;
        float itemIsEnabledFloat1fFloat05f = 0;
        boolean itemDescriptionIsEmpty = false;
        int itemIcon = 0;
        com.topjohnwu.magisk.utils.TextHolder itemDescription = null;
        boolean itemIsChecked = false;

        // 0x3d is bits 0 and 2 to 5; the handler bit 0x2 is left out on purpose.
        if ((dirtyFlags & 0x3dL) != 0) {

            // For example, enabled false gives alpha 0.5, and a null item reads as disabled.
            if ((dirtyFlags & 0x25L) != 0) {
                if (item != null) {
                    // read item.enabled
                    itemIsEnabled = item.isEnabled();
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (itemIsEnabled) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read item.enabled ? 1f : 0.5f
                itemIsEnabledFloat1fFloat05f = (itemIsEnabled) ? (1.0f) : (0.5f);
            }
            // showSwitch, title and icon are re-read only on item replacement or full
            // invalidation. For example, icon 0 hides the image and sets the row's start padding
            // to the l1 dimension in pixels. A nonzero icon shows the image with padding 0.
            if ((dirtyFlags & 0x21L) != 0) {
                if (item != null) {
                    // read item.showSwitch
                    itemGetShowSwitch = item.getShowSwitch();
                    // read item.title
                    itemGetTitle = item.getTitle();
                    // read item.icon
                    itemIcon = item.getIcon();
                }


                // read item.icon == 0
                itemIconEqualsZero = (itemIcon) == (0);
                if ((dirtyFlags & 0x21L) != 0) {
                    if (itemIconEqualsZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read item.icon == 0 ? @dimen/l1 : 0f
                itemIconEqualsZeroDimenL1 = (itemIconEqualsZero) ? (this.mboundView1.getResources().getDimension(R.dimen.l1)) : (0.0f);
            }
            // A null description leaves itemDescriptionIsEmpty false, so the description view
            // stays visible with null text. Only a non-null empty holder hides it.
            if ((dirtyFlags & 0x29L) != 0) {
                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                }
                if (itemDescription != null) {
                    // read item.description.isEmpty()
                    itemDescriptionIsEmpty = itemDescription.isEmpty();
                }
            }
            // 0x31 covers item, checked or invalidate; a null item gives an unchecked switch.
            if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    // read item.checked
                    itemIsChecked = item.isChecked();
                }
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The visibility is set before the image, so an id of 0 is applied to a view that is
            // already gone.
            DataBindingAdaptersKt.setGone(this.icon, itemIconEqualsZero);
            DataBindingAdaptersKt.setImageResource(this.icon, itemIcon);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView1, itemIconEqualsZeroDimenL1);
            com.topjohnwu.magisk.utils.TextHolderKt.setText(this.mboundView3, itemGetTitle);
            DataBindingAdaptersKt.setGoneUnless(this.selectorIndicator, itemGetShowSwitch);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            DataBindingAdaptersKt.setEnabled(this.mboundView0, itemIsEnabled);
            this.mboundView0.setFocusable(itemIsEnabled);
            // The click listener is bound together with the clickable state; when disabled, the
            // card is neither clickable nor focusable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, this.mCallback2, itemIsEnabled);
            DataBindingAdaptersKt.setEnabled(this.selectorIndicator, itemIsEnabled);
            this.selectorIndicator.setFocusable(itemIsEnabled);
            if (getBuildSdkInt() >= 11) {

                this.mboundView0.setAlpha(itemIsEnabledFloat1fFloat05f);
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            DataBindingAdaptersKt.setGone(this.mboundView4, itemDescriptionIsEmpty);
            com.topjohnwu.magisk.utils.TextHolderKt.setText(this.mboundView4, itemDescription);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectorIndicator, itemIsChecked);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached once on full invalidation. There is no inverse listener, so toggles reach
            // the item only through onToggle.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.selectorIndicator, mCallback3, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // handler
        com.topjohnwu.magisk.ui.settings.BaseSettingsItem.Handler handler = mHandler;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.topjohnwu.magisk.ui.settings.BaseSettingsItem item = mItem;



        // item != null
        itemJavaLangObjectNull = (item) != (null);
        // Toggles are ignored while no item is bound; the handler may still be null and is passed
        // as it is.
        if (itemJavaLangObjectNull) {


            // callbackArg_0 is the switch and callbackArg_1 its new checked state.
            item.onToggle(callbackArg_0, handler, callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.topjohnwu.magisk.ui.settings.BaseSettingsItem.Handler handler = mHandler;
        // item
        com.topjohnwu.magisk.ui.settings.BaseSettingsItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // item != null
        itemJavaLangObjectNull = (item) != (null);
        // Clicks are ignored while no item is bound.
        if (itemJavaLangObjectNull) {


            item.onPressed(callbackArg_0, handler);
        }
    }
}
