/*
 * Binds the contents fragment layout: a CoordinatorLayout root holds a ConstraintLayout that
 * includes view_header_1, and a WebView and a bottom guide view are found by id. The constructor
 * maps the views into a five-slot array, passes them to the superclass and calls invalidateAll, so
 * the first executeBindings pushes the header view model into the included header binding. Setters
 * and onFieldChange record pending work as bits in mDirtyFlags under the instance lock.
 * executeBindings takes and clears those bits in one step, forwards the header view model when its
 * bit or the invalidate-all bit is set, and then runs the header binding's own pending bindings.
 */
package com.jalnozo.app.hackershrd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnozo.app.hackershrd.R;

public class FragmentContentsBindingImpl extends FragmentContentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count of 5 matches the array that mapBindings fills: 0 is the root, 1 the
        // ConstraintLayout, 2 the included header, and 3 and 4 the views mapped by id. The include
        // is declared inside the view at index 1, and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"view_header_1"},
            new int[] {2},
            new int[] {R.layout.view_header_1});
        // Views carrying these ids are placed at the given slots by id alone, without a binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.bottom_margin_guide, 4);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentContentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor unpacks, so the slot numbers decide which object each cast receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, id 0, which onFieldChange routes
        // to the header binding.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (com.jalnozo.app.hackershrd.databinding.ViewHeader1Binding) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        // Marking the header binding as contained lets it schedule its rebinding through this
        // binding instead of on its own.
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, so they keep
        // no stale tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // Forces a full first bind; without it, the header binding would not receive a view model
        // until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed: 0x20 is the invalidate-all bit, and
                // every mask in executeBindings includes it, so this one bit stands for
                // everything.
                mDirtyFlags = 0x20L;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding has dirty bits or the included header has its
        // own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not listed fall through to false. A value of the wrong type for a listed id fails
        // its cast with ClassCastException, while null passes through.
        if (5 == variableId) {
            setHomeViewModel((com.jalnozo.app.hackershrd.viewmodels.HomeFragmentViewModel) variable);
        }
        else if (4 == variableId) {
            setHeaderViewModel((com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel) variable);
        }
        else if (9 == variableId) {
            setLoginViewModel((com.jalnozo.app.hackershrd.viewmodels.LoginViewModel) variable);
        }
        else if (2 == variableId) {
            setAlertViewModel((com.jalnozo.app.hackershrd.viewmodels.AlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeViewModel(@Nullable com.jalnozo.app.hackershrd.viewmodels.HomeFragmentViewModel HomeViewModel) {
        // Only stores the value: no dirty bit or rebind is requested, and executeBindings never
        // reads this field.
        this.mHomeViewModel = HomeViewModel;
    }
    public void setHeaderViewModel(@Nullable com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel HeaderViewModel) {
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            // Example: after only this call mDirtyFlags is 0x4, and 0x4 & 0x24 is non-zero, so the
            // next executeBindings hands the model to the header binding.
            mDirtyFlags |= 0x4L;
        }
        // 4 is the same id that setVariable maps to this setter, so property observers see the
        // change under that id.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setLoginViewModel(@Nullable com.jalnozo.app.hackershrd.viewmodels.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
    }
    public void setAlertViewModel(@Nullable com.jalnozo.app.hackershrd.viewmodels.AlertViewModel AlertViewModel) {
        this.mAlertViewModel = AlertViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included header observe lifecycle-aware data with the
        // same owner.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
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
        // fieldId 0, the id data binding uses for all properties, sets bit 0x1 and returns true to
        // ask for a rebind; any other field id is ignored.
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
            // Reading and clearing under the lock means that a setter running meanwhile sets its
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // headerViewModel
        com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel headerViewModel = mHeaderViewModel;

        // 0x24 combines the header bit 0x4 with the invalidate-all bit 0x20, so the header model
        // is forwarded after setHeaderViewModel or after invalidateAll.
        if ((dirtyFlags & 0x24L) != 0) {
            this.layoutHeader.setHeaderViewModel(headerViewModel);
        }
        // Flushes the header's pending work now, in this same pass, instead of waiting for its own
        // scheduled rebind.
        executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): homeViewModel
        flag 2 (0x4L): headerViewModel
        flag 3 (0x8L): loginViewModel
        flag 4 (0x10L): alertViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
