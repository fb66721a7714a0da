/*
 * Keeps the activity_request views in step with a SuRequestViewModel and routes user input back to
 * it. Property changes from the observed view model set bits in mDirtyFlags through
 * onChangeViewModel. setViewModel sets bit 0x1 and invalidateAll sets 0x10. executeBindings then
 * reads only the properties whose mask matches and updates only the views those properties feed.
 * Input flows the other way: three callback objects call _internalCallbackOnClick or
 * _internalCallbackOnTouch with their source id, and an inverse listener copies the spinner's
 * selection into the view model. Each of these paths checks the view model for null first.
 */
package com.topjohnwu.magisk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.topjohnwu.magisk.R;

/**
 * Implements both Listener interfaces so that one instance receives every callback, told apart by
 * source id. mDirtyFlags bits mean: 0x1 the view model was replaced or all its properties changed,
 * 0x2 grantEnabled, 0x4 selectedItemPosition, 0x8 denyText, 0x10 full invalidation.
 */
public class ActivityRequestBindingImpl extends ActivityRequestBinding implements com.topjohnwu.magisk.generated.callback.OnTouchListener.Listener, com.topjohnwu.magisk.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the popup, title and warning get id slots, 7 to 9. The six bound views at slots 1
        // to 6 are located by mapBindings through their tags.
        sViewsWithIds.put(R.id.su_popup, 7);
        sViewsWithIds.put(R.id.request_title, 8);
        sViewsWithIds.put(R.id.warning, 9);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Touch callback with source id 1. It is set on the timeout spinner and routed to
     * spinnerTouched.
     */
    @Nullable
    private final android.view.View.OnTouchListener mCallback27;
    /**
     * Click callback with source id 3, set on the grant button and routed to grantPressed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Click callback with source id 2, set on the deny button and routed to denyPressed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    // dirty flags
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
      private androidx.databinding.InverseBindingListener timeoutandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
          // Runs when the spinner's selection changes, which can happen only once executeBindings
          // has installed this listener. It writes the new position into
          // viewModel.selectedItemPosition and drops it when no view model is set.
          @Override
          public void onChange() {
              // Inverse of viewModel.selectedItemPosition
              int callbackArg_0 = timeout.getSelectedItemPosition();
              // localize variables for thread safety
              // viewModel
              com.topjohnwu.magisk.ui.surequest.SuRequestViewModel viewModel = mViewModel;
              // viewModel != null
              boolean viewModelJavaLangObjectNull = false;



              viewModelJavaLangObjectNull = (viewModel) != (null);
              if (viewModelJavaLangObjectNull) {




                  viewModel.setSelectedItemPosition(callbackArg_0);
              }
          }
      };

    public ActivityRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0, six bound views at 1 to 6, and the three ids mapped above at 7
        // to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // mapBindings found these views by their tags. Each tag is cleared once its view sits in
        // its field.
        this.appIcon.setTag(null);
        this.appName.setTag(null);
        this.denyBtn.setTag(null);
        this.grantBtn.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.packageName.setTag(null);
        this.timeout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.topjohnwu.magisk.generated.callback.OnTouchListener(this, 1);
        // The ids 1, 2 and 3 given here come back as sourceId in the _internalCallback methods,
        // which is how one binding tells the two buttons apart.
        mCallback29 = new com.topjohnwu.magisk.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.topjohnwu.magisk.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x10, so the first pass installs the listeners and reads every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so a full invalidation reruns all
                // blocks, including the one that attaches listeners. For example, 0x10 & 0x13 is
                // 0x10, which is nonzero.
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
        // viewModel
        if (46 == variableId) {
            setViewModel((com.topjohnwu.magisk.ui.surequest.SuRequestViewModel) variable);
        }
        else {
            // Any id other than 46 is left alone and reported as not set.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.topjohnwu.magisk.ui.surequest.SuRequestViewModel ViewModel) {
        // Moves observation slot 0 to the new view model, so its later property changes reach
        // onFieldChange with localFieldId 0. Passing null drops the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new view model has all its properties reread
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Announces property 46 to this binding's own listeners, then schedules the rebind.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, registered in setViewModel, is the only observed object, so every other slot is
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.topjohnwu.magisk.ui.surequest.SuRequestViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.topjohnwu.magisk.ui.surequest.SuRequestViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // grantEnabled
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // selectedItemPosition
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // denyText
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown field ids return false and leave the flags untouched, so the base class
        // schedules no rebind for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A change that arrives while the views
            // are being written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model is null, so the views are reset: null text and
        // icon, grant button and spinner disabled, selection 0.
        java.lang.String viewModelPackageName = null;
        boolean viewModelGrantEnabled = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.String> viewModelItemBinding = null;
        com.topjohnwu.magisk.ui.surequest.SuRequestViewModel.DenyText viewModelDenyText = null;
        java.lang.String viewModelTitle = null;
        android.view.View.OnTouchListener viewModelGrantTouchListener = null;
        android.graphics.drawable.Drawable viewModelIcon = null;
        int viewModelSelectedItemPosition = 0;
        // Read once into a local, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.topjohnwu.magisk.ui.surequest.SuRequestViewModel viewModel = mViewModel;

        // packageName, itemBinding, title, grantTouchListener and icon have no change id of their
        // own. They are reread only for a new view model or a full invalidation.
        if ((dirtyFlags & 0x11L) != 0) {



                if (viewModel != null) {
                    // read viewModel.packageName
                    viewModelPackageName = viewModel.getPackageName();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.grantTouchListener
                    viewModelGrantTouchListener = viewModel.getGrantTouchListener();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                }
        }
        // Example: a grantEnabled change sets 0x2. 0x2 & 0x13 is nonzero, so this block runs,
        // while 0x2 & 0x11 is zero, so the icon, title and adapter are left alone.
        if ((dirtyFlags & 0x13L) != 0) {



                if (viewModel != null) {
                    // read viewModel.grantEnabled
                    viewModelGrantEnabled = viewModel.getGrantEnabled();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.denyText
                    viewModelDenyText = viewModel.getDenyText();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedItemPosition
                    viewModelSelectedItemPosition = viewModel.getSelectedItemPosition();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.appIcon, viewModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appName, viewModelTitle);
            // The grant button's touch listener comes from the view model, unlike its click
            // listener, which stays fixed.
            DataBindingAdaptersKt.setOnTouchListener(this.grantBtn, viewModelGrantTouchListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageName, viewModelPackageName);
            // The spinner's entries come from the allow_timeout string array. The view model
            // supplies only the item binding. The adapter is set again on every pass that matches
            // 0x11.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.timeout, viewModelItemBinding, null, java.util.Arrays.asList(timeout.getResources().getStringArray(R.array.allow_timeout)), null, 0, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The callback objects are final, so they are attached only on a full invalidation.
            this.denyBtn.setOnClickListener(mCallback28);
            this.grantBtn.setOnClickListener(mCallback29);
            DataBindingAdaptersKt.setOnTouchListener(this.timeout, mCallback27);
            // Installs the inverse listener, so selection changes reach the view model only after
            // the first pass.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.timeout, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, timeoutandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.topjohnwu.magisk.utils.TextHolderKt.setText(this.denyBtn, viewModelDenyText);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // One flag enables or disables both the grant button and the timeout spinner.
            this.grantBtn.setEnabled(viewModelGrantEnabled);
            this.timeout.setEnabled(viewModelGrantEnabled);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelection(this.timeout, viewModelSelectedItemPosition);
        }
    }
    // callback impls
    public final boolean _internalCallbackOnTouch(int sourceId , android.view.View callbackArg_0, android.view.MotionEvent callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.topjohnwu.magisk.ui.surequest.SuRequestViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because mCallback27 is the only touch callback. The result tells
        // the spinner whether the event was consumed. Without a view model it returns false, and
        // the spinner handles the touch as usual.
        if (viewModelJavaLangObjectNull) {




            // viewModel.spinnerTouched()
            boolean viewModelSpinnerTouchedResult = false;
            // viewModel.spinnerTouched()
            viewModelSpinnerTouchedResult = viewModel.spinnerTouched();
            return viewModelSpinnerTouchedResult;
        }
        return false;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the callbacks built in the constructor: 2 for the deny button and 3 for
        // the grant button. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.topjohnwu.magisk.ui.surequest.SuRequestViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.denyPressed();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.topjohnwu.magisk.ui.surequest.SuRequestViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.grantPressed();
                }
                break;
            }
        }
    }
}
