/*
 * Shows a full-screen, translucent, frameless alert whose text and buttons come from an
 * AlertViewModel bound into the dialog_alert layout. The caller hands its model over through
 * newInstance. When the fragment manager recreates the dialog, onViewCreated instead takes the
 * AlertViewModel held by the parent fragment's ViewModelProvider, or by the activity's if there is
 * no parent. The user cannot cancel the dialog, and it closes when the model's dissMissEvent
 * fires.
 */
package com.jalnozo.app.hackershrd.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jalnozo.app.hackershrd.R
import com.jalnozo.app.hackershrd.databinding.DialogAlertBinding
import com.jalnozo.app.hackershrd.util.InjectorUtils
import com.jalnozo.app.hackershrd.viewmodels.AlertViewModel

class AlertDialog : DialogFragment() {

    private lateinit var viewDataBinding: DialogAlertBinding
    private lateinit var alertViewModel: AlertViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        viewDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_alert,
            container,
            false
        )

        // Back presses and outside touches do not close the dialog; in this class only the
        // dissMissEvent observer calls dismiss.
        isCancelable = false

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the fragment manager (rotation, process restore): the caller's own instance.
        if (!::alertViewModel.isInitialized) alertViewModel = ViewModelProvider(parentFragment ?: requireActivity(),
            InjectorUtils.provideAlertViewModel()).get(AlertViewModel::class.java)

        // Binding the view lifecycle owner lets the layout's LiveData expressions refresh while
        // the dialog's view exists.
        viewDataBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            this.alertViewModel = this@AlertDialog.alertViewModel
        }

        // The caller fires this event, for example LoginFrag from its positiveEvent observer, to
        // close the dialog.
        alertViewModel.dissMissEvent.observe(this, Observer {
            dismiss()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
    }

    /**
     * Hands the caller's alertViewModel to the dialog; a dialog the fragment manager recreates
     * takes it from the caller's ViewModelProvider instead.
     */
    fun newInstance(alertViewModel: AlertViewModel): AlertDialog {
        // Since newInstance is an instance method, callers write AlertDialog().newInstance(model),
        // and the returned dialog is a second, separate instance.
        val dialogFragment = AlertDialog()
        // Setting the field before show means onViewCreated finds it initialized and skips the
        // provider lookup.
        dialogFragment.alertViewModel = alertViewModel
        return dialogFragment
    }

}
