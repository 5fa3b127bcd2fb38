/*
 * Binds the home fragment layout, in which a ConstraintLayout inside the CoordinatorLayout root
 * includes three layouts: view_header_1, myclass_list and toolbar_bottom. The constructor maps a
 * seven-slot view array and keeps the header binding as a public field and the other two as
 * private fields. It links all three as contained bindings and calls invalidateAll.
 * setHomeViewModel and setHeaderViewModel set dirty bits and ask for a rebind. executeBindings
 * then forwards the home view model to the list and toolbar bindings and the header view model to
 * the header, and runs the pending work of all three included bindings in the same pass.
 */
package com.jalnozo.app.hackershrd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnozo.app.hackershrd.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 the ConstraintLayout, 2 to 4 the included bindings in the order
        // of the names array, and 5 and 6 the views mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_header_1", "myclass_list", "toolbar_bottom"},
            new int[] {2, 3, 4},
            new int[] {R.layout.view_header_1, R.layout.myclass_list, R.layout.toolbar_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.bottom_margin_guide, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.jalnozo.app.hackershrd.databinding.MyclassListBinding mboundView11;
    @NonNull
    private final com.jalnozo.app.hackershrd.databinding.ToolbarBottomBinding mboundView12;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven-slot array that mapBindings returns is unpacked by slot number in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single case, id 0, that onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (com.jalnozo.app.hackershrd.databinding.ViewHeader1Binding) bindings[2]
            , (android.webkit.WebView) bindings[5]
            );
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 3 holds the myclass_list include and slot 4 holds toolbar_bottom, matching the
        // index array in the static block.
        this.mboundView11 = (com.jalnozo.app.hackershrd.databinding.MyclassListBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.jalnozo.app.hackershrd.databinding.ToolbarBottomBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and both masks in executeBindings include it.
                mDirtyFlags = 0x10L;
        }
        layoutHeader.invalidateAll();
        // Each included binding has its own dirty state, so all three must be invalidated here and
        // flushed later.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in order; the first binding with pending work answers true.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a listed id given a value of the wrong type fails its cast.
        if (5 == variableId) {
            setHomeViewModel((com.jalnozo.app.hackershrd.viewmodels.HomeFragmentViewModel) variable);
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

    public void setHomeViewModel(@Nullable com.jalnozo.app.hackershrd.viewmodels.HomeFragmentViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // Example: after this call mDirtyFlags is 0x2. 0x2 & 0x12 is non-zero, so the list and
            // toolbar bindings receive the model, while 0x2 & 0x14 is zero, so the header is left
            // alone.
            mDirtyFlags |= 0x2L;
        }
        // 5 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setHeaderViewModel(@Nullable com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel HeaderViewModel) {
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setLoginViewModel(@Nullable com.jalnozo.app.hackershrd.viewmodels.LoginViewModel LoginViewModel) {
        // Only stores the value: there is no bit, notification or rebind, and executeBindings
        // never reads this field.
        this.mLoginViewModel = LoginViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to every included binding so they observe lifecycle-aware data
        // alike.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeLayoutHeader((com.jalnozo.app.hackershrd.databinding.ViewHeader1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.jalnozo.app.hackershrd.databinding.ViewHeader1Binding LayoutHeader, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and asks for a rebind; other ids return false.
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
            // Taking and clearing the bits under the lock keeps changes made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // homeViewModel
        com.jalnozo.app.hackershrd.viewmodels.HomeFragmentViewModel homeViewModel = mHomeViewModel;
        // headerViewModel
        com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel headerViewModel = mHeaderViewModel;

        // 0x12 is the homeViewModel bit 0x2 plus the invalidate-all bit 0x10; the list and the
        // toolbar both take the same model.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView11.setHomeViewModel(homeViewModel);
            this.mboundView12.setHomeViewModel(homeViewModel);
        }
        // 0x14 is the headerViewModel bit 0x4 plus the invalidate-all bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutHeader.setHeaderViewModel(headerViewModel);
        }
        // The included bindings are flushed synchronously after their variables are set, so their
        // views show the new models in this pass.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): homeViewModel
        flag 2 (0x4L): headerViewModel
        flag 3 (0x8L): loginViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
