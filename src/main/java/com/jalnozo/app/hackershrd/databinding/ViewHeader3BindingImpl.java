/*
 * Binds a header layout of a back button and a title text to a HeaderViewModel. The title LiveData
 * fills the text view, edits to the text flow back into that LiveData, and a tap on the back view
 * calls backEvent on the model. Setters and LiveData changes only set bits in mDirtyFlags under
 * the instance lock and ask for a rebind. executeBindings later takes and clears those bits and
 * applies just the work they select. The click callback and the inverse text listener read
 * mHeaderViewModel only when they fire, so they use whichever model is current at that moment.
 */
package com.jalnozo.app.hackershrd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewHeader3BindingImpl extends ViewHeader3Binding implements com.jalnozo.app.hackershrd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback16;

    public ViewHeader3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the root: index 0 is the root layout, 1 the
        // back image and 2 the title text, as the private constructor reads them. Both lookup
        // tables are null, so no included layouts or id-only views are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHeader3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot. Slot 0 is the title LiveData, registered in
        // executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback16 = new com.jalnozo.app.hackershrd.generated.callback.OnClickListener(this, 1);
        // This runs after the field initializer set mDirtyFlags to all ones and overwrites it with
        // 0x10. The first pass therefore attaches the listeners and also sets the title, because
        // 0x10 falls inside the 0x13 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x10, which
                // still selects every block of executeBindings.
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
        // Ids 4, 9 and 12 route to the three typed setters, and a value of the wrong type fails
        // the cast with ClassCastException. Any other id returns false so the caller can tell the
        // value was not taken.
        if (4 == variableId) {
            setHeaderViewModel((com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel) variable);
        }
        else if (9 == variableId) {
            setLoginViewModel((com.jalnozo.app.hackershrd.viewmodels.LoginViewModel) variable);
        }
        else if (12 == variableId) {
            setSettingViewModel((com.jalnozo.app.hackershrd.viewmodels.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderViewModel(@Nullable com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel HeaderViewModel) {
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            // Example: 0x2 & 0x13 = 0x2, so the next pass re-reads the title, but 0x2 & 0x10 = 0,
            // so the listeners are not attached again.
            mDirtyFlags |= 0x2L;
        }
        // Id 4 is the same id that setVariable routes to setHeaderViewModel.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setLoginViewModel(@Nullable com.jalnozo.app.hackershrd.viewmodels.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
    }
    public void setSettingViewModel(@Nullable com.jalnozo.app.hackershrd.viewmodels.SettingViewModel SettingViewModel) {
        this.mSettingViewModel = SettingViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> HeaderViewModelTitle, int fieldId) {
        // Only an _all change marks bit 0x1. Returning true lets the base class schedule a rebind,
        // while any other field id is ignored and returns false.
        if (fieldId == com.jalnozo.app.hackershrd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change arriving mid-pass
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerViewModelTitleGet = null;
        com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel headerViewModel = mHeaderViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> headerViewModelTitle = null;

        // 0x13 covers the title value, the header model and a full invalidation, and any of these
        // means the shown text may differ.
        if ((dirtyFlags & 0x13L) != 0) {



                if (headerViewModel != null) {
                    // read headerViewModel.title
                    headerViewModelTitle = headerViewModel.getTitle();
                }
                // This re-points observed slot 0 at the current title LiveData, so an old title
                // from a replaced model no longer reaches onFieldChange. It runs even when the
                // model is null.
                updateLiveDataRegistration(0, headerViewModelTitle);


                // With no model or no title, the text view is given null.
                if (headerViewModelTitle != null) {
                    // read headerViewModel.title.get()
                    headerViewModelTitleGet = headerViewModelTitle.getValue();
                }
        }
        // Only a full invalidation reattaches the click listener and the text watcher, since both
        // objects stay fixed for the life of this binding.
        if ((dirtyFlags & 0x10L) != 0) {

            this.back.setOnClickListener(mCallback16);
                // The three null arguments install no user text callbacks. Only the inverse
                // listener is attached, so every text change is pushed back into the title.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which keeps a write-back from the inverse listener from turning into another text
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, headerViewModelTitleGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // headerViewModel
        com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel headerViewModel = mHeaderViewModel;
        // headerViewModel != null
        boolean headerViewModelJavaLangObjectNull = false;



        headerViewModelJavaLangObjectNull = (headerViewModel) != (null);
        // A tap while no header model is set does nothing.
        if (headerViewModelJavaLangObjectNull) {
            headerViewModel.backEvent();
        }
    }
    /**
     * Copies the current text of tvTitle into the title LiveData on each change. If the model or
     * its title is null, the edit is kept only in the view.
     */
    private androidx.databinding.InverseBindingListener tvTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of headerViewModel.title.get()
            //         is headerViewModel.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitle);
            // localize variables for thread safety
            // headerViewModel
            com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel headerViewModel = mHeaderViewModel;
            // headerViewModel.title
            androidx.lifecycle.MutableLiveData<java.lang.String> headerViewModelTitle = null;
            // headerViewModel != null
            boolean headerViewModelJavaLangObjectNull = false;
            // headerViewModel.title != null
            boolean headerViewModelTitleJavaLangObjectNull = false;



            headerViewModelJavaLangObjectNull = (headerViewModel) != (null);
            if (headerViewModelJavaLangObjectNull) {


                headerViewModelTitle = headerViewModel.getTitle();

                headerViewModelTitleJavaLangObjectNull = (headerViewModelTitle) != (null);
                if (headerViewModelTitleJavaLangObjectNull) {




                    headerViewModelTitle.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerViewModel.title
        flag 1 (0x2L): headerViewModel
        flag 2 (0x4L): loginViewModel
        flag 3 (0x8L): settingViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
