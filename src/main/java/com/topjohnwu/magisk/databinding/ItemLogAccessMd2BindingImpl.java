/*
 * Implements the log row binding. setItem starts observing the LogRvItem, and property changes on
 * it set dirty bits that executeBindings turns into text, icon and top/bottom track updates. The
 * included track binding is registered as a contained binding, so invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to it, and executeBindings ends by running the
 * child's pending bindings. mDirtyFlags is read and cleared in one step inside synchronized(this)
 * and is shared by the setters, the change callbacks and executeBindings. setViewModel only stores
 * the reference and schedules nothing.
 */
package com.topjohnwu.magisk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.topjohnwu.magisk.R;

public class ItemLogAccessMd2BindingImpl extends ItemLogAccessMd2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the four TextViews at 1 to 4 and the included track binding at
        // 5; the include is declared on the root, index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_log_track_md2"},
            new int[] {5},
            new int[] {com.topjohnwu.magisk.R.layout.item_log_track_md2});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLogAccessMd2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 matches the IncludedLayouts size, so bindings[5] holds the child binding
        // rather than a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLogAccessMd2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are tracked, item (0), logTrackContainer (1) and viewModel (2),
        // matching the cases in onFieldChange; the slots map as 3 details, 1 app name, 4 command,
        // 2 date.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.topjohnwu.magisk.databinding.ItemLogTrackMd2Binding) bindings[5]
            );
        this.logAppDetails.setTag(null);
        this.logAppName.setTag(null);
        this.logCommand.setTag(null);
        this.logDate.setTag(null);
        // Registers the child with this binding so the two rebind together.
        setContainedBinding(this.logTrackContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone causes a full refresh because every mask checked in
                // executeBindings (0x39, 0x21, 0x31, 0x29) includes it.
                mDirtyFlags = 0x20L;
        }
        // Marks the child fully dirty too, so executeBindingsOn at the end of the next pass
        // refreshes all of its views.
        logTrackContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes the row pending as well, since the child's bindings run
        // inside this row's pass.
        if (logTrackContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20 and 46 map to setItem and setViewModel; other ids return false.
        if (20 == variableId) {
            setItem((com.topjohnwu.magisk.ui.log.LogRvItem) variable);
        }
        else if (46 == variableId) {
            setViewModel((com.topjohnwu.magisk.ui.log.LogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.topjohnwu.magisk.ui.log.LogRvItem Item) {
        // Moves observation from the previous item to the new one, so later property changes on
        // the item reach onFieldChange with local field 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.topjohnwu.magisk.ui.log.LogViewModel ViewModel) {
        // No dirty bit and no rebind, and executeBindings never reads mViewModel, so a new view
        // model changes nothing on screen.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as the row.
        logTrackContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.topjohnwu.magisk.ui.log.LogRvItem) object, fieldId);
            case 1 :
                return onChangeLogTrackContainer((com.topjohnwu.magisk.databinding.ItemLogTrackMd2Binding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.topjohnwu.magisk.ui.log.LogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.topjohnwu.magisk.ui.log.LogRvItem Item, int fieldId) {
        // BR._all means the whole item changed and counts as a new item (0x1). Field id 1 sets
        // 0x8, which only the isBottom mask 0x29 covers, and 44 sets 0x10, covered only by the
        // isTop mask 0x31. Returning true reports the change as relevant.
        if (fieldId == com.topjohnwu.magisk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogTrackContainer(com.topjohnwu.magisk.databinding.ItemLogTrackMd2Binding LogTrackContainer, int fieldId) {
        if (fieldId == com.topjohnwu.magisk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.topjohnwu.magisk.ui.log.LogViewModel ViewModel, int fieldId) {
        if (fieldId == com.topjohnwu.magisk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one step means a change that arrives mid-pass sets bits for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.topjohnwu.magisk.ui.log.LogRvItem item = mItem;
        com.topjohnwu.magisk.core.model.su.SuLog itemItem = null;
        java.lang.String itemDate = null;
        boolean itemSelected = false;
        boolean itemItemAction = false;
        java.lang.String stringFormatAndroidStringPidItemItemFromPidTargetUidItemItemToUid = null;
        java.lang.String itemItemAppName = null;
        int itemIcon = 0;
        java.lang.String itemItemCommand = null;
        boolean itemIsTop = false;
        int itemItemFromPid = 0;
        boolean itemIsBottom = false;
        int itemItemToUid = 0;

        // 0x39 combines the item, isBottom, isTop and full-refresh bits; with none of them set,
        // nothing below is computed.
        if ((dirtyFlags & 0x39L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {

                // With a null item every local keeps its default: null strings, fromPid and toUid
                // 0, and action false.
                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                    // read item.date
                    itemDate = item.getDate();
                }

                if (itemItem != null) {
                    // read item.item.appName
                    itemItemAppName = itemItem.getAppName();
                    // read item.item.action
                    itemItemAction = itemItem.getAction();
                    // read item.item.command
                    itemItemCommand = itemItem.getCommand();
                    // read item.item.fromPid
                    itemItemFromPid = itemItem.getFromPid();
                    // read item.item.toUid
                    itemItemToUid = itemItem.getToUid();
                }

                if ((dirtyFlags & 0x21L) != 0) {
                    if(itemItemAction) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read !item.item.action
                itemSelected = !itemItemAction;
                // read item.item.action ? @drawable/ic_check_md2 : @drawable/ic_close_md2
                itemIcon = ((itemItemAction) ? (R.drawable.ic_check_md2) : (R.drawable.ic_close_md2));
                // Example: with fromPid 1234 and toUid 10050, R.string.pid is formatted with 1234
                // and R.string.target_uid with 10050, and the two results are joined by two
                // spaces.
                java.lang.String logAppDetailsAndroidStringPidItemItemFromPid = logAppDetails.getResources().getString(R.string.pid, itemItemFromPid);
                java.lang.String logAppDetailsAndroidStringTargetUidItemItemToUid = logAppDetails.getResources().getString(R.string.target_uid, itemItemToUid);
                stringFormatAndroidStringPidItemItemFromPidTargetUidItemItemToUid = java.lang.String.format("%s  %s",
                        logAppDetailsAndroidStringPidItemItemFromPid, logAppDetailsAndroidStringTargetUidItemItemToUid);
            }
            // isTop is read again only when the item, its isTop property or a full refresh is
            // dirty; an isBottom change alone skips it.
            if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    // read item.isTop
                    itemIsTop = item.isTop();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (item != null) {
                    // read item.isBottom
                    itemIsBottom = item.isBottom();
                }
            }
        }
        // Example: an entry with action true shows ic_check_md2 and passes isSelected false;
        // action false or a null item shows ic_close_md2 with isSelected true.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logAppDetails, stringFormatAndroidStringPidItemItemFromPidTargetUidItemItemToUid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logAppName, itemItemAppName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logCommand, itemItemCommand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logDate, itemDate);
            // Autoboxing turns the int icon and the boolean into the child's Integer and Boolean
            // slots.
            this.logTrackContainer.setBullet(itemIcon);
            this.logTrackContainer.setIsSelected(itemSelected);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.logTrackContainer.setIsBottom(itemIsBottom);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.logTrackContainer.setIsTop(itemIsTop);
        }
        // Runs the child's pending bindings after all of its setters above, so the track updates
        // in the same pass as the row.
        executeBindingsOn(logTrackContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): logTrackContainer
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): item.isBottom
        flag 4 (0x10L): item.isTop
        flag 5 (0x20L): null
        flag 6 (0x40L): item.item.action is false
        flag 7 (0x80L): item.item.action is true
    flag mapping end*/
}
