/*
 * Concrete binding for the network layout. It wires the root DrawerLayout and the connect view,
 * which is found by id, and it holds a HeaderViewModel reference. setVariable routes variable id 4
 * to setHeaderViewModel, which only stores the model. The dirty-flag word is set by invalidateAll
 * and cleared by executeBindings, and no view is written from the model here.
 */
package com.jalnozo.app.hackershrd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jalnozo.app.hackershrd.R;
import com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel;

public class ActivityNetworkBindingImpl extends ActivityNetworkBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // connect is found by its id rather than by a binding tag and goes into slot 1 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.connect, 1);
    }

    public ActivityNetworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are used: 0 is the root DrawerLayout and 1 is connect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityNetworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has a slot to report.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (DrawerLayout) bindings[0]
            );
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any earlier bits are replaced by the single
                // refresh bit.
                mDirtyFlags = 0x2L;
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
        // Only id 4 is handled; any other id returns false, which tells callers the variable does
        // not belong to this layout.
        if (4 == variableId) {
            setHeaderViewModel((HeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderViewModel(@Nullable HeaderViewModel HeaderViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mHeaderViewModel = HeaderViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
