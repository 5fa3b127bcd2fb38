/*
 * Wires the player header layout so that a tap on the back layer calls backEvent on the current
 * HeaderViewModel. No view content is bound from either view model, and the only binding work is
 * attaching the click listener once after a full invalidation. Dirty bits in mDirtyFlags are set
 * under the instance lock and taken by executeBindings, while the click callback reads
 * mHeaderViewModel only at tap time.
 */
package com.jalnozo.app.hackershrd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewHeaderPlayerBindingImpl extends ViewHeaderPlayerBinding implements com.jalnozo.app.hackershrd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 2 to 8. The root at 0
        // and backLayer at 1 are instead the views whose tags are cleared in the constructor.
        // Example: R.id.page_next maps to 7, and the constructor passes bindings[7] as pageNext.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalnozo.app.hackershrd.R.id.player_back, 2);
        sViewsWithIds.put(com.jalnozo.app.hackershrd.R.id.player_back_txt, 3);
        sViewsWithIds.put(com.jalnozo.app.hackershrd.R.id.title, 4);
        sViewsWithIds.put(com.jalnozo.app.hackershrd.R.id.page_previous, 5);
        sViewsWithIds.put(com.jalnozo.app.hackershrd.R.id.page_text, 6);
        sViewsWithIds.put(com.jalnozo.app.hackershrd.R.id.page_next, 7);
        sViewsWithIds.put(com.jalnozo.app.hackershrd.R.id.select_idx, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    public ViewHeaderPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 to 8 from the table above plus the root and backLayer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewHeaderPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.backLayer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.jalnozo.app.hackershrd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so after construction only 0x4 is pending, and the
                // first pass attaches the listener.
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
        // Any id besides 10 and 4 returns false, telling the caller the value was not taken.
        if (10 == variableId) {
            setPlayerViewModel((com.jalnozo.app.hackershrd.viewmodels.PlayerViewModel) variable);
        }
        else if (4 == variableId) {
            setHeaderViewModel((com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayerViewModel(@Nullable com.jalnozo.app.hackershrd.viewmodels.PlayerViewModel PlayerViewModel) {
        // This sets no dirty bit and requests no rebind.
        this.mPlayerViewModel = PlayerViewModel;
    }
    public void setHeaderViewModel(@Nullable com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel HeaderViewModel) {
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            // Example: this leaves 0x2 pending, but executeBindings tests only 0x4, and 0x2 & 0x4
            // = 0, so the pass changes nothing. The new model still takes effect because the click
            // callback reads the field at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so bits set during the pass
            // wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel headerViewModel = mHeaderViewModel;

        // The listener is a single object kept for the life of the binding, so it is attached only
        // on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backLayer.setOnClickListener(mCallback3);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playerViewModel
        flag 1 (0x2L): headerViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
