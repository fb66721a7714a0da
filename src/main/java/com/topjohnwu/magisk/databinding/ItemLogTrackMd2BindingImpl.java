/*
 * Binds one track row, made of a root ConstraintLayout and three ImageViews (top, bullet and
 * bottom), to four nullable values: isTop, isSelected, bullet and isBottom. Each setter stores its
 * value, sets its own dirty bit under the object lock, notifies listeners and asks for a rebind.
 * executeBindings takes a snapshot of the bits and clears them, unboxes only the values whose bits
 * are set, and passes each one to a DataBindingAdaptersKt adapter for its view. invalidateAll sets
 * a fifth bit that every mask includes, so a full refresh reapplies all four values.
 */
package com.topjohnwu.magisk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLogTrackMd2BindingImpl extends ItemLogTrackMd2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null here tells mapBindings that the layout has no included layouts and no views found
        // by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLogTrackMd2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 4 views. The private constructor reads
        // slots 0 to 3 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLogTrackMd2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find each view, so the tag is not treated as a
        // binding marker later.
        this.mboundView0.setTag(null);
        this.trackBottom.setTag(null);
        this.trackBullet.setTag(null);
        this.trackTop.setTag(null);
        setRootTag(root);
        // Runs last because executeBindings reads the view fields, and they are only assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 0x10 stays set. Each mask in
                // executeBindings contains 0x10, so the next pass applies all four values.
                mDirtyFlags = 0x10L;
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
        // Any id other than 19, 18, 2 or 17 returns false, which tells the caller this layout has
        // no such variable. A value of the wrong type fails the cast.
        if (19 == variableId) {
            setIsTop((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setBullet((java.lang.Integer) variable);
        }
        else if (17 == variableId) {
            setIsBottom((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsTop(@Nullable java.lang.Boolean IsTop) {
        this.mIsTop = IsTop;
        synchronized(this) {
            // Bit 0x1 stands for isTop. It is set under the same lock that executeBindings uses,
            // so a change made between its read and its reset is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setBullet(@Nullable java.lang.Integer Bullet) {
        this.mBullet = Bullet;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setIsBottom(@Nullable java.lang.Boolean IsBottom) {
        this.mIsBottom = IsBottom;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no observable is registered and nothing
        // arrives here to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together, so a setter called during this pass marks work
        // for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isTop = mIsTop;
        java.lang.Boolean isSelected = mIsSelected;
        boolean isTopUnboxed = false;
        int bulletUnboxed = 0;
        java.lang.Integer bullet = mBullet;
        boolean isSelectedUnboxed = false;
        java.lang.Boolean isBottom = mIsBottom;
        boolean isBottomUnboxed = false;

        // Example: after setIsTop only, dirtyFlags is 0x1. Since 0x1 & 0x11 is nonzero, the top
        // view is updated, and since 0x1 & 0x12 is 0, the selection state is skipped.
        if ((dirtyFlags & 0x11L) != 0) {

                // safeUnbox turns a null Boolean into false, so an unset isTop is applied as
                // false.
                isTopUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isTop);
        }
        if ((dirtyFlags & 0x12L) != 0) {











                isSelectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        }
        if ((dirtyFlags & 0x14L) != 0) {





                // A null bullet becomes 0 and is passed to setImageResource as 0.
                bulletUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(bullet);
        }
        if ((dirtyFlags & 0x18L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(isBottom)
                isBottomUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isBottom);
        }
        // Uses the same mask as the unboxing step above, so isBottomUnboxed is always current when
        // it is applied.
        if ((dirtyFlags & 0x18L) != 0) {

            com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setInvisible(this.trackBottom, isBottomUnboxed);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.isSelected(this.trackBullet, isSelectedUnboxed);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setImageResource(this.trackBullet, bulletUnboxed);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setInvisible(this.trackTop, isTopUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isTop
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): bullet
        flag 3 (0x8L): isBottom
        flag 4 (0x10L): null
    flag mapping end*/
}
