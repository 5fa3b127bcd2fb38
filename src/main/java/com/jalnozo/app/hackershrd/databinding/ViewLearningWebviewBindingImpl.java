/*
 * Connects a learning-screen layout to a LearningViewModel and a PlayerInfoViewModel. It copies
 * the title, page text and selection flag out of their LiveData into views, sends three button
 * clicks back to the learning model, and writes edits of the page text back into the
 * current-position LiveData. Setters and LiveData change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose mask matches. Every read or write of the flags happens under the instance lock, so
 * updates from other threads are not lost.
 */
package com.jalnozo.app.hackershrd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnozo.app.hackershrd.R;

/**
 * Implements the click Listener itself, so each OnClickListener it creates calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class ViewLearningWebviewBindingImpl extends ViewLearningWebviewBinding implements com.jalnozo.app.hackershrd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to slots 8 to 15 of the bindings
        // array. Slots 0 to 7 hold the root and the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layer, 8);
        sViewsWithIds.put(R.id.player_back, 9);
        sViewsWithIds.put(R.id.player_back_txt, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.btn, 12);
        sViewsWithIds.put(R.id.player_info_analytics, 13);
        sViewsWithIds.put(R.id.page_controller, 14);
        sViewsWithIds.put(R.id.player_info_title_q, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final com.jalnozo.app.hackershrd.generated.callback.OnClickListener mCallback8;
    private final com.jalnozo.app.hackershrd.generated.callback.OnClickListener mCallback9;
    private final com.jalnozo.app.hackershrd.generated.callback.OnClickListener mCallback7;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewLearningWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 16-slot array with the root, the expression
        // views and the id views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewLearningWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding observes, which matches localFieldId
        // 0 to 3 in onFieldChange. Each cast below must agree with the view type at that slot.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[13]
            );
        // Clears the tags used to find the expression views while mapping, so the views carry no
        // leftover tag value.
        this.backLayer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageNext.setTag(null);
        this.pagePrevious.setTag(null);
        this.pageText.setTag(null);
        this.rvLearningInfoQ.setTag(null);
        this.selectIdxQ.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.jalnozo.app.hackershrd.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.jalnozo.app.hackershrd.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.jalnozo.app.hackershrd.generated.callback.OnClickListener(this, 1);
        // Called last so that the first binding pass runs only after every field and callback is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings. This single bit therefore forces
                // every read, every LiveData registration and the one-time listener setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these two variable ids are accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (8 == variableId) {
            setLearningViewModel((com.jalnozo.app.hackershrd.viewmodels.LearningViewModel) variable);
        }
        else if (6 == variableId) {
            setInfoViewModel((com.jalnozo.app.hackershrd.viewmodels.PlayerInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLearningViewModel(@Nullable com.jalnozo.app.hackershrd.viewmodels.LearningViewModel LearningViewModel) {
        this.mLearningViewModel = LearningViewModel;
        synchronized(this) {
            // OR keeps earlier pending bits. 0x10 is in the 0x54 and 0x58 masks, so a new learning
            // model refreshes both the title and the page text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setInfoViewModel(@Nullable com.jalnozo.app.hackershrd.viewmodels.PlayerInfoViewModel InfoViewModel) {
        this.mInfoViewModel = InfoViewModel;
        synchronized(this) {
            // 0x20 is in the 0x61 and 0x62 masks, so a new info model re-reads both the selection
            // flag and the lesson page data.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class that something changed and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoViewModelActivate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeInfoViewModelTestRepositoryLessonPageData((androidx.lifecycle.MutableLiveData<com.jalnozo.app.hackershrd.model.LessonPageList>) object, fieldId);
            case 2 :
                return onChangeLearningViewModelTitleWatcherValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLearningViewModelCurrentPosition((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoViewModelActivate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InfoViewModelActivate, int fieldId) {
        // fieldId 0 means the whole value changed, which is what LiveData observation reports. Any
        // other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoViewModelTestRepositoryLessonPageData(androidx.lifecycle.MutableLiveData<com.jalnozo.app.hackershrd.model.LessonPageList> InfoViewModelTestRepositoryLessonPageData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLearningViewModelTitleWatcherValue(androidx.lifecycle.MutableLiveData<java.lang.String> LearningViewModelTitleWatcherValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLearningViewModelCurrentPosition(androidx.lifecycle.MutableLiveData<java.lang.String> LearningViewModelCurrentPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them under the lock. A change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.jalnozo.app.hackershrd.model.LessonPage> infoViewModelTestRepositoryLessonPageDataGetValueRecentData = null;
        com.jalnozo.app.hackershrd.viewmodels.LearningViewModel learningViewModel = mLearningViewModel;
        java.lang.String learningViewModelTitleWatcherValueGetValue = null;
        com.jalnozo.app.hackershrd.model.LessonPageList infoViewModelTestRepositoryLessonPageDataGetValue = null;
        java.lang.String learningViewModelCurrentPositionGetValue = null;
        boolean infoViewModelActivateGetValue = false;
        com.jalnozo.app.hackershrd.viewmodels.PlayerInfoViewModel infoViewModel = mInfoViewModel;
        com.jalnozo.app.hackershrd.model.TestRepository infoViewModelTestRepository = null;
        androidx.lifecycle.MutableLiveData<com.jalnozo.app.hackershrd.model.LessonPageList> infoViewModelTestRepositoryLessonPageData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> infoViewModelActivateValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> learningViewModelCurrentPositionValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> learningViewModelTitleWatcherValueValue = null;
        com.jalnozo.app.hackershrd.TextWatcherAdapter learningViewModelTitleWatcher = null;

        // 0x5c is any of the full rebind, learning model, title value or current position bits.
        if ((dirtyFlags & 0x5cL) != 0) {

            if ((dirtyFlags & 0x54L) != 0) {

                if (learningViewModel != null) {
                    // read LearningViewModel.titleWatcher
                    learningViewModelTitleWatcher = learningViewModel.getTitleWatcher();
                }


                if (learningViewModelTitleWatcher != null) {
                    // read LearningViewModel.titleWatcher.value
                    learningViewModelTitleWatcherValueValue = learningViewModelTitleWatcher.getValue();
                }
                // Re-registers slot 2 on each pass, so the binding observes whichever LiveData the
                // model holds now. A null argument removes the old observer when the model or
                // watcher is missing.
                updateLiveDataRegistration(2, learningViewModelTitleWatcherValueValue);


                if (learningViewModelTitleWatcherValueValue != null) {
                    // read LearningViewModel.titleWatcher.value.getValue()
                    learningViewModelTitleWatcherValueGetValue = learningViewModelTitleWatcherValueValue.getValue();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                if (learningViewModel != null) {
                    // read LearningViewModel.currentPosition
                    learningViewModelCurrentPositionValue = learningViewModel.getCurrentPosition();
                }
                // Slot 3 follows currentPosition in the same way. A null model leaves pageText
                // bound to null.
                updateLiveDataRegistration(3, learningViewModelCurrentPositionValue);


                if (learningViewModelCurrentPositionValue != null) {
                    // read LearningViewModel.currentPosition.getValue()
                    learningViewModelCurrentPositionGetValue = learningViewModelCurrentPositionValue.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x63L) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                if (infoViewModel != null) {
                    // read InfoViewModel.activate
                    infoViewModelActivateValue = infoViewModel.getActivate();
                }
                // Slot 0 is the activate LiveData. Its change callback sets 0x1, which brings
                // execution back into this branch.
                updateLiveDataRegistration(0, infoViewModelActivateValue);


                // read InfoViewModel.activate.getValue()
                infoViewModelActivateGetValue = androidx.databinding.ViewDataBinding.safeUnbox((infoViewModelActivateValue != null) ? (infoViewModelActivateValue.getValue()) : (null));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (infoViewModel != null) {
                    // read InfoViewModel.testRepository
                    infoViewModelTestRepository = infoViewModel.getTestRepository();
                }


                if (infoViewModelTestRepository != null) {
                    // read InfoViewModel.testRepository.lessonPageData
                    infoViewModelTestRepositoryLessonPageData = infoViewModelTestRepository.getLessonPageData();
                }
                // Slot 1 is observed even though no view reads its value. Any change to the lesson
                // data still sets 0x2 and causes a rebind.
                updateLiveDataRegistration(1, infoViewModelTestRepositoryLessonPageData);


                if (infoViewModelTestRepositoryLessonPageData != null) {
                    // read InfoViewModel.testRepository.lessonPageData.getValue()
                    infoViewModelTestRepositoryLessonPageDataGetValue = infoViewModelTestRepositoryLessonPageData.getValue();
                }


                // Read only: LearningFrag fills rvLearningInfoQ with the index_yn Y pages itself,
                // so the full list is not handed to it here (it would replace the filtered one).
                if (infoViewModelTestRepositoryLessonPageDataGetValue != null) {
                    // read InfoViewModel.testRepository.lessonPageData.getValue().getRecentData()
                    infoViewModelTestRepositoryLessonPageDataGetValueRecentData = infoViewModelTestRepositoryLessonPageDataGetValue.getRecentData();
                }
            }
        }
        // Listeners are attached only on a full rebind. The callbacks read mLearningViewModel when
        // an event happens, so swapping models later needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.backLayer.setOnClickListener(mCallback7);
            this.pageNext.setOnClickListener(mCallback9);
            this.pagePrevious.setOnClickListener(mCallback8);
            // The only non-null argument is the inverse listener. It pushes every edit of pageText
            // back into currentPosition.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pageText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pageTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // TextViewBindingAdapter.setText does nothing when the text is unchanged. That stops a
            // value echoed back from the inverse listener from resetting the view or looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageText, learningViewModelCurrentPositionGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Sets whether selectIdxQ is shown as selected, using the unboxed activate flag.
            com.jalnozo.app.hackershrd.util.BindingUtilKt.bindIsSelected(this.selectIdxQ, infoViewModelActivateGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Runs when the title LiveData, the learning model or a full rebind flag is set. A
            // missing watcher sets the title to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, learningViewModelTitleWatcherValueGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id fixed at construction decides which model event a click fires. Ids other
        // than 1 to 3 do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jalnozo.app.hackershrd.viewmodels.LearningViewModel learningViewModel = mLearningViewModel;

                // With no learning model attached, the back click is dropped.
                if (learningViewModel != null) {
                    learningViewModel.backEvent();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jalnozo.app.hackershrd.viewmodels.LearningViewModel learningViewModel = mLearningViewModel;

                if (learningViewModel != null) {
                    // pagePrevious is wired to source id 2, so it lands here.
                    learningViewModel.pagePreviousEvent();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.jalnozo.app.hackershrd.viewmodels.LearningViewModel learningViewModel = mLearningViewModel;

                if (learningViewModel != null) {
                    // pageNext is wired to source id 3, so it lands here.
                    learningViewModel.pageNextEvent();
                }
                break;
            }
        }
    }

    /**
     * Runs after pageText changes. For example, typing 3 sets currentPosition to "3". That marks
     * bit 0x8, and the next pass sets the same string on pageText, which the adapter skips.
     */
    private androidx.databinding.InverseBindingListener pageTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of LearningViewModel.currentPosition.getValue()
            //         is LearningViewModel.currentPosition.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pageText);
            // localize variables for thread safety
            // LearningViewModel != null
            boolean learningViewModelJavaLangObjectNull = false;
            // LearningViewModel.currentPosition
            androidx.lifecycle.MutableLiveData<java.lang.String> learningViewModelCurrentPosition = null;
            // LearningViewModel.currentPosition != null
            boolean learningViewModelCurrentPositionJavaLangObjectNull = false;
            // LearningViewModel
            com.jalnozo.app.hackershrd.viewmodels.LearningViewModel learningViewModel = mLearningViewModel;



            learningViewModelJavaLangObjectNull = (learningViewModel) != (null);
            // The edit is written back only when both the model and its currentPosition LiveData
            // exist. Otherwise it stays in the view alone.
            if (learningViewModelJavaLangObjectNull) {


                learningViewModelCurrentPosition = learningViewModel.getCurrentPosition();

                learningViewModelCurrentPositionJavaLangObjectNull = (learningViewModelCurrentPosition) != (null);
                if (learningViewModelCurrentPositionJavaLangObjectNull) {




                    learningViewModelCurrentPosition.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

}
