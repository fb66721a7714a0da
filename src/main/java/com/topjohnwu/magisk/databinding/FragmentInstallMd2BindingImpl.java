/*
 * Keeps the install screen's views in step with an InstallViewModel and with static Config and
 * Info flags. A call to setViewModel, or a property notice from the observed view model, sets bits
 * in mDirtyFlags and asks for a rebind. executeBindings then takes those bits and clears them
 * under the lock, reads only the values the set bits cover, and pushes them into the views through
 * binding adapters. In the other direction, inverse listeners write the radio group's checked id
 * back into the view model and write each checkbox's state straight into its Config field, while
 * two click callbacks route to step(1) and install(). Bit 0x20 means a full rebind, and only that
 * bit wires listeners and reads Config and Info.
 */
package com.topjohnwu.magisk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.topjohnwu.magisk.R;

/**
 * Implements the callback Listener so the two click wrappers can hand clicks back, tagged with
 * their source id, to _internalCallbackOnClick.
 */
public class FragmentInstallMd2BindingImpl extends FragmentInstallMd2Binding implements com.topjohnwu.magisk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No layouts are included here, and only one view is found by id alone: mapBindings puts
        // the view with R.id.method_patch at index 16, which the constructor passes to the
        // superclass as a RadioButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.method_patch, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.RadioGroup mboundView11;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    @NonNull
    private final android.widget.CheckBox mboundView6;
    @NonNull
    private final android.widget.CheckBox mboundView7;
    @NonNull
    private final android.widget.CheckBox mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * Click wrapper built with source id 2 and attached to mboundView10; its clicks reach case 2
     * of _internalCallbackOnClick, which calls install().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Click wrapper built with source id 1 and attached to mboundView3; its clicks reach case 1,
     * which calls step(1).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView11androidCheckedButtonAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Attached to the radio group on a full rebind; when the checked button changes it copies
        // the new id into viewModel.setMethod, and the write is skipped while no view model is
        // set.
        @Override
        public void onChange() {
            // Inverse of viewModel.method
            int callbackArg_0 = mboundView11.getCheckedRadioButtonId();
            // localize variables for thread safety
            // viewModel
            com.topjohnwu.magisk.ui.install.InstallViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setMethod(callbackArg_0);
            }
        }
    };
    /**
     * Copies mboundView5's checked state into the static Config.keepVerity with no view model
     * involved, and sets no dirty bit, because the checkbox already shows the new value.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Config.keepVerity
            boolean callbackArg_0 = mboundView5.isChecked();

            // Config.keepVerity = callbackArg_0
            com.topjohnwu.magisk.core.Config.keepVerity = callbackArg_0;
        }
    };
    /**
     * Same pattern for mboundView6 and the static Config.keepEnc.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Config.keepEnc
            boolean callbackArg_0 = mboundView6.isChecked();

            // Config.keepEnc = callbackArg_0
            com.topjohnwu.magisk.core.Config.keepEnc = callbackArg_0;
        }
    };
    /**
     * Same pattern for mboundView7 and the static Config.patchVbmeta.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Config.patchVbmeta
            boolean callbackArg_0 = mboundView7.isChecked();

            // Config.patchVbmeta = callbackArg_0
            com.topjohnwu.magisk.core.Config.patchVbmeta = callbackArg_0;
        }
    };
    /**
     * Same pattern for mboundView8 and the static Config.recovery.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Config.recovery
            boolean callbackArg_0 = mboundView8.isChecked();

            // Config.recovery = callbackArg_0
            com.topjohnwu.magisk.core.Config.recovery = callbackArg_0;
        }
    };
    /**
     * Each bit marks one input as stale, as the flag mapping at the end lists. The field starts
     * with every bit set, but the constructor's invalidateAll replaces that with 0x20 before any
     * binding runs; after that it is changed only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentInstallMd2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects 17 views, slots 0 through 16, into an array indexed
        // by binding slot, using sViewsWithIds for the view known only by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentInstallMd2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0, the view model, is the only one
        // registered, in setViewModel. Slots 12, 13, 16 and 15 become the superclass's public
        // radio buttons and text view.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RadioGroup) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (com.google.android.material.card.MaterialCardView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.methodDirect.setTag(null);
        this.methodInactiveSlot.setTag(null);
        this.releaseNotes.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.topjohnwu.magisk.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.topjohnwu.magisk.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings wires every listener and reads
        // Config and Info.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 instead of OR-ing it in. That bit alone passes every mask test
     * in executeBindings (0x3f, 0x21, 0x31, 0x2d, 0x23, 0x25), so all values are read again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from a change notice until the next
     * executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 46 is the only variable id this binding accepts, and it means the view model; any other id
     * returns false and changes nothing. A value of another type under id 46 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setViewModel((com.topjohnwu.magisk.ui.install.InstallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the property observer to the new view model, so its later
     * notices arrive in onFieldChange as local field 0. Bit 0x1 is part of every mask tested in
     * executeBindings except the plain 0x20 test, so setting it marks every value that comes from
     * the view model as stale; the rebind is then scheduled.
     */
    public void setViewModel(@Nullable com.topjohnwu.magisk.ui.install.InstallViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Only local field 0, the view model, is handled; the return value reports whether a dirty bit
     * was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.topjohnwu.magisk.ui.install.InstallViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the view model's property ids to dirty bits: 0 to 0x1 (the whole view model), 41 to 0x2
     * (step), 27 to 0x4 (method), 6 to 0x8 (data) and 28 to 0x10 (notes). Other ids return false
     * and leave the views as they are.
     */
    private boolean onChangeViewModel(com.topjohnwu.magisk.ui.install.InstallViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a notice that arrives during this
        // pass sets fresh bits for the next rebind and is not lost. For example, a notes change
        // sets only 0x10, which passes the 0x31 test and fails 0x21, 0x2d, 0x23, 0x25 and 0x20, so
        // only the notes card and releaseNotes are updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when the view model is null or their input is clean. A
        // default never reaches a view by itself, because each value is pushed only under a mask
        // that also recomputes it; for example, 0x25 falls inside 0x2d.
        android.net.Uri viewModelData = null;
        com.topjohnwu.magisk.ui.install.InstallViewModel viewModel = mViewModel;
        android.text.Spanned viewModelNotes = null;
        int viewModelStep = 0;
        boolean viewModelNotesLengthInt0 = false;
        boolean viewModelMethodPatch = false;
        boolean booleanOneParamViewModelStepGreaterThanInt10 = false;
        boolean booleanOneParamViewModelStepGreaterThanInt00 = false;
        boolean viewModelDataJavaLangObjectNull = false;
        boolean viewModelMethodNotMethodNone = false;
        boolean viewModelInstallEnabled = false;
        int viewModelMethod = 0;
        boolean booleanOneViewModelRooted = false;
        boolean viewModelNoSecondSlot = false;
        boolean viewModelRooted = false;
        boolean infoIsFDE = false;
        boolean configRecovery = false;
        boolean configKeepVerity = false;
        boolean configKeepEnc = false;
        boolean infoRamdisk = false;
        boolean infoIsSAR = false;
        boolean configPatchVbmeta = false;
        boolean viewModelSkipOptions = false;
        boolean booleanOneParamViewModelStepNotEqualsInt00 = false;
        boolean booleanOneParamViewModelStepNotEqualsInt1 = false;
        boolean viewModelHideVbmeta = false;

        // 0x3f covers the six bits that mDirtyFlags can hold; 0x40 and 0x80 are set only in this
        // local copy, further down.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x21L) != 0) {

                    if (viewModel != null) {
                            // read viewModel.skipOptions
                            viewModelSkipOptions = viewModel.getSkipOptions();
                            // read viewModel.isRooted()
                            viewModelRooted = viewModel.isRooted();
                            // read viewModel.noSecondSlot
                            viewModelNoSecondSlot = viewModel.getNoSecondSlot();
                            // read viewModel.hideVbmeta
                            viewModelHideVbmeta = viewModel.getHideVbmeta();
                    }
                    // read !viewModel.isRooted()
                    booleanOneViewModelRooted = !viewModelRooted;
            }


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notes
                        viewModelNotes = viewModel.getNotes();
                    }


                    // read viewModel.notes.length() == 0, missing notes counting as empty
                    viewModelNotesLengthInt0 = ((viewModelNotes != null) ? (viewModelNotes.length()) : (0)) == (0);
            }


            // Data is part of this mask because install-enabled reads viewModel.data whenever the
            // method is method_patch.
            if ((dirtyFlags & 0x2dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.method
                        viewModelMethod = viewModel.getMethod();
                    }


                    // read viewModel.method == @id/method_patch
                        viewModelMethodPatch = (viewModelMethod) == (R.id.method_patch);
                    // Chooses which branch of the install-enabled expression to compute. Local bit
                    // 0x80 is set when the method is R.id.method_patch, so data is read; otherwise
                    // 0x40 is set and only method != -1 is checked.
                    if((dirtyFlags & 0x2dL) != 0) {
                        if(viewModelMethodPatch) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
            }


            // Step mask 0x23 covers view model, step and full rebind. For example, step 1 gives >1
            // false, >0 true, !=0 true and !=1 false.
            if ((dirtyFlags & 0x23L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.step
                        viewModelStep = viewModel.getStep();
                    }


                    // read viewModel.step > 1
                    booleanOneParamViewModelStepGreaterThanInt10 = (viewModelStep) > (1);
                    // read viewModel.step > 0
                    booleanOneParamViewModelStepGreaterThanInt00 = (viewModelStep) > (0);
                    // read viewModel.step != 0
                    booleanOneParamViewModelStepNotEqualsInt00 = (viewModelStep) != (0);

            }
        }
        // Data is read only in the patch branch, so a data change while another method is selected
        // costs just the method check.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }
                // read viewModel.data != null
                viewModelDataJavaLangObjectNull = (viewModelData) != (null);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // read viewModel.method != -1
                viewModelMethodNotMethodNone = (viewModelMethod) != (-1);
        }
        // For example, method_patch with data null leaves the install button disabled, while any
        // other method except -1 enables it without reading data.
        if ((dirtyFlags & 0x2dL) != 0) {

                // read viewModel.method == @id/method_patch ? viewModel.data != null : viewModel.method != -1
                viewModelInstallEnabled = ((viewModelMethodPatch) ? (viewModelDataJavaLangObjectNull) : (viewModelMethodNotMethodNone));
        }
        if ((dirtyFlags & 0x23L) != 0) {

                // read viewModel.step != 1
                booleanOneParamViewModelStepNotEqualsInt1 = (viewModelStep) != (1);
        }
        // The static Config and Info fields are read only on a full rebind, so changes made to
        // them elsewhere reach the checkboxes only after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

                // read com.topjohnwu.magisk.core.Info.isFDE()
                infoIsFDE = com.topjohnwu.magisk.core.Info.isFDE();
                // read com.topjohnwu.magisk.core.Config.recovery
                configRecovery = com.topjohnwu.magisk.core.Config.recovery;
                // read com.topjohnwu.magisk.core.Config.keepVerity
                configKeepVerity = com.topjohnwu.magisk.core.Config.keepVerity;
                // read com.topjohnwu.magisk.core.Config.keepEnc
                configKeepEnc = com.topjohnwu.magisk.core.Config.keepEnc;
                // read com.topjohnwu.magisk.core.Info.ramdisk
                infoRamdisk = com.topjohnwu.magisk.core.Info.ramdisk;
                // read com.topjohnwu.magisk.core.Info.isSAR
                infoIsSAR = com.topjohnwu.magisk.core.Info.isSAR;
                // read com.topjohnwu.magisk.core.Config.patchVbmeta
                configPatchVbmeta = com.topjohnwu.magisk.core.Config.patchVbmeta;
        }


        // Listeners are attached once per full rebind. The adapters take a null user listener plus
        // the inverse listener, so the view's checked-state changes flow back through the inverse
        // listeners defined above.
        if ((dirtyFlags & 0x20L) != 0) {

                this.mboundView10.setOnClickListener(mCallback11);
                androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.mboundView11, (android.widget.RadioGroup.OnCheckedChangeListener)null, mboundView11androidCheckedButtonAttrChanged);
                this.mboundView3.setOnClickListener(mCallback10);
                // The keepVerity box's visibility follows Info.isSAR; keepEnc follows Info.isFDE
                // and recovery follows Info.ramdisk, each read on the same full rebind.
                com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setGone(this.mboundView5, infoIsSAR);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, configKeepVerity);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
                com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setGoneUnless(this.mboundView6, infoIsFDE);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, configKeepEnc);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView6androidCheckedAttrChanged);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, configPatchVbmeta);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView7, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView7androidCheckedAttrChanged);
                com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setGone(this.mboundView8, infoRamdisk);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, configRecovery);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView8, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView8androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // Null notes count as length 0, so the notes card mboundView14 is passed true for
                // both null and empty notes.
                com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setGone(this.mboundView14, viewModelNotesLengthInt0);
                com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setMarkdownText(this.releaseNotes, viewModelNotes);
        }
        if ((dirtyFlags & 0x23L) != 0) {

                // With step 1 (from the example above), mboundView10 and mboundView11 get false
                // and mboundView3 and mboundView4 get true; mboundView2 is selected and
                // mboundView9 is not. With step 2, the first pair gets true and both images are
                // selected.
                com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setGone(this.mboundView10, booleanOneParamViewModelStepNotEqualsInt1);
                com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setGone(this.mboundView11, booleanOneParamViewModelStepNotEqualsInt1);
                com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.isSelected(this.mboundView2, booleanOneParamViewModelStepGreaterThanInt00);
                com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setGone(this.mboundView3, booleanOneParamViewModelStepNotEqualsInt00);
                com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setGone(this.mboundView4, booleanOneParamViewModelStepNotEqualsInt00);
                com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.isSelected(this.mboundView9, booleanOneParamViewModelStepGreaterThanInt10);
        }
        if ((dirtyFlags & 0x25L) != 0) {

                // 0x25 omits the data bit because the checked button depends only on the view
                // model and its method.
                androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.mboundView11, viewModelMethod);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

                com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setEnabled(this.mboundView10, viewModelInstallEnabled);
        }
        if ((dirtyFlags & 0x21L) != 0) {

                // These four views depend only on the view model itself, so only 0x1 or a full
                // rebind updates them; the view model has no separate dirty bit for these four
                // values.
                com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setGone(this.mboundView1, viewModelSkipOptions);
                com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setGone(this.mboundView7, viewModelHideVbmeta);
                com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setGone(this.methodDirect, booleanOneViewModelRooted);
                com.topjohnwu.magisk.databinding.DataBindingAdaptersKt.setGone(this.methodInactiveSlot, viewModelNoSecondSlot);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each click wrapper was built with: 1 comes from mboundView3 and calls
        // step(1), and 2 comes from mboundView10 and calls install(). A click while no view model
        // is set does nothing, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.topjohnwu.magisk.ui.install.InstallViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.step(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.topjohnwu.magisk.ui.install.InstallViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.install();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.step
        flag 2 (0x4L): viewModel.method
        flag 3 (0x8L): viewModel.data
        flag 4 (0x10L): viewModel.notes
        flag 5 (0x20L): all bindings
        flag 6 (0x40L): viewModel.method is not @id/method_patch
        flag 7 (0x80L): viewModel.method is @id/method_patch
    flag mapping end*/
}
