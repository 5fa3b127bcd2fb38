/*
 * Two-way binds tvTitle to the title LiveData of a HeaderViewModel and forwards back-icon clicks
 * to the model. From model to view, the setter and the LiveData observer set dirty bits (0x1 title
 * LiveData, 0x2 model, 0x4 full refresh), and executeBindings writes the title text. From view to
 * model, a text watcher installed on a full refresh calls tvTitleandroidTextAttrChanged, which
 * stores the edited text in the LiveData. That change then returns through onFieldChange and sets
 * bit 0x1.
 */
package com.jalnozo.app.hackershrd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ViewHeader2BindingImpl extends ViewHeader2Binding implements com.jalnozo.app.hackershrd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source id 1 and the only callback here, so _internalCallbackOnClick does not look at
     * sourceId.
     */
    private final android.view.View.OnClickListener mCallback20;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited title text back into headerViewModel.title
            java.lang.String tvTitlegetTextString = null;
            // headerViewModel.title != null
            boolean headerViewModelTitleValueJavaLangObjectNull = false;
            // headerViewModel != null
            boolean headerViewModelJavaLangObjectNull = false;
            // headerViewModel.title
            androidx.lifecycle.MutableLiveData<java.lang.String> headerViewModelTitle = null;
            // headerViewModel
            com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel headerViewModel = mHeaderViewModel;



            // The view's current text is read before the model is checked, so it is taken even
            // when it is then dropped.
            tvTitlegetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitle);

            headerViewModelJavaLangObjectNull = (headerViewModel) != (null);
            // If there is no model or its title LiveData is null, the edit is stored nowhere.
            if (headerViewModelJavaLangObjectNull) {


                headerViewModelTitle = headerViewModel.getTitle();

                headerViewModelTitleValueJavaLangObjectNull = (headerViewModelTitle) != (null);
                if (headerViewModelTitleValueJavaLangObjectNull) {




                    headerViewModelTitle.setValue(((java.lang.String) tvTitlegetTextString));
                }
            }
        }
    };
    // old vars initialized to invalid/dirty values
    private long mDirtyFlags = 0xffffffffffffffffL;
    public ViewHeader2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views, 0 to 2, and no views found by id alone, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHeader2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for the title LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.jalnozo.app.hackershrd.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback20 is built, because the 0x4 refresh attaches it along with the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to both masks, 0x7 and 0x4, so a full refresh rebinds the text, the
                // click listener and the watcher.
                mDirtyFlags = 0x4L;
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
        // Id 4 matches the id setHeaderViewModel sends to notifyPropertyChanged; unknown ids
        // return false.
        if (4 == variableId) {
            setHeaderViewModel((com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderViewModel(@Nullable com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel HeaderViewModel) {
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            // Bit 0x2 triggers a fresh read of title and moves slot 0 to the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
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
        // Bit 0x1 is also set when the inverse listener's setValue changes the LiveData, so a user
        // edit comes back as a rebind of tvTitle.
        if (fieldId == 0) {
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
            // Copying and zeroing under the lock keeps bits set during the view updates for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerViewModelTitleValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> headerViewModelTitle = null;
        com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel headerViewModel = mHeaderViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (headerViewModel != null) {
                    // read headerViewModel.title
                    headerViewModelTitle = headerViewModel.getTitle();
                }
                // Registers even a null LiveData so slot 0 always follows the current model.
                updateLiveDataRegistration(0, headerViewModelTitle);


                if (headerViewModelTitle != null) {
                    // read headerViewModel.title.value
                    headerViewModelTitleValue = headerViewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.back.setOnClickListener(mCallback20);
            // With the three nulls, no custom before, during or after hooks run and only the
            // inverse listener reacts to edits; it is installed once, on a full refresh, because
            // it reads mHeaderViewModel each time it fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model, LiveData or value means setText receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, headerViewModelTitleValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel headerViewModel = mHeaderViewModel;
        // headerViewModel != null
        boolean headerViewModelJavaLangObjectNull = false;



        // The model is copied to a local so the check and the call match; with no model the back
        // click is ignored.
        headerViewModelJavaLangObjectNull = (headerViewModel) != (null);
        if (headerViewModelJavaLangObjectNull) {




            headerViewModel.backEvent();
        }
    }
}
