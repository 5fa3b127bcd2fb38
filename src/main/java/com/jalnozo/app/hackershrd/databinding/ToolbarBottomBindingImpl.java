/*
 * Keeps the bottom toolbar's views in step with a HomeFragmentViewModel. Setters and LiveData
 * callbacks set bits in mDirtyFlags and request a rebind, and executeBindings later takes and
 * clears those bits and refreshes only the views they touch. The bits are 0x1 for the user-name
 * LiveData, 0x2 for the lesson-count LiveData, 0x4 for the view model itself and 0x10 for a full
 * refresh. Two LiveData slots, 0 and 1, are observed through updateLiveDataRegistration, and their
 * changes come back through onFieldChange. A click on the toolbar row reaches the view model
 * through a shared OnClickListener callback with source id 1.
 */
package com.jalnozo.app.hackershrd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ToolbarBottomBindingImpl extends ToolbarBottomBinding implements com.jalnozo.app.hackershrd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Single listener object created with source id 1; every click on linearToolbarBottom funnels
     * through it into _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;

    // old vars initialized to invalid/dirty values
    private long mDirtyFlags = 0xffffffffffffffffL;
    public ToolbarBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views of the layout into an array indexed by tag
        // number, 0 to 2, which the private constructor then casts to concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding tracks, matching the two
        // updateLiveDataRegistration calls with slot ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags served only to locate the views during mapping; they are cleared once the
        // fields hold the views.
        this.linearToolbarBottom.setTag(null);
        this.txtMytitle.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.jalnozo.app.hackershrd.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback2 exists, because the 0x10 refresh it schedules attaches that
        // listener to the toolbar row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because 0x10 is inside every mask
                // executeBindings tests (0x17, 0x15, 0x16 and 0x10), so this bit alone rebinds
                // every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work; that method clears the flags
            // under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the same id setHomeViewModel passes to notifyPropertyChanged; an id
        // this binding does not know returns false so the caller can tell the variable was not
        // applied.
        if (5 == variableId) {
            setHomeViewModel((com.jalnozo.app.hackershrd.viewmodels.HomeFragmentViewModel) variable);
        }
        else if (11 == variableId) {
            setPrefHelper((com.jalnozo.app.hackershrd.PrefHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable com.jalnozo.app.hackershrd.viewmodels.HomeFragmentViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both 0x15 and 0x16, so replacing the view model re-reads both
            // watchers and moves both LiveData registrations to the new model's objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPrefHelper(@Nullable com.jalnozo.app.hackershrd.PrefHelper PrefHelper) {
        this.mPrefHelper = PrefHelper;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the user-name
        // LiveData, 1 for the lesson-count LiveData; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelUserWatcherValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHomeViewModelLessonCountWatcherValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelUserWatcherValue(androidx.lifecycle.MutableLiveData<java.lang.String> HomeViewModelUserWatcherValue, int fieldId) {
        // Only fieldId 0, the LiveData value itself, dirties the view; returning true tells the
        // base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelLessonCountWatcherValue(androidx.lifecycle.MutableLiveData<java.lang.String> HomeViewModelLessonCountWatcherValue, int fieldId) {
        // Same rule as the user-name case, but sets bit 0x2 so only the lesson-count text is
        // refreshed.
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
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving while views are
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeViewModelUserWatcherValue = null;
        com.jalnozo.app.hackershrd.TextWatcherAdapter homeViewModelLessonCountWatcher = null;
        java.lang.String homeViewModelLessonCountWatcherValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> homeViewModelUserWatcherValue1 = null;
        com.jalnozo.app.hackershrd.TextWatcherAdapter homeViewModelUserWatcher = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> homeViewModelLessonCountWatcherValue1 = null;
        com.jalnozo.app.hackershrd.viewmodels.HomeFragmentViewModel homeViewModel = mHomeViewModel;

        // 0x17 is the union of the two read masks below. For example, flags 0x2 (lesson count
        // changed) pass here, fail 0x15 and pass 0x16, so only txtMytitle is recomputed.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    // Each step of the chain view model, watcher, LiveData, String is
                    // null-checked; a null anywhere leaves the string null, and that null is what
                    // setText receives.
                    if (homeViewModel != null) {
                        // read homeViewModel.userWatcher
                        homeViewModelUserWatcher = homeViewModel.getUserWatcher();
                    }


                    if (homeViewModelUserWatcher != null) {
                        // read homeViewModel.userWatcher.value
                        homeViewModelUserWatcherValue1 = homeViewModelUserWatcher.getValue();
                    }
                    // Called even when the LiveData is null so slot 0 always follows the current
                    // model's LiveData; its later changes arrive through onFieldChange and set bit
                    // 0x1.
                    updateLiveDataRegistration(0, homeViewModelUserWatcherValue1);


                    if (homeViewModelUserWatcherValue1 != null) {
                        // read homeViewModel.userWatcher.value.getValue()
                        homeViewModelUserWatcherValue = homeViewModelUserWatcherValue1.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.lessonCountWatcher
                        homeViewModelLessonCountWatcher = homeViewModel.getLessonCountWatcher();
                    }


                    if (homeViewModelLessonCountWatcher != null) {
                        // read homeViewModel.lessonCountWatcher.value
                        homeViewModelLessonCountWatcherValue1 = homeViewModelLessonCountWatcher.getValue();
                    }
                    // Same for slot 1, whose changes set bit 0x2.
                    updateLiveDataRegistration(1, homeViewModelLessonCountWatcherValue1);


                    if (homeViewModelLessonCountWatcherValue1 != null) {
                        // read homeViewModel.lessonCountWatcher.value.getValue()
                        homeViewModelLessonCountWatcherValue = homeViewModelLessonCountWatcherValue1.getValue();
                    }
            }
        }
        // Only a full refresh attaches the click listener; the listener reads mHomeViewModel at
        // click time, so a view-model swap does not need it reattached.
        if ((dirtyFlags & 0x10L) != 0) {

            this.linearToolbarBottom.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // txtMytitle shows the lesson-count string and userName the user-name string; each is
            // written only when its own bits are dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMytitle, homeViewModelLessonCountWatcherValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, homeViewModelUserWatcherValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalnozo.app.hackershrd.viewmodels.HomeFragmentViewModel homeViewModel = mHomeViewModel;
        // homeViewModel != null
        boolean homeViewModelJavaLangObjectNull = false;



        // mHomeViewModel was copied into a local so the null check and the call use the same
        // reference; with no view model set, a click does nothing.
        homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
        if (homeViewModelJavaLangObjectNull) {




            homeViewModel.callBottomToolbarEvent();
        }
    }
}
