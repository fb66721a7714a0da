/*
 * Declares the typed binding for the log track graphic: three ImageViews for the top segment, the
 * bullet and the bottom segment, and four bindable slots, isTop, isBottom, bullet and isSelected.
 * The slots are boxed Boolean and Integer fields that may be null; the getters return them as
 * stored and the setters are abstract. The static inflate and bind factories resolve
 * R.layout.item_log_track_md2. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.topjohnwu.magisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.topjohnwu.magisk.R;

public abstract class ItemLogTrackMd2Binding extends ViewDataBinding {

    public final ImageView trackBottom;
    public final ImageView trackBullet;
    public final ImageView trackTop;

    /**
     * Boxed types let a slot be null, which is distinct from false, until a value is set.
     */
    @Bindable
    protected Boolean mIsTop;
    @Bindable
    protected Boolean mIsBottom;
    /**
     * Holds a drawable resource id; the log row passes ic_check_md2 or ic_close_md2 here.
     */
    @Bindable
    protected Integer mBullet;
    @Bindable
    protected Boolean mIsSelected;

    /**
     * Views arrive in bottom, bullet, top order, and a subclass must keep that order.
     */
    protected ItemLogTrackMd2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView trackBottom, ImageView trackBullet, ImageView trackTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trackBottom = trackBottom;
        this.trackBullet = trackBullet;
        this.trackTop = trackTop;
    }

    @Nullable
    public Boolean getIsTop() {
        return mIsTop;
    }
    /**
     * The log row fills this from LogRvItem.isTop only when the item, its isTop property or a full
     * refresh is dirty.
     */
    public abstract void setIsTop(@Nullable Boolean IsTop);
    @Nullable
    public Boolean getIsBottom() {
        return mIsBottom;
    }
    public abstract void setIsBottom(@Nullable Boolean IsBottom);
    @Nullable
    public Integer getBullet() {
        return mBullet;
    }
    public abstract void setBullet(@Nullable Integer Bullet);
    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }
    public abstract void setIsSelected(@Nullable Boolean IsSelected);

    @NonNull
    public static ItemLogTrackMd2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLogTrackMd2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout id, so the returned binding's root comes from item_log_track_md2.
        return ViewDataBinding.<ItemLogTrackMd2Binding>inflateInternal(inflater, R.layout.item_log_track_md2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLogTrackMd2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLogTrackMd2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must attach the returned root itself.
        return ViewDataBinding.<ItemLogTrackMd2Binding>inflateInternal(inflater, R.layout.item_log_track_md2, null, false, component);
    }

    public static ItemLogTrackMd2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLogTrackMd2Binding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by R.layout.item_log_track_md2 and narrows it to this type.
        return (ItemLogTrackMd2Binding)bind(component, view, R.layout.item_log_track_md2);
    }
}
