/*
 * Drives the login screen: it binds LoginViewModel and the activity-scoped HomeFragmentViewModel
 * into fragment_login, toasts error texts, and reacts to the repository's loginEvent. When that
 * event fires, a non-empty PrefHelper.logKey counts as success, so the login time is saved, the
 * app moves to home, and the home model gets the user name and a recent-lecture request; otherwise
 * it navigates up. ID, password and combined errors fill a fragment-scoped AlertViewModel and show
 * an AlertDialog, and that dialog's positive event is routed back to close it.
 */
package com.jalnozo.app.hackershrd.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jalnozo.app.hackershrd.BaseFragment
import com.jalnozo.app.hackershrd.PrefHelper
import com.jalnozo.app.hackershrd.R
import com.jalnozo.app.hackershrd.databinding.FragmentLoginBinding
import com.jalnozo.app.hackershrd.ui.dialog.AlertDialog
import com.jalnozo.app.hackershrd.util.InjectorUtils
import com.jalnozo.app.hackershrd.viewmodels.ALERT_TYPE
import com.jalnozo.app.hackershrd.viewmodels.AlertViewModel
import com.jalnozo.app.hackershrd.viewmodels.HomeFragmentViewModel
import com.jalnozo.app.hackershrd.viewmodels.LoginViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LoginFrag : BaseFragment() {

    private lateinit var viewDataBinding: FragmentLoginBinding
    private lateinit var viewModel: LoginViewModel
    private lateinit var homeViewModel: HomeFragmentViewModel
    private lateinit var alertViewModel: AlertViewModel

    companion object {
        fun newInstance() = LoginFrag()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_login, container, false
        )
        // Scoped to this fragment, so the login state lasts only as long as this screen's
        // ViewModelStore.
        viewModel = ViewModelProvider(this, InjectorUtils.provideLoginViewModel())
            .get(LoginViewModel::class.java)
        // Activity scope lets this screen write userId and start the lecture request on the same
        // instance other fragments of the activity get.
        homeViewModel = ViewModelProvider(requireActivity(), InjectorUtils.provideHomeFragmentViewModel())
            .get(HomeFragmentViewModel::class.java)
        // Scoped to this fragment, which matches the parentFragment lookup a recreated AlertDialog
        // in childFragmentManager performs.
        alertViewModel = ViewModelProvider(this, InjectorUtils.provideAlertViewModel())
            .get(AlertViewModel::class.java)
        return viewDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewDataBinding.apply {
            this.lifecycleOwner = this@LoginFrag
            this.loginViewModel = this@LoginFrag.viewModel
            this.homeViewModel = this@LoginFrag.homeViewModel
        }

        // Each error value becomes a long toast, so the value must be something makeText accepts
        // as text.
        viewModel.error.observe(
            viewLifecycleOwner,
            Observer { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() })

        viewModel.loginRepository.loginEvent.observe(
            viewLifecycleOwner,
            Observer {
                // An empty logKey after the event is treated as a failed or cancelled login.
                if(PrefHelper.logKey.isNotEmpty()) {
                    @SuppressLint("SimpleDateFormat")
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
                    // Saves the current time as 24-hour text in year-month-day order.
                    PrefHelper.loginTimeData = sdf.format(Date())

                    findNavController().navigate(R.id.action_introFragment_to_homeFragment)
                    // postValue delivers on the main thread after this callback, and the user name
                    // gets a fixed suffix.
                    homeViewModel.userId.postValue("${PrefHelper.userName} 님")
                    homeViewModel.getRecentLectureListEvent()
                } else {
                    // Without a log key the user is sent back to the previous destination instead
                    // of home.
                    findNavController().navigateUp()
                }
            }
        )

        viewModel.idErrorEvent.observe(viewLifecycleOwner, Observer {
            alertViewModel.apply {
                // All three fields are set before the dialog is created, so its binding reads the
                // finished message on first layout.
                msg.value = getString(R.string.login_id_error)
                alertType.value = ALERT_TYPE.TYPE_ALERT
                positive.value = getString(R.string.ok)
            }
            // The null tag means each event adds a new dialog to the child fragment manager.
            AlertDialog().newInstance(alertViewModel).show(childFragmentManager, null)
        })

        viewModel.pwErrorEvent.observe(viewLifecycleOwner, Observer {
            alertViewModel.apply {
                msg.value = getString(R.string.login_pw_error)
                alertType.value = ALERT_TYPE.TYPE_ALERT
                positive.value = getString(R.string.ok)
            }
            // Same flow as the ID error, but with the password message.
            AlertDialog().newInstance(alertViewModel).show(childFragmentManager, null)
        })

        viewModel.iDPwErrorEvent.observe(viewLifecycleOwner, Observer {
            alertViewModel.apply {
                msg.value = getString(R.string.login_id_pw_error)
                alertType.value = ALERT_TYPE.TYPE_ALERT
                positive.value = getString(R.string.ok)
            }
            // Same flow again, with the message for a wrong ID and password together.
            AlertDialog().newInstance(alertViewModel).show(childFragmentManager, null)
        })

        alertViewModel.positiveEvent.observe(viewLifecycleOwner, Observer {
            // Closing goes through the shared model because the dialog observes dissMissEvent
            // rather than being dismissed directly here.
            alertViewModel.dissMissEvent.call()
        })


    }

    override fun onBackPressed() {
        super.onBackPressed()
        findNavController().navigateUp()
        // Assumes the fragment is attached to an Activity; finishAffinity closes it along with the
        // activities below it in the task that share its affinity.
        ActivityCompat.finishAffinity(context as Activity)

    }
}
