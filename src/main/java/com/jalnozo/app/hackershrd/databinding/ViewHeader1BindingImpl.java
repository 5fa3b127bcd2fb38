/*
 * Drives the view_header_1 views from a HeaderViewModel: its showSubView LiveData decides the
 * visibility bindings of the back row and the title logo, and the back and settings icons forward
 * clicks to the model. Dirty bits are 0x1 for the showSubView LiveData, 0x2 for the view model and
 * 0x4 for a full refresh. Setters and the LiveData observer set them, and executeBindings takes
 * and clears them. Two callback objects, with source ids 1 and 2, share one dispatcher that picks
 * the model method.
 */
package com.jalnozo.app.hackershrd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnozo.app.hackershrd.R;

public class ViewHeader1BindingImpl extends ViewHeader1Binding implements com.jalnozo.app.hackershrd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_title carries no binding tag, so it is located by view id and placed at index 5 of
        // the bindings array; this is why mapBindings is asked for six slots, 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source id 1; attached to the back icon and routed to backEvent.
     */
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Source id 2; attached to the settings icon and routed to callSettingEvent.
     */
    private final android.view.View.OnClickListener mCallback19;

    // old vars initialized to invalid/dirty values
    private long mDirtyFlags = 0xffffffffffffffffL;
    public ViewHeader1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewHeader1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for showSubView; the casts map tags 1 to 4 and the id-mapped
        // index 5 onto the named view fields.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.back.setTag(null);
        this.ivSetting.setTag(null);
        this.layoutBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvTitle is not touched here because it was found by id, not by a tag.
        this.titleLogo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.jalnozo.app.hackershrd.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.jalnozo.app.hackershrd.generated.callback.OnClickListener(this, 2);
        // Must follow the callback construction, because the 0x4 refresh it schedules attaches
        // mCallback18 and mCallback19.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks executeBindings tests, 0x7 and 0x4, so a full refresh
                // rebinds everything.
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
        // Variable id 4 matches the id setHeaderViewModel sends to notifyPropertyChanged; other
        // ids return false.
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
            // Bit 0x2 lies in mask 0x7, so a new model makes executeBindings read its showSubView
            // and move the slot-0 observer there.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the showSubView LiveData registered in executeBindings; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModelShowSubView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewModelShowSubView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HeaderViewModelShowSubView, int fieldId) {
        // fieldId 0 is the LiveData value itself; setting 0x1 and returning true leads to a rebind
        // of the two visibility bindings.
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
        // Flags are copied and zeroed under the lock so bits set during the view updates survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean headerViewModelGetShowSubView = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHeaderViewModelShowSubView = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> headerViewModelShowSubView = null;
        com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel headerViewModel = mHeaderViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (headerViewModel != null) {
                    // read headerViewModel.showSubView
                    headerViewModelShowSubView = headerViewModel.getShowSubView();
                }
                // Keeps slot 0 on the current model's LiveData, even a null one, so later value
                // changes reach onFieldChange.
                updateLiveDataRegistration(0, headerViewModelShowSubView);


                // read androidx.databinding.ViewDataBinding.safeUnbox(headerViewModel.showSubView.getValue())
                androidxDatabindingViewDataBindingSafeUnboxHeaderViewModelShowSubView = androidx.databinding.ViewDataBinding.safeUnbox(headerViewModelShowSubView != null ? headerViewModelShowSubView.getValue() : null);
                headerViewModelGetShowSubView = androidxDatabindingViewDataBindingSafeUnboxHeaderViewModelShowSubView;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are set only on a full refresh; the callbacks read mHeaderViewModel at
            // click time, so a model swap needs no reattachment.
            this.back.setOnClickListener(mCallback18);
            this.ivSetting.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox maps a null Boolean to false, so the flag is false whenever the model, the
            // LiveData or its value is null; the same flag feeds bindIsVisible on layoutBack and
            // bindIsGone on titleLogo.
            com.jalnozo.app.hackershrd.util.BindingUtilKt.bindIsVisible(this.layoutBack, headerViewModelGetShowSubView);
            com.jalnozo.app.hackershrd.util.BindingUtilKt.bindIsGone(this.titleLogo, androidxDatabindingViewDataBindingSafeUnboxHeaderViewModelShowSubView);
        }
    }
    // callback impls
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel headerViewModel = mHeaderViewModel;
        // headerViewModel != null
        boolean headerViewModelJavaLangObjectNull = false;



        // The model is read once into a local so the null check and the call see the same
        // reference; without a model the back click is ignored.
        headerViewModelJavaLangObjectNull = (headerViewModel) != (null);
        if (headerViewModelJavaLangObjectNull) {




            headerViewModel.backEvent();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel headerViewModel = mHeaderViewModel;
        // headerViewModel != null
        boolean headerViewModelJavaLangObjectNull = false;



        headerViewModelJavaLangObjectNull = (headerViewModel) != (null);
        if (headerViewModelJavaLangObjectNull) {




            headerViewModel.callSettingEvent();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids 1 and 2 come from mCallback18 and mCallback19; any other id does nothing.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
        }
    }
}
