/*
 * Binds a RecentData item to a recent-lecture row: the title text view shows the item's title, and
 * the inner LinearLayout takes clicks. Setters record which input changed as bits in mDirtyFlags
 * and ask for a rebind. executeBindings consumes those bits, writing the title when the item bit
 * or the full-invalidate bit is present and attaching the listener only on full invalidation. A
 * tap reaches _internalCallbackOnClick, which passes the current item's room URL to the current
 * AdapterViewModel's recentLecEvent.
 */
package com.jalnozo.app.hackershrd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnozo.app.hackershrd.R;

public class ItemRecentLectureBindingImpl extends ItemRecentLectureBinding implements com.jalnozo.app.hackershrd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view has an id but no binding expression, so mapBindings finds it by id and
        // puts it in slot 3. The slots before it are the root (0), the LinearLayout (1) and the
        // title (2), which is why the array size below is 4.
        sViewsWithIds.put(R.id.iv_lecutre, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ItemRecentLectureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecentLectureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mDirtyFlags = -1L;
        this.llLecture.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLectureTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.jalnozo.app.hackershrd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks tested in executeBindings (0x5 and 0x4), so
                // assigning it is enough to refresh everything.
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
        // Id 7 selects the item and id 1 the view model. Any other id is rejected with false, and
        // a value of the wrong type fails the cast.
        if (7 == variableId) {
            setItem((com.jalnozo.app.hackershrd.model.RecentData) variable);
        }
        else if (1 == variableId) {
            setAdapterViewModel((com.jalnozo.app.hackershrd.viewmodels.AdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalnozo.app.hackershrd.model.RecentData Item) {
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
            // No mask in executeBindings includes 0x2, so this rebind changes no view; the view
            // model matters only when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a setter that runs mid-pass mark bits for a
            // later pass instead of losing them.
            mDirtyFlags = 0;
        }
        com.jalnozo.app.hackershrd.model.RecentData item = mItem;
        java.lang.String itemTitle = null;
        com.jalnozo.app.hackershrd.viewmodels.AdapterViewModel adapterViewModel = mAdapterViewModel;

        // Example: after invalidateAll, dirtyFlags is 0x4. 0x4 & 0x5 and 0x4 & 0x4 are both
        // nonzero, so the title is set and the listener attached. After only setItem (0x1), just
        // the title changes.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener sits on the LinearLayout, not on the root, so taps on the root outside
            // it are not handled here.
            this.llLecture.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLectureTitle, itemTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.jalnozo.app.hackershrd.model.RecentData item = mItem;
        // adapterViewModel != null
        boolean adapterViewModelJavaLangObjectNull = false;
        // adapterViewModel
        com.jalnozo.app.hackershrd.viewmodels.AdapterViewModel adapterViewModel = mAdapterViewModel;



        adapterViewModelJavaLangObjectNull = (adapterViewModel) != (null);
        // The tap is dropped if the view model or the item is null. sourceId is ignored because
        // only one listener exists.
        if (adapterViewModelJavaLangObjectNull && item != null) {




            adapterViewModel.recentLecEvent(item.getRoom_url());
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): adapterViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
