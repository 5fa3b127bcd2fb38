/*
 * Binds the learning fragment layout, whose ConstraintLayout root includes view_learning_webview
 * directly and holds two guidelines, a PlayerView and a ProgressBar found by id. The constructor
 * fills a six-slot array, links the included web view binding and runs invalidateAll. Of the six
 * variables, only the learning view model and the player info view model set dirty bits and
 * request a rebind. executeBindings forwards those two to the included web view binding and
 * flushes it, while the other four are only stored for the getters.
 */
package com.jalnozo.app.hackershrd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnozo.app.hackershrd.R;

public class FragmentLearningBindingImpl extends FragmentLearningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Here the include sits in the root itself (index 0) and its binding goes in slot 1; slots
        // 2 to 5 hold the views mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_learning_webview"},
            new int[] {1},
            new int[] {R.layout.view_learning_webview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_vertical_start, 2);
        sViewsWithIds.put(R.id.guideline_vertical_end, 3);
        sViewsWithIds.put(R.id.playerView, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLearningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLearningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The end guideline comes from slot 3 and the start guideline from slot 2, following
        // sViewsWithIds rather than the order of declaration.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.jalnozo.app.hackershrd.databinding.ViewLearningWebviewBinding) bindings[1]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            );
        // Linking the web view binding as contained lets it request rebinds through this binding.
        setContainedBinding(this.learningWebview);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to push both forwarded view models, even if they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit, and both masks in executeBindings include it.
                mDirtyFlags = 0x80L;
        }
        learningWebview.invalidateAll();
        // The included binding is invalidated as well, since executeBindings flushes it
        // separately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (learningWebview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a listed id given a value of the wrong type fails its cast
        // with ClassCastException.
        if (10 == variableId) {
            setPlayerViewModel((com.jalnozo.app.hackershrd.viewmodels.PlayerViewModel) variable);
        }
        else if (8 == variableId) {
            setLearningViewModel((com.jalnozo.app.hackershrd.viewmodels.LearningViewModel) variable);
        }
        else if (3 == variableId) {
            setCommonUtill((com.jalnozo.app.hackershrd.util.CommonUtill) variable);
        }
        else if (4 == variableId) {
            setHeaderViewModel((com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel) variable);
        }
        else if (6 == variableId) {
            setInfoViewModel((com.jalnozo.app.hackershrd.viewmodels.PlayerInfoViewModel) variable);
        }
        else if (13 == variableId) {
            setTimerViewModel((com.jalnozo.app.hackershrd.viewmodels.TimerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayerViewModel(@Nullable com.jalnozo.app.hackershrd.viewmodels.PlayerViewModel PlayerViewModel) {
        // Only stores the value, as the CommonUtill, header and timer setters also do;
        // executeBindings never reads these fields.
        this.mPlayerViewModel = PlayerViewModel;
    }
    public void setLearningViewModel(@Nullable com.jalnozo.app.hackershrd.viewmodels.LearningViewModel LearningViewModel) {
        this.mLearningViewModel = LearningViewModel;
        synchronized(this) {
            // Example: mDirtyFlags becomes 0x4. 0x4 & 0x84 is non-zero, so the web view binding
            // receives the model on the next pass, while 0x4 & 0xa0 is zero, so the info model is
            // not sent again.
            mDirtyFlags |= 0x4L;
        }
        // 8 is the id that setVariable routes to this setter.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setCommonUtill(@Nullable com.jalnozo.app.hackershrd.util.CommonUtill CommonUtill) {
        this.mCommonUtill = CommonUtill;
    }
    public void setHeaderViewModel(@Nullable com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel HeaderViewModel) {
        this.mHeaderViewModel = HeaderViewModel;
    }
    public void setInfoViewModel(@Nullable com.jalnozo.app.hackershrd.viewmodels.PlayerInfoViewModel InfoViewModel) {
        this.mInfoViewModel = InfoViewModel;
        synchronized(this) {
            // Bit 0x20 is picked up only by the 0xa0 mask in executeBindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setTimerViewModel(@Nullable com.jalnozo.app.hackershrd.viewmodels.TimerViewModel TimerViewModel) {
        this.mTimerViewModel = TimerViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included web view binding observes lifecycle-aware data with the same owner.
        learningWebview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeLearningWebview((com.jalnozo.app.hackershrd.databinding.ViewLearningWebviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLearningWebview(com.jalnozo.app.hackershrd.databinding.ViewLearningWebviewBinding LearningWebview, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true to request a rebind; other ids are ignored.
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
            // Reading and clearing the bits under the lock keeps setter calls made during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // learningViewModel
        com.jalnozo.app.hackershrd.viewmodels.LearningViewModel learningViewModel = mLearningViewModel;
        // infoViewModel
        com.jalnozo.app.hackershrd.viewmodels.PlayerInfoViewModel infoViewModel = mInfoViewModel;

        // 0x84 is the invalidate-all bit 0x80 plus the learningViewModel bit 0x4.
        if ((dirtyFlags & 0x84L) != 0) {
            this.learningWebview.setLearningViewModel(learningViewModel);
        }
        // 0xa0 is the invalidate-all bit 0x80 plus the infoViewModel bit 0x20.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.learningWebview.setInfoViewModel(infoViewModel);
        }
        // Runs the web view binding's pending work now, after its two variables have been updated.
        executeBindingsOn(learningWebview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): learningWebview
        flag 1 (0x2L): playerViewModel
        flag 2 (0x4L): learningViewModel
        flag 3 (0x8L): commonUtill
        flag 4 (0x10L): headerViewModel
        flag 5 (0x20L): infoViewModel
        flag 6 (0x40L): timerViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
