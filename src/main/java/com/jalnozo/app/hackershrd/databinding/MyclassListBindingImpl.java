/*
 * Connects a HomeFragmentViewModel to the myclass_list views: the RecyclerView gets the
 * recent-lecture list held in the view model's repository LiveData, and a tap on the root layout
 * calls callHideBottomToolBarEvent. The binding keeps one LiveData registration in local field
 * slot 0, so a value posted there sets bit 0x1 through onFieldChange and triggers a rebind, while
 * setHomeViewModel sets bit 0x2. On either bit, executeBindings walks the chain again (view model,
 * repository, LiveData, value, list) and re-registers the LiveData. The click listener is attached
 * only on full invalidation (0x4).
 */
package com.jalnozo.app.hackershrd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnozo.app.hackershrd.R;

public class MyclassListBindingImpl extends MyclassListBinding implements com.jalnozo.app.hackershrd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // btn_mylistdown has an id but no expression, so mapBindings stores it by id in slot 2,
        // after the root (0) and the RecyclerView (1).
        sViewsWithIds.put(R.id.btn_mylistdown, 2);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MyclassListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyclassListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mDirtyFlags = -1L;
        this.mylist.setTag(null);
        this.relativeMyclass.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalnozo.app.hackershrd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks executeBindings tests (0x7 and 0x4), so this one bit
                // refreshes everything.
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
        // Only id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setHomeViewModel((com.jalnozo.app.hackershrd.viewmodels.HomeFragmentViewModel) variable);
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
            // Bit 0x2 is inside mask 0x7, so a new view model makes the next pass read the chain
            // again and move the LiveData registration to the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelRecentListRepositoryListData((androidx.lifecycle.MutableLiveData<com.jalnozo.app.hackershrd.model.RecentResultData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelRecentListRepositoryListData(androidx.lifecycle.MutableLiveData<com.jalnozo.app.hackershrd.model.RecentResultData> HomeViewModelRecentListRepositoryListData, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true tells the base class
        // to schedule a rebind.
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
            // Copying and clearing under the lock keeps changes that arrive during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnozo.app.hackershrd.viewmodels.HomeFragmentViewModel homeViewModel = mHomeViewModel;
        java.util.List<com.jalnozo.app.hackershrd.model.RecentData> homeViewModelRecentListRepositoryListDataRecentData = null;
        androidx.lifecycle.MutableLiveData<com.jalnozo.app.hackershrd.model.RecentResultData> homeViewModelRecentListRepositoryListData = null;
        com.jalnozo.app.hackershrd.model.RecentResultData homeViewModelRecentListRepositoryListDataGetValue = null;
        com.jalnozo.app.hackershrd.model.RecentLecListRepository homeViewModelRecentListRepository = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Each step is null-guarded, so a missing view model, repository, LiveData or
                // value leaves the list null instead of throwing.
                if (homeViewModel != null) {
                    // read homeViewModel.recentListRepository
                    homeViewModelRecentListRepository = homeViewModel.getRecentListRepository();
                }
                if (homeViewModelRecentListRepository != null) {
                    // read homeViewModel.recentListRepository.listData
                    homeViewModelRecentListRepositoryListData = homeViewModelRecentListRepository.getListData();
                }

                // Runs even when the LiveData is null. It points slot 0 at the current LiveData
                // and drops any earlier registration, and the LiveData is only observed once a
                // lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, homeViewModelRecentListRepositoryListData);


                if (homeViewModelRecentListRepositoryListData != null) {
                    // read homeViewModel.recentListRepository.listData.getValue()
                    homeViewModelRecentListRepositoryListDataGetValue = homeViewModelRecentListRepositoryListData.getValue();
                }

                if (homeViewModelRecentListRepositoryListDataGetValue != null) {
                    // read homeViewModel.recentListRepository.listData.getValue().recentData
                    homeViewModelRecentListRepositoryListDataRecentData = homeViewModelRecentListRepositoryListDataGetValue.getRecentData();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: when a value is posted, dirtyFlags is 0x1. 0x1 & 0x7 is nonzero, so the
            // list is re-read and passed on, possibly null, while 0x1 & 0x4 is zero, so the
            // listener is not reattached.
            com.jalnozo.app.hackershrd.util.BindingAdpaterUtill.setRecyclerViewProperties(this.mylist, homeViewModelRecentListRepositoryListDataRecentData);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.relativeMyclass.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // homeViewModel != null
        boolean homeViewModelJavaLangObjectNull = false;
        // homeViewModel
        com.jalnozo.app.hackershrd.viewmodels.HomeFragmentViewModel homeViewModel = mHomeViewModel;



        homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
        // With no view model the tap is ignored. sourceId is not checked because only one listener
        // exists.
        if (homeViewModelJavaLangObjectNull) {




            homeViewModel.callHideBottomToolBarEvent();
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4. After
     * construction it is read and written only inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel.recentListRepository.listData
        flag 1 (0x2L): homeViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
