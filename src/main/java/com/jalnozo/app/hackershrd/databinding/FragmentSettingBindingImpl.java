/*
 * Binds the settings screen to three view models: checkboxes for push, ad push and night ad push,
 * a version text and a login text, plus click targets for logout, a want-hackers image and an
 * image that fires the policy event. Setters and LiveData callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the same lock and
 * updates only the views whose masks they hit. Inverse listeners write checkbox and text state
 * back into LiveData, and the callback stubs route clicks and checked changes by source id. The
 * included header is invalidated, bound and given the same lifecycle owner as this binding.
 */
package com.jalnozo.app.hackershrd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnozo.app.hackershrd.R;

/**
 * The two Listener interfaces let the callback objects made in the constructor call back into
 * _internalCallbackOnCheckedChanged and _internalCallbackOnClick with their source id.
 */
@SuppressWarnings("unchecked")
public class FragmentSettingBindingImpl extends FragmentSettingBinding implements com.jalnozo.app.hackershrd.generated.callback.OnCheckedChangeListener.Listener, com.jalnozo.app.hackershrd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twenty binding slots. Slot 0 is the root, which includes the view_header_2
        // layout into slot 9, and slots 1 to 8 hold the views that get values or listeners.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"view_header_2"},
            new int[] {9},
            new int[] {R.layout.view_header_2});
        // Views that have ids but no bound values fill the fixed slots 10 to 19 of the bindings
        // array passed to the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_vertical_start, 10);
        sViewsWithIds.put(R.id.view_line_1, 11);
        sViewsWithIds.put(R.id.view_line_2, 12);
        sViewsWithIds.put(R.id.view_line_3, 13);
        sViewsWithIds.put(R.id.night_cb_tv, 14);
        sViewsWithIds.put(R.id.night_cb_tv_sub, 15);
        sViewsWithIds.put(R.id.view_line_7, 16);
        sViewsWithIds.put(R.id.view_line_4, 17);
        sViewsWithIds.put(R.id.view_line_5, 18);
        sViewsWithIds.put(R.id.view_line_6, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These root-level views have no public field in the base class: mboundView7 gets the policy
     * click listener, and mboundView8 shows the version text and writes it back.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback11;
    /**
     * These callbacks are created once in the constructor and attached only on a full rebind (bit
     * 0x200). mCallback11 and mCallback12 carry checked changes for cbAd and cbNightAd, and the
     * three click listeners serve tvLogout, ivWantHackers and mboundView7.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbAdandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This runs when cbAd's checked state changes on the view side. It is attached in
        // executeBindings through CompoundButtonBindingAdapter.setListeners.
        @Override
        public void onChange() {
            // Writes the checked state of cbAd back to pushAd
            boolean cbAdandroidChecked = cbAd.isChecked();
            // viewModel
            com.jalnozo.app.hackershrd.viewmodels.SettingViewModel viewModel = mSettingViewModel;
            // viewModel.pushAd != null
            boolean viewModelPushAdJavaLangObjectNull = false;
            // viewModel.pushAd
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPushAd = null;
            boolean viewModelPushAdCallbackArg0 = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // Each link of viewModel.pushAd is null-checked. If the view model or its LiveData is
            // missing, the toggle is not stored and no rebind follows, so the box keeps the state
            // the user left it in.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPushAd = viewModel.getPushAd();

                viewModelPushAdJavaLangObjectNull = (viewModelPushAd) != (null);
                if (viewModelPushAdJavaLangObjectNull) {

                    viewModelPushAdCallbackArg0 = cbAdandroidChecked;
                    // setValue notifies this binding when it is registered on that LiveData as
                    // local field 5. That sets bit 0x20, so the next pass re-applies the value to
                    // cbAd and re-evaluates whether cbNightAd is enabled.
                    viewModelPushAd.setValue(((boolean) (viewModelPushAdCallbackArg0)));
                }
            }
        }
    };
    /**
     * This does the same write-back for cbNightAd into pushNightAd. The change returns as local
     * field 1 (bit 0x2), which only re-applies cbNightAd's checked state.
     */
    private androidx.databinding.InverseBindingListener cbNightAdandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checked state of cbNightAd back to pushNightAd
            boolean cbNightAdandroidChecked = cbNightAd.isChecked();
            // viewModel
            com.jalnozo.app.hackershrd.viewmodels.SettingViewModel viewModel = mSettingViewModel;
            // viewModel.pushNightAd != null
            boolean viewModelPushNightAdJavaLangObjectNull = false;
            boolean viewModelPushNightAdCallbackArg0 = false;
            // viewModel.pushNightAd
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPushNightAd = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPushNightAd = viewModel.getPushNightAd();

                viewModelPushNightAdJavaLangObjectNull = (viewModelPushNightAd) != (null);
                if (viewModelPushNightAdJavaLangObjectNull) {

                    viewModelPushNightAdCallbackArg0 = cbNightAdandroidChecked;
                    viewModelPushNightAd.setValue(((boolean) (viewModelPushNightAdCallbackArg0)));
                }
            }
        }
    };
    /**
     * This is the write-back for cbPush into push. cbPush gets a null plain listener, so this is
     * its only path to the view model. The change returns as bit 0x8, which re-evaluates the
     * enabled state of cbAd and cbNightAd.
     */
    private androidx.databinding.InverseBindingListener cbPushandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checked state of cbPush back to push
            boolean cbPushandroidChecked = cbPush.isChecked();
            // viewModel
            com.jalnozo.app.hackershrd.viewmodels.SettingViewModel viewModel = mSettingViewModel;
            // viewModel.push != null
            boolean viewModelPushJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelPushCallbackArg0 = false;
            // viewModel.push
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPush = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPush = viewModel.getPush();

                viewModelPushJavaLangObjectNull = (viewModelPush) != (null);
                if (viewModelPushJavaLangObjectNull) {

                    viewModelPushCallbackArg0 = cbPushandroidChecked;
                    viewModelPush.setValue(((boolean) (viewModelPushCallbackArg0)));
                }
            }
        }
    };
    /**
     * This writes mboundView8's text back into version and is passed as the text-change listener
     * to setTextWatcher on a full rebind. The change returns as bit 0x10, which sets mboundView8's
     * text from version again.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of mboundView8 back to version
            java.lang.String mboundView8androidTextInt = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // viewModel.version != null
            boolean viewModelVersionJavaLangObjectNull = false;
            // viewModel
            com.jalnozo.app.hackershrd.viewmodels.SettingViewModel viewModel = mSettingViewModel;
            java.lang.String viewModelVersionCallbackArg0 = null;
            // viewModel.version
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVersion = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelVersion = viewModel.getVersion();

                viewModelVersionJavaLangObjectNull = (viewModelVersion) != (null);
                if (viewModelVersionJavaLangObjectNull) {

                    viewModelVersionCallbackArg0 = mboundView8androidTextInt;
                    viewModelVersion.setValue(((java.lang.String) (viewModelVersionCallbackArg0)));
                }
            }
        }
    };
    // Dirty flag bits:
    //   0x1: layoutHeader, 0x2: pushNightAd, 0x4: userWatcher value, 0x8: push,
    //   0x10: version, 0x20: pushAd, 0x40: settingViewModel, 0x80: headerViewModel,
    //   0x100: loginViewModel, 0x200: all, 0x400: push is false, 0x800: push is true
    private long mDirtyFlags = -1L;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields are observed, matching ids 0 to 5 in onFieldChange. The casts pick each
        // public view from its slot, for example the header include from slot 9 and the guideline
        // from slot 10.
        super(bindingComponent, root, 6,
            (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[5]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.jalnozo.app.hackershrd.databinding.ViewHeader2Binding) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[16]
            );
        // Bound views have their tags reset to null once they sit in the bindings array.
        this.cbAd.setTag(null);
        this.cbNightAd.setTag(null);
        this.cbPush.setTag(null);
        this.ivWantHackers.setTag(null);
        // This registers layoutHeader as contained in this binding. invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings below each also forward to it.
        setContainedBinding(this.layoutHeader);
        this.loginText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvLogout.setTag(null);
        // This stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback11 = new com.jalnozo.app.hackershrd.generated.callback.OnCheckedChangeListener(this, 2);
        // The int passed to each callback is its source id, matched in the _internalCallback
        // switches: 1 is logout, 2 and 3 are the ad and night ad checkboxes, 4 is want-hackers and
        // 5 is policy.
        mCallback12 = new com.jalnozo.app.hackershrd.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback13 = new com.jalnozo.app.hackershrd.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.jalnozo.app.hackershrd.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.jalnozo.app.hackershrd.generated.callback.OnClickListener(this, 1);
        // Everything is marked dirty so the first executeBindings reads every view model value and
        // wires all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x200 is part of every mask
                // tested in executeBindings. The push-true bit 0x800 is set there from push's
                // value and is not kept from here.
                mDirtyFlags = 0x200L;
        }
        // The header include gets its own full invalidation, because its bindings run separately
        // through executeBindingsOn.
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the header's 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending header bindings also count, because they run as part of this binding's pass.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 12, 4 and 9 are the same numbers each setter passes to notifyPropertyChanged. Any
        // other id returns false and leaves all state untouched.
        boolean variableSet = true;
        if (12 == variableId) {
            setSettingViewModel((com.jalnozo.app.hackershrd.viewmodels.SettingViewModel) variable);
        }
        else if (4 == variableId) {
            setHeaderViewModel((com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel) variable);
        }
        else if (9 == variableId) {
            setLoginViewModel((com.jalnozo.app.hackershrd.viewmodels.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingViewModel(@Nullable com.jalnozo.app.hackershrd.viewmodels.SettingViewModel SettingViewModel) {
        // 0x40 is in every mask for the setting-backed views. The next pass therefore re-reads
        // push, pushAd, pushNightAd and version from the new model and moves the LiveData
        // registrations to it.
        this.mSettingViewModel = SettingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setHeaderViewModel(@Nullable com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel HeaderViewModel) {
        // 0x80 only drives mask 0x280, which hands this view model to the included header binding.
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLoginViewModel(@Nullable com.jalnozo.app.hackershrd.viewmodels.LoginViewModel LoginViewModel) {
        // 0x100 drives mask 0x304, which re-reads the user watcher's LiveData for loginText. The
        // logout click also reads mLoginViewModel directly.
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include receives the same owner, so its LiveData-backed bindings follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to dirty bit 1 << id: 0 is the header (0x1), 1 is pushNightAd
        // (0x2), 2 is the userWatcher value (0x4), 3 is push (0x8), 4 is version (0x10) and 5 is
        // pushAd (0x20). Unknown ids return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.jalnozo.app.hackershrd.databinding.ViewHeader2Binding) object, fieldId);
            case 1 :
                return onChangeSettingViewModelPushNightAd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLoginViewModelUserWatcherValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSettingViewModelPush((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSettingViewModelVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSettingViewModelPushAd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.jalnozo.app.hackershrd.databinding.ViewHeader2Binding LayoutHeader, int fieldId) {
        // Only field id 0 marks the binding dirty. A change the header reports for any other field
        // id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelPushNightAd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SettingViewModelPushNightAd, int fieldId) {
        // LiveData changes arrive with field id 0. Returning true asks the base class to schedule
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelUserWatcherValue(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelUserWatcherValue, int fieldId) {
        // This marks only loginText, whose bit reaches executeBindings through mask 0x304.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelPush(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SettingViewModelPush, int fieldId) {
        // push feeds three views: cbPush's checked state, cbAd's enabled state and cbNightAd's
        // enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelVersion(androidx.lifecycle.MutableLiveData<java.lang.String> SettingViewModelVersion, int fieldId) {
        // Only mboundView8's text depends on version.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelPushAd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SettingViewModelPushAd, int fieldId) {
        // pushAd drives cbAd's checked state and, through push && pushAd, cbNightAd's enabled
        // state. For that reason mask 0x268 re-reads push as well.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use. A change that
        // arrives mid-pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> settingViewModelPushNightAd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelUserWatcherValue = null;
        // The view model fields are read once at the start. A setter called during the pass takes
        // effect only in the next pass.
        com.jalnozo.app.hackershrd.viewmodels.SettingViewModel settingViewModel = mSettingViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> settingViewModelVersion = null;
        com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel headerViewModel = mHeaderViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> settingViewModelPush = null;
        com.jalnozo.app.hackershrd.TextWatcherAdapter loginViewModelUserWatcher = null;
        java.lang.String settingViewModelVersionGetValue = null;
        com.jalnozo.app.hackershrd.viewmodels.LoginViewModel loginViewModel = mLoginViewModel;
        java.lang.String loginViewModelUserWatcherValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> settingViewModelPushAd = null;
        boolean settingViewModelPushNightAdGetValue = false;
        boolean settingViewModelPushAdGetValue = false;
        java.lang.Boolean settingViewModelPushAdGetValue1 = null;
        java.lang.Boolean settingViewModelPushNightAdGetValue1 = null;
        java.lang.Boolean settingViewModelPushGetValue1 = null;
        boolean settingViewModelPushGetValue = false;

        // 0x27a joins the all bit and the setting view model bit with the four setting LiveData
        // bits. None of the setting values is read unless one of these is set.
        if ((dirtyFlags & 0x27aL) != 0) {

                if ((dirtyFlags & 0x242L) != 0) {
                        if (settingViewModel != null) {
                            // read viewModel.pushNightAd
                            settingViewModelPushNightAd = settingViewModel.getPushNightAd();
                        }
                        // The current pushNightAd LiveData is registered as local field 1 so its
                        // changes come back through onFieldChange. The argument is null when the
                        // view model is missing.
                        updateLiveDataRegistration(1, settingViewModelPushNightAd);

                        if (settingViewModelPushNightAd != null) {
                            // read viewModel.pushNightAd.getValue()
                            settingViewModelPushNightAdGetValue1 = settingViewModelPushNightAd.getValue();
                        }

                        // safeUnbox turns a missing or null Boolean into false, so an unset
                        // LiveData leaves the checkbox unchecked.
                        settingViewModelPushNightAdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(settingViewModelPushNightAdGetValue1);
                }

            // The mask includes pushAd's 0x20 as well as push's 0x8, because cbNightAd's enabled
            // state needs push whenever either input changes.
            if ((dirtyFlags & 0x268L) != 0) {
                        if (settingViewModel != null) {
                            // read viewModel.push
                            settingViewModelPush = settingViewModel.getPush();
                        }
                        updateLiveDataRegistration(3, settingViewModelPush);

                        if (settingViewModelPush != null) {
                            // read viewModel.push.getValue()
                            settingViewModelPushGetValue1 = settingViewModelPush.getValue();
                        }

                        settingViewModelPushGetValue = androidx.databinding.ViewDataBinding.safeUnbox(settingViewModelPushGetValue1);
                    if((dirtyFlags & 0x268L) != 0) {
                        // This records push's value as 0x800 (true) or 0x400 (false) in the local
                        // copy only. 0x800 makes the block below fetch pushAd even when pushAd
                        // itself did not change.
                        if(settingViewModelPushGetValue) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
            }

                if ((dirtyFlags & 0x250L) != 0) {
                        if (settingViewModel != null) {
                            // read viewModel.version
                            settingViewModelVersion = settingViewModel.getVersion();
                        }
                        // version is not unboxed or defaulted, so a null value goes straight to
                        // setText.
                        updateLiveDataRegistration(4, settingViewModelVersion);

                        if (settingViewModelVersion != null) {
                            // read viewModel.version.getValue()
                            settingViewModelVersionGetValue = settingViewModelVersion.getValue();
                        }
                }

            if ((dirtyFlags & 0x260L) != 0) {
                        if (settingViewModel != null) {
                            // read viewModel.pushAd
                            settingViewModelPushAd = settingViewModel.getPushAd();
                        }
                        updateLiveDataRegistration(5, settingViewModelPushAd);

                        if (settingViewModelPushAd != null) {
                            // read viewModel.pushAd.getValue()
                            settingViewModelPushAdGetValue1 = settingViewModelPushAd.getValue();
                        }

                        settingViewModelPushAdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(settingViewModelPushAdGetValue1);
                }
        }
        // 0x304 covers the all bit, the login view model bit and the bit for its user watcher's
        // LiveData.
        if ((dirtyFlags & 0x304L) != 0) {

                if (loginViewModel != null) {
                    // read viewModel.userWatcher
                    loginViewModelUserWatcher = loginViewModel.getUserWatcher();
                }

                // Only the inner LiveData from getUserWatcher is observed, as local field 2, and
                // the watcher object itself is not. A new watcher is picked up only when the login
                // view model is set again or everything is invalidated.
                if (loginViewModelUserWatcher != null) {
                    // read viewModel.userWatcher.getValue()
                    loginViewModelUserWatcherValue = loginViewModelUserWatcher.getValue();
                }
                updateLiveDataRegistration(2, loginViewModelUserWatcherValue);

                if (loginViewModelUserWatcherValue != null) {
                    // read viewModel.userWatcher.getValue().getValue()
                    loginViewModelUserWatcherValueGetValue = loginViewModelUserWatcherValue.getValue();
                }
        }

        // Example: push becomes true while pushAd is already true. dirty is 0x8, so the push block
        // reads true and adds 0x800. The pushAd block needs a 0x260 bit and is skipped, so this
        // block loads pushAd as true, and cbNightAd ends up enabled below.
        if ((dirtyFlags & 0x800L) != 0) {

                    if (settingViewModel != null) {
                        // read viewModel.pushAd
                        settingViewModelPushAd = settingViewModel.getPushAd();
                    }
                    updateLiveDataRegistration(5, settingViewModelPushAd);

                    if (settingViewModelPushAd != null) {
                        // read viewModel.pushAd.getValue()
                        settingViewModelPushAdGetValue1 = settingViewModelPushAd.getValue();
                    }

                    settingViewModelPushAdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(settingViewModelPushAdGetValue1);
        }

            // This stays false when push is false, whatever pushAd holds.
            boolean valuePushAnd1Push = false;

        if ((dirtyFlags & 0x268L) != 0) {

                    // push && pushAd
                    valuePushAnd1Push = settingViewModelPushGetValue;

                // pushAd is consulted only when push is true, which is exactly the case where
                // 0x800 made sure pushAd was loaded.
                if(valuePushAnd1Push) {
                      valuePushAnd1Push = settingViewModelPushAdGetValue;
                }

        }
        if ((dirtyFlags & 0x260L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAd, (boolean) settingViewModelPushAdGetValue);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            // cbAd can be used only while push is on. The same mask also drives cbPush's checked
            // state.
            this.cbAd.setEnabled(settingViewModelPushGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPush, (boolean) settingViewModelPushGetValue);
        }
        // Listeners are attached only on a full rebind. On that pass cbAd and cbPush were already
        // set above, but cbNightAd is set after this block, so its listeners fire if that first
        // value flips the box.
        if ((dirtyFlags & 0x200L) != 0) {

            android.widget.CompoundButton.OnCheckedChangeListener androidWidgetCompoundButtonOnCheckedChangeListenerCheckChange_6 = (this.mCallback11);
            android.widget.CompoundButton.OnCheckedChangeListener androidWidgetCompoundButtonOnCheckedChangeListenerCheckChange_7 = (this.mCallback12);
            // cbAd and cbNightAd each get a plain listener that calls the view model plus an
            // inverse listener that writes LiveData. cbPush gets only the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAd, androidWidgetCompoundButtonOnCheckedChangeListenerCheckChange_6, cbAdandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbNightAd, androidWidgetCompoundButtonOnCheckedChangeListenerCheckChange_7, cbNightAdandroidCheckedAttrChanged);
            android.widget.CompoundButton.OnCheckedChangeListener androidWidgetCompoundButtonOnCheckedChangeListenerCheckChange_9 = (null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPush, androidWidgetCompoundButtonOnCheckedChangeListenerCheckChange_9, cbPushandroidCheckedAttrChanged);
            android.view.View.OnClickListener viewViewOnClickListener_1 = mCallback13;
            android.view.View.OnClickListener viewViewOnClickListener_2 = mCallback14;
            this.ivWantHackers.setOnClickListener(viewViewOnClickListener_1);
            this.mboundView7.setOnClickListener(viewViewOnClickListener_2);
            androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = (null);
            androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged onTextChanged = (null);
            androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged afterTextChanged = (null);
            // All three text callbacks are null, so only the inverse listener is attached and text
            // changes in mboundView8 go to version.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, beforeTextChanged, onTextChanged, afterTextChanged, mboundView8androidTextAttrChanged);
            this.tvLogout.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNightAd, (boolean) settingViewModelPushNightAdGetValue);
        }
        if ((dirtyFlags & 0x268L) != 0) {

            // cbNightAd is enabled only when both push and pushAd are true.
            this.cbNightAd.setEnabled(valuePushAnd1Push);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // The header view model is handed down, and the header binding applies it when
            // executeBindingsOn runs it below.
            this.layoutHeader.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginText, loginViewModelUserWatcherValueGetValue);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, settingViewModelVersionGetValue);
        }
        // The header's pending bindings run as the last step of every pass, whether or not any
        // mask above matched.
        executeBindingsOn(layoutHeader);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jalnozo.app.hackershrd.viewmodels.SettingViewModel viewModel = mSettingViewModel;

        // Source 2 comes from cbAd and source 3 from cbNightAd. A null setting view model drops
        // the event.
        switch(sourceId) {
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.checkedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.checkedNightChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull_3 = false;
        // loginViewModel != null
        boolean loginViewModelJavaLangObjectNull = false;
        // loginViewModel
        com.jalnozo.app.hackershrd.viewmodels.LoginViewModel loginViewModel = mLoginViewModel;
        // viewModel
        com.jalnozo.app.hackershrd.viewmodels.SettingViewModel viewModel_2 = mSettingViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;

        // Sources 4 and 5 go to the setting view model and source 1 goes to the login view model.
        // Each does nothing when its view model is null.
        switch(sourceId) {
            case 4: {

                viewModelJavaLangObjectNull_1 = (viewModel_2) != (null);
                if (viewModelJavaLangObjectNull_1) {

                    viewModel_2.wantHackersEvent();
                }
                break;
            }
            case 5: {

                viewModelJavaLangObjectNull_3 = (viewModel_2) != (null);
                if (viewModelJavaLangObjectNull_3) {

                    viewModel_2.policyEvent();
                }
                break;
            }
            case 1: {

                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {

                    loginViewModel.logoutEvent();
                }
                break;
            }
        }
    }
}
