/*
 * Binds a LessonPage to a row view made of a root ConstraintLayout and a title text view. Setters
 * store the item or AdapterViewModel, mark a bit in mDirtyFlags under the object's lock and call
 * requestRebind. executeBindings later reads and clears those bits to decide which views to touch.
 * The title is rewritten when the item bit or the full-invalidate bit is set, but the click
 * listener is attached only on full invalidation. A tap on the row reaches
 * _internalCallbackOnClick, which reads the current item and view model at that moment and sends
 * the item's index to learningInfoEvent.
 */
package com.jalnozo.app.hackershrd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLearningInfoBindingImpl extends ItemLearningInfoBinding implements com.jalnozo.app.hackershrd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemLearningInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array by binding index: slot 0 is the root ConstraintLayout
        // and slot 1 is the title text view. No view is found by id alone, so sViewsWithIds is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLearningInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLectureTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.jalnozo.app.hackershrd.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with the full-invalidate bit, so the listener is attached and
        // the title is set even before any item is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x8 falls inside both masks
                // executeBindings tests (0x9 and 0x8).
                mDirtyFlags = 0x8L;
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
        // Ids 7, 1 and 8 select item, adapterViewModel and learningViewModel. A value of the wrong
        // type throws ClassCastException at the cast, and any other id returns false.
        if (7 == variableId) {
            setItem((com.jalnozo.app.hackershrd.model.LessonPage) variable);
        }
        else if (1 == variableId) {
            setAdapterViewModel((com.jalnozo.app.hackershrd.viewmodels.AdapterViewModel) variable);
        }
        else if (8 == variableId) {
            setLearningViewModel((com.jalnozo.app.hackershrd.viewmodels.LearningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalnozo.app.hackershrd.model.LessonPage Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAdapterViewModel(@Nullable com.jalnozo.app.hackershrd.viewmodels.AdapterViewModel AdapterViewModel) {
        this.mAdapterViewModel = AdapterViewModel;
        synchronized(this) {
            // No mask in executeBindings contains 0x2, so this rebind updates no view; the view
            // model is only read when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLearningViewModel(@Nullable com.jalnozo.app.hackershrd.viewmodels.LearningViewModel LearningViewModel) {
        // Only stores the reference: it sets no dirty bit, sends no notification and requests no
        // rebind.
        this.mLearningViewModel = LearningViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnozo.app.hackershrd.model.LessonPage item = mItem;
        java.lang.String itemTitle = null;
        com.jalnozo.app.hackershrd.viewmodels.AdapterViewModel adapterViewModel = mAdapterViewModel;

        // Example: after only setItem, dirtyFlags is 0x1. 0x1 & 0x9 is nonzero, so the title is
        // read and set, while 0x1 & 0x8 is zero, so the listener is left alone. A null item passes
        // a null title.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLectureTitle, itemTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.jalnozo.app.hackershrd.model.LessonPage item = mItem;
        // adapterViewModel != null
        boolean adapterViewModelJavaLangObjectNull = false;
        // adapterViewModel
        com.jalnozo.app.hackershrd.viewmodels.AdapterViewModel adapterViewModel = mAdapterViewModel;



        adapterViewModelJavaLangObjectNull = (adapterViewModel) != (null);
        // If either the view model or the item is null, the tap does nothing. sourceId is not
        // checked because only one listener exists.
        if (adapterViewModelJavaLangObjectNull && item != null) {




            adapterViewModel.learningInfoEvent(item.getIndex());
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): adapterViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
