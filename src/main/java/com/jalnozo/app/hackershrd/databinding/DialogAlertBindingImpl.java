/*
 * Drives the alert dialog from an AlertViewModel whose four LiveData values are observed in slots
 * 0 to 3: the negative label, the positive label, the alert type and the message. A LiveData
 * change, a new model or invalidateAll each set a bit in mDirtyFlags and lead to a rebind.
 * executeBindings takes a copy of the bits and clears them, then re-reads and re-registers only
 * the LiveData whose masks match. It writes the texts, the OK background and the group's
 * visibility. Clicks on the buttons come back through _internalCallbackOnClick, which sends the
 * current message to the model's negative or positive event.
 */
package com.jalnozo.app.hackershrd.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jalnozo.app.hackershrd.R;
import com.jalnozo.app.hackershrd.generated.callback.OnClickListener;
import com.jalnozo.app.hackershrd.viewmodels.ALERT_TYPE;
import com.jalnozo.app.hackershrd.viewmodels.AlertViewModel;

public class DialogAlertBindingImpl extends DialogAlertBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Source id 2: its click leads to positiveEvent.
     */
    @NonNull
    private final View.OnClickListener mCallback6;
    /**
     * Source id 1: its click leads to negativeEvent.
     */
    @NonNull
    private final View.OnClickListener mCallback5;

    public DialogAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged slots: 0 is the root, 1 tvMsg, 2 btnCancel, 3 btnOk and 4 the group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots, matching cases 0 to 3 in onFieldChange and the indexes given to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (Group) bindings[4]
            );
        this.btnCancel.setTag(null);
        this.btnOk.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMsg.setTag(null);
        this.visibilityGusetGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR. Bit 0x20 is part of every view mask (0x31, 0x32, 0x34, 0x38)
                // and of the listener check, so this one bit makes the next pass re-read every
                // value and reattach both listeners.
                mDirtyFlags = 0x20L;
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
        // Id 2 is the only one accepted; setAlertViewModel passes the same id to
        // notifyPropertyChanged.
        if (2 == variableId) {
            setAlertViewModel((AlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlertViewModel(@Nullable AlertViewModel AlertViewModel) {
        this.mAlertViewModel = AlertViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four value masks, so a new model, or null, makes each LiveData be
            // fetched and registered again on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and slot n sets bit 1<<n;
        // for example, msg in slot 3 sets 0x8. Returning true tells the base class that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAlertViewModelNegative((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeAlertViewModelPositive((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeAlertViewModelAlertType((MutableLiveData<ALERT_TYPE>) object, fieldId);
            case 3 :
                return onChangeAlertViewModelMsg((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlertViewModelNegative(MutableLiveData<String> AlertViewModelNegative, int fieldId) {
        // A LiveData change arrives with fieldId 0; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlertViewModelPositive(MutableLiveData<String> AlertViewModelPositive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlertViewModelAlertType(MutableLiveData<ALERT_TYPE> AlertViewModelAlertType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlertViewModelMsg(MutableLiveData<String> AlertViewModelMsg, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives during this pass sets a
        // fresh bit for the next pass and is not wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String alertViewModelNegativeGetValue = null;
        MutableLiveData<String> alertViewModelNegative = null;
        String alertViewModelPositiveGetValue = null;
        MutableLiveData<String> alertViewModelPositive = null;
        MutableLiveData<ALERT_TYPE> alertViewModelAlertType = null;
        ALERT_TYPE alertViewModelAlertTypeGetValue = null;
        boolean alertViewModelAlertTypeConfirm = false;
        boolean alertViewModelAlertTypeAlert = false;
        Drawable btnOkBackground = null;
        int visibilityGusetGroupVisibility = 0;
        String alertViewModelMsgGetValue = null;
        MutableLiveData<String> alertViewModelMsg = null;
        AlertViewModel alertViewModel = mAlertViewModel;

        // 0x3f is the union of the six input bits; with none set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the negative bit 0x1 plus the model bit 0x10 plus the refresh bit 0x20.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (alertViewModel != null) {
                        // read alertViewModel.negative
                        alertViewModelNegative = alertViewModel.getNegative();
                    }
                    // Runs even when the LiveData is null, so a model swap or null model clears
                    // slot 0's old registration.
                    updateLiveDataRegistration(0, alertViewModelNegative);


                    if (alertViewModelNegative != null) {
                        // read alertViewModel.negative.getValue()
                        alertViewModelNegativeGetValue = alertViewModelNegative.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (alertViewModel != null) {
                        // read alertViewModel.positive
                        alertViewModelPositive = alertViewModel.getPositive();
                    }
                    updateLiveDataRegistration(1, alertViewModelPositive);


                    if (alertViewModelPositive != null) {
                        // read alertViewModel.positive.getValue()
                        alertViewModelPositiveGetValue = alertViewModelPositive.getValue();
                    }
            }
            // 0x34 covers the alertType bit 0x4 with the model and refresh bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (alertViewModel != null) {
                        // read alertViewModel.alertType
                        alertViewModelAlertType = alertViewModel.getAlertType();
                    }
                    updateLiveDataRegistration(2, alertViewModelAlertType);


                    if (alertViewModelAlertType != null) {
                        // read alertViewModel.alertType.getValue()
                        alertViewModelAlertTypeGetValue = alertViewModelAlertType.getValue();
                    }


                    // With a null model or null value both comparisons are false, so a missing
                    // type gets background type_b and a visible group.
                    alertViewModelAlertTypeConfirm = alertViewModelAlertTypeGetValue == ALERT_TYPE.TYPE_CONFIRM;
                    alertViewModelAlertTypeAlert = alertViewModelAlertTypeGetValue == ALERT_TYPE.TYPE_ALERT;
                if((dirtyFlags & 0x34L) != 0) {
                    if(alertViewModelAlertTypeConfirm) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(alertViewModelAlertTypeAlert) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // TYPE_CONFIRM picks type_a and every other type, TYPE_ALERT included, picks
                    // type_b; the drawable is loaded again on each matching pass.
                    btnOkBackground = alertViewModelAlertTypeConfirm
                            ? AppCompatResources.getDrawable(btnOk.getContext(), R.drawable.shape_btn_2_type_a)
                            : AppCompatResources.getDrawable(btnOk.getContext(), R.drawable.shape_btn_2_type_b);
                    // the group is hidden (GONE) for plain alerts
                    visibilityGusetGroupVisibility = alertViewModelAlertTypeAlert ? 8 : 0;
            }
            // 0x38 covers the msg bit 0x8 with the model and refresh bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (alertViewModel != null) {
                        // read alertViewModel.msg
                        alertViewModelMsg = alertViewModel.getMsg();
                    }
                    updateLiveDataRegistration(3, alertViewModelMsg);


                    if (alertViewModelMsg != null) {
                        // read alertViewModel.msg.getValue()
                        alertViewModelMsgGetValue = alertViewModelMsg.getValue();
                    }
            }
        }
        // Listeners are attached only on a full refresh. A model swap needs no reattachment,
        // because the callbacks read mAlertViewModel when the click happens.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnCancel.setOnClickListener(mCallback5);
            this.btnOk.setOnClickListener(mCallback6);
        }
        // Each view is written only when its own bit, the model bit or the refresh bit is set, so
        // a change to msg alone touches only tvMsg.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.btnCancel, alertViewModelNegativeGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Background and visibility share the alertType mask, so they always change together.
            ViewBindingAdapter.setBackground(this.btnOk, btnOkBackground);
            this.visibilityGusetGroup.setVisibility(visibilityGusetGroupVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.btnOk, alertViewModelPositiveGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.tvMsg, alertViewModelMsgGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                AlertViewModel alertViewModel = mAlertViewModel;
                if (alertViewModel != null) {
                    MutableLiveData<String> alertViewModelMsg = alertViewModel.getMsg();
                    if (alertViewModelMsg != null) {
                        alertViewModel.negativeEvent(alertViewModelMsg.getValue());
                    }
                }
                break;
            }
            case 2: {
                AlertViewModel alertViewModel = mAlertViewModel;
                if (alertViewModel != null) {
                    MutableLiveData<String> alertViewModelMsg = alertViewModel.getMsg();
                    if (alertViewModelMsg != null) {
                        alertViewModel.positiveEvent(alertViewModelMsg.getValue());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
