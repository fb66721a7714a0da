/*
 * Binds a PolicyRvItem to a row card. The row shows the app icon, name and package, dims the card
 * to half alpha and unchecks the switch when the item is disabled, hides the expand container
 * while the item is collapsed, and marks the log and notify buttons as selected. Setting the item,
 * or any observed property change, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views the
 * bits cover. Four click callbacks lead into _internalCallbackOnClick, and the switch writes its
 * checked state back to item.enabled.
 */
package com.topjohnwu.magisk.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

public class ItemPolicyMd2BindingImpl extends ItemPolicyMd2Binding implements com.topjohnwu.magisk.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra id-only views;
     * every bound view comes from the ten tagged slots.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * The card takes the enabled alpha and the expand/collapse click.
     */
    private final com.google.android.material.card.MaterialCardView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each callback carries a source id that _internalCallbackOnClick switches on: 1 (mCallback16)
     * is the card, 2 (mCallback17) notify, 3 (mCallback18) log, and 4 (mCallback19) delete.
     */
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Inverse binding for the switch: when its checked state changes, the new value is pushed into
     * item.enabled. If no item is bound, the change is dropped.
     */
    private InverseBindingListener policyIndicatorandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.enabled: item.setEnabled(policyIndicator.checked)
            boolean policyIndicatorandroidChecked = policyIndicator.isChecked();
            // item
            com.topjohnwu.magisk.ui.superuser.PolicyRvItem item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item != null
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                item.setEnabled(((policyIndicatorandroidChecked) ? (true) : (false)));
            }
        }
    };

    // flag mapping
    //   flag 0 (0x1L): item
    //   flag 1 (0x2L): item.enabled
    //   flag 2 (0x4L): item.expanded
    //   flag 3 (0x8L): item.shouldNotify
    //   flag 4 (0x10L): item.shouldLog
    //   flag 5 (0x20L): null
    //   flag 6 (0x40L): item.enabled ? 1f : 0.5f
    //   flag 7 (0x80L): item.enabled ? 1f : 0.5f
    // !flag mapping
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 10-slot array, indexes 0 to 9, from the inflated root; the private
     * constructor below casts each slot to its view type.
     */
    public ItemPolicyMd2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPolicyMd2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; slot 0 is the item, registered in setItem.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // The tags that mapBindings used to find the views are cleared once the views are held.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.policyAppIcon.setTag(null);
        this.policyAppName.setTag(null);
        this.policyDelete.setTag(null);
        this.policyExpandContainer.setTag(null);
        this.policyIndicator.setTag(null);
        this.policyLog.setTag(null);
        this.policyNotify.setTag(null);
        this.policyPackageName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.topjohnwu.magisk.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.topjohnwu.magisk.generated.callback.OnClickListener(this, 4);
        mCallback16 = new com.topjohnwu.magisk.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.topjohnwu.magisk.generated.callback.OnClickListener(this, 3);
        // The first pass must bind every view and attach the listeners, so all flags are
        // invalidated here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, but every mask tested in executeBindings includes it, so all
                // views refresh and the one-time listener setup runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means some view is stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 20 is the item; any other id is rejected by returning false.
        if (20 == variableId) {
            setItem((com.topjohnwu.magisk.ui.superuser.PolicyRvItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.topjohnwu.magisk.ui.superuser.PolicyRvItem Item) {
        // Registering the item in slot 0 routes its property-change events to onFieldChange with
        // localFieldId 0. Bit 0x1 is part of every view mask, so replacing the item refreshes
        // everything.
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
                // Only slot 0 is observed; any other slot is reported as unhandled.
                return onChangeItem((com.topjohnwu.magisk.ui.superuser.PolicyRvItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.topjohnwu.magisk.ui.superuser.PolicyRvItem Item, int fieldId) {
        // Maps item field ids to dirty bits: 0 (the whole item) to 0x1, 9 to 0x2 (enabled), 11 to
        // 0x4 (expanded), 35 to 0x8 (shouldNotify), and 34 to 0x10 (shouldLog). Unknown ids return
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 34) {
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
            // Copying and clearing inside the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.topjohnwu.magisk.ui.superuser.PolicyRvItem item = mItem;
        com.topjohnwu.magisk.core.model.su.SuPolicy itemGetItem = null;
        java.lang.String itemGetItemAppName = null;
        boolean itemIsEnabled = false;
        float itemIsEnabledFloat05f1f = 0;
        boolean itemGetShouldNotify = false;
        boolean itemGetShouldLog = false;
        android.graphics.drawable.Drawable itemGetIcon = null;
        java.lang.String itemGetItemPackageName = null;
        boolean itemIsExpanded = false;
        boolean itemIsExpandedNot = false;

        // 0x3f covers bits 0 to 5, the only bits anything sets before this point.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Icon, name and package are re-read only when the item is replaced or everything is
            // invalidated (0x21), not on a single-property change. A null item or null SuPolicy
            // leaves them null.
            if ((dirtyFlags & 0x21L) != 0) {
                if (item != null) {
                    // read item.item
                    itemGetItem = item.getItem();
                    // read item.icon
                    itemGetIcon = item.getIcon();
                }


                if (itemGetItem != null) {
                    // read item.item.appName
                    itemGetItemAppName = itemGetItem.getAppName();
                    // read item.item.packageName
                    itemGetItemPackageName = itemGetItem.getPackageName();
                }
            }
            // 0x23 is item, enabled or invalidate. For example, enabled false gives alpha 0.5 and
            // an unchecked switch. A null item also reads as disabled.
            if ((dirtyFlags & 0x23L) != 0) {
                if (item != null) {
                    // read item.enabled
                    itemIsEnabled = item.isEnabled();
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    if (itemIsEnabled) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read item.enabled ? 1f : 0.5f
                itemIsEnabledFloat05f1f = (itemIsEnabled) ? (1.0f) : (0.5f);
            }
            // 0x29 covers item, shouldNotify or invalidate; with no item the button reads as
            // unselected.
            if ((dirtyFlags & 0x29L) != 0) {
                if (item != null) {
                    // read item.shouldNotify
                    itemGetShouldNotify = item.getShouldNotify();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    // read item.shouldLog
                    itemGetShouldLog = item.getShouldLog();
                }
            }
            // 0x25 covers item, expanded or invalidate. The container is gone when not expanded,
            // so a null item shows collapsed.
            if ((dirtyFlags & 0x25L) != 0) {
                if (item != null) {
                    // read item.expanded
                    itemIsExpanded = item.isExpanded();
                }


                // read !item.expanded
                itemIsExpandedNot = !itemIsExpanded;
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // View.setAlpha exists from API 11, so the alpha is skipped on older builds.
            if (getBuildSdkInt() >= 11) {

                this.mboundView1.setAlpha(itemIsEnabledFloat05f1f);
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.policyIndicator, itemIsEnabled);
        }
        // The callback objects are final, so they are attached only on a full invalidate (0x20).
        // The switch gets no plain checked-change listener, only the inverse listener.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback16);
            this.policyDelete.setOnClickListener(mCallback19);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.policyIndicator, (android.widget.CompoundButton.OnCheckedChangeListener)null, policyIndicatorandroidCheckedAttrChanged);
            this.policyLog.setOnClickListener(mCallback18);
            this.policyNotify.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The Drawable goes through the project's image adapter, and the two texts go through
            // the standard text adapter.
            DataBindingAdaptersKt.setImageResource(this.policyAppIcon, itemGetIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.policyAppName, itemGetItemAppName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.policyPackageName, itemGetItemPackageName);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            DataBindingAdaptersKt.setGone(this.policyExpandContainer, itemIsExpandedNot);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Selection marks the log button as active, following shouldLog.
            DataBindingAdaptersKt.isSelected(this.policyLog, itemGetShouldLog);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            DataBindingAdaptersKt.isSelected(this.policyNotify, itemGetShouldNotify);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.topjohnwu.magisk.ui.superuser.PolicyRvItem item = mItem;



        // mItem is read once into a local, so one click acts on a single item. Every case does
        // nothing when no item is bound.
        switch(sourceId) {
            case 1: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.toggleExpand();
                }
                break;
            }
            case 2: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.toggleNotify();
                }
                break;
            }
            case 3: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.toggleLog();
                }
                break;
            }
            case 4: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.revoke();
                }
                break;
            }
        }
    }
}
