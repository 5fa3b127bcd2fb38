/*
 * Binds the login layout to a LoginViewModel. The id and password fields get the view model's text
 * watchers and show the strings held in the watchers' LiveData values, the checkbox gets its
 * checked watcher, and the login button forwards clicks to postLoginEvent. Setters and LiveData
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under a lock and refreshes only the views whose bits are set: 0x1 for an id value
 * change, 0x2 for a password value change, 0x8 for a new login view model and 0x10 for a full
 * refresh.
 */
package com.jalnozo.app.hackershrd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnozo.app.hackershrd.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.jalnozo.app.hackershrd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions still get slots after the bound ones, at indexes 5 to
        // 7 of the eight-entry bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.id_layout, 6);
        sViewsWithIds.put(R.id.pw_layout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots: slot 0 for the id value LiveData and slot 1 for
        // the password one, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.jalnozo.app.hackershrd.ClearEditText) bindings[1]
            , (com.jalnozo.app.hackershrd.ClearEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.btnLogin.setTag(null);
        this.etId.setTag(null);
        this.etPw.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalnozo.app.hackershrd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet it satisfies masks 0x1b, 0x18, 0x19 and 0x1a in
                // executeBindings, so one full pass rewires every listener and text.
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
        // Variable ids 5 and 9 go to the home and login setters; any other id returns false, so
        // the caller knows this layout has no such variable.
        if (5 == variableId) {
            setHomeViewModel((com.jalnozo.app.hackershrd.viewmodels.HomeFragmentViewModel) variable);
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
    public void setHomeViewModel(@Nullable com.jalnozo.app.hackershrd.viewmodels.HomeFragmentViewModel HomeViewModel) {
        // Only the field is stored: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads this value.
        this.mHomeViewModel = HomeViewModel;
    }
    @Override
    public void setLoginViewModel(@Nullable com.jalnozo.app.hackershrd.viewmodels.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next executeBindings re-read all three watchers;
            // notifyPropertyChanged uses the same id 9 that setVariable accepts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slots 0 and 1 are registered in executeBindings only with the id and password
                // LiveData, and these casts rely on that.
                return onChangeLoginViewModelIdWatcherValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelPwWatcherValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelIdWatcherValue(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelIdWatcherValue, int fieldId) {
        // Returning true tells the base class that the change matters so that it schedules a
        // rebind; bit 0x1 then limits the pass to the id branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelPwWatcherValue(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelPwWatcherValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives mid-pass sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelPwWatcherValue = null;
        com.jalnozo.app.hackershrd.TextWatcherAdapter loginViewModelPwWatcher = null;
        com.jalnozo.app.hackershrd.viewmodels.LoginViewModel loginViewModel = mLoginViewModel;
        java.lang.String loginViewModelPwWatcherValueGet = null;
        com.jalnozo.app.hackershrd.TextWatcherAdapter loginViewModelIdWatcher = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelIdWatcherValue = null;
        com.jalnozo.app.hackershrd.CheckedWatcher loginViewModelAutoLoginWatcher = null;
        java.lang.String loginViewModelIdWatcherValueGet = null;

        // Example: a password edit alone leaves dirtyFlags at 0x2. 0x2 & 0x1b is non-zero, 0x2 &
        // 0x18 and 0x2 & 0x19 are zero, and 0x2 & 0x1a is 0x2, so only the password value is
        // re-read and only etPw's text is set.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.autoLoginWatcher
                        loginViewModelAutoLoginWatcher = loginViewModel.getAutoLoginWatcher();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.pwWatcher
                        loginViewModelPwWatcher = loginViewModel.getPwWatcher();
                    }


                    if (loginViewModelPwWatcher != null) {
                        // read loginViewModel.pwWatcher.value
                        loginViewModelPwWatcherValue = loginViewModelPwWatcher.getValue();
                    }
                    // Re-registering slot 1 on each pass follows the current view model's
                    // LiveData, so a replaced view model no longer feeds the old password value
                    // into etPw.
                    updateLiveDataRegistration(1, loginViewModelPwWatcherValue);


                    if (loginViewModelPwWatcherValue != null) {
                        // read loginViewModel.pwWatcher.value.getValue()
                        loginViewModelPwWatcherValueGet = loginViewModelPwWatcherValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.idWatcher
                        loginViewModelIdWatcher = loginViewModel.getIdWatcher();
                    }


                    if (loginViewModelIdWatcher != null) {
                        // read loginViewModel.idWatcher.value
                        loginViewModelIdWatcherValue = loginViewModelIdWatcher.getValue();
                    }
                    updateLiveDataRegistration(0, loginViewModelIdWatcherValue);


                    if (loginViewModelIdWatcherValue != null) {
                        // read loginViewModel.idWatcher.value.getValue()
                        loginViewModelIdWatcherValueGet = loginViewModelIdWatcherValue.getValue();
                    }
            }
        }
        // The click listener never changes, so it is set only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnLogin.setOnClickListener(mCallback1);
        }
        // Listeners are reattached only for a new view model or a full refresh, never for a plain
        // text change.
        if ((dirtyFlags & 0x18L) != 0) {

            this.etId.addTextChangedListener(loginViewModelIdWatcher);
            this.etPw.addTextChangedListener(loginViewModelPwWatcher);
            this.mboundView3.setOnCheckedChangeListener(loginViewModelAutoLoginWatcher);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The text comes from the LiveData's current value, which stays null when the view
            // model, the watcher or the LiveData is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etId, loginViewModelIdWatcherValueGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPw, loginViewModelPwWatcherValueGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reading the field once into a local keeps the null check and the call on the same object
        // even if setLoginViewModel runs meanwhile; with no view model, the click does nothing.
        com.jalnozo.app.hackershrd.viewmodels.LoginViewModel loginViewModel = mLoginViewModel;
        // loginViewModel != null
        boolean loginViewModelJavaLangObjectNull = false;



        loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
        if (loginViewModelJavaLangObjectNull) {






            loginViewModel.postLoginEvent();
        }
    }
}
