/*
 * Runs the settings screen, which turns user actions on the screen into navigation, intents,
 * toasts and a logout dialog. onCreateView inflates the binding and gets four view models scoped
 * to this fragment, and onActivityCreated then binds them and subscribes to their events. Logout
 * takes three steps: logoutEvent shows a confirm dialog, its positive button calls
 * loginViewModel.postLogoutEvent(), and the postLogoutEvent stream navigates to login when it
 * emits. The dialog reads its texts from the shared AlertViewModel, which this fragment fills in.
 */
package com.jalnozo.app.hackershrd.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import com.jalnozo.app.common.ui.want.WantToAct
import com.jalnozo.app.hackershrd.BaseFragment
import com.jalnozo.app.hackershrd.PrefHelper
import com.jalnozo.app.hackershrd.R
import com.jalnozo.app.hackershrd.databinding.FragmentSettingBinding
import com.jalnozo.app.hackershrd.ui.dialog.AlertDialog
import com.jalnozo.app.hackershrd.util.CommonUtill
import com.jalnozo.app.hackershrd.util.InjectorUtils
import com.jalnozo.app.hackershrd.viewmodels.ALERT_TYPE
import com.jalnozo.app.hackershrd.viewmodels.AlertViewModel
import com.jalnozo.app.hackershrd.viewmodels.HeaderViewModel
import com.jalnozo.app.hackershrd.viewmodels.LoginViewModel
import com.jalnozo.app.hackershrd.viewmodels.SettingViewModel

import java.text.SimpleDateFormat
import java.util.Date

class SettingFrag : BaseFragment() {
    /**
     * Set in onCreateView; reading it or any lateinit view model earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewDataBinding: FragmentSettingBinding
    private lateinit var headerViewModel: HeaderViewModel
    private lateinit var viewModel: SettingViewModel
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var alertViewModel: AlertViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        viewDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_setting,
            container,
            false
        )

        // Providers are keyed on this fragment, so each view model lives as long as the fragment
        // and is kept across configuration changes.
        headerViewModel = ViewModelProvider(
            this,
            InjectorUtils.provideHeaderViewModel()
        ).get(HeaderViewModel::class.java)

        // No factory is passed, so the provider's default factory builds this view model.
        viewModel = ViewModelProvider(this).get(SettingViewModel::class.java)

        loginViewModel = ViewModelProvider(this, InjectorUtils.provideLoginViewModel())
            .get(LoginViewModel::class.java)

        alertViewModel = ViewModelProvider(this, InjectorUtils.provideAlertViewModel())
            .get(AlertViewModel::class.java)

        return viewDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        viewDataBinding.lifecycleOwner = this
        viewDataBinding.settingViewModel = viewModel
        viewDataBinding.headerViewModel = headerViewModel
        viewDataBinding.loginViewModel = loginViewModel

        // 하커스에 원하는 기능 요청
        viewModel.wantHackersEvent.observe(viewLifecycleOwner, {
            // WantToAct receives the fixed app code and the stored user name and email under these
            // string keys.
            val i = Intent(requireActivity(), WantToAct::class.java).also {
                it.putExtra("app_code_key", "hackers_hrd")
                it.putExtra("name_key", PrefHelper.userName)
                it.putExtra("email_key", PrefHelper.userEmail)
            }
            startActivity(i)
        })

        // 해커스 내 사설정 및 운영 정책
        viewModel.policyEvent.observe(viewLifecycleOwner, {
            // Gets the NavController from a view in this fragment's layout, so the iv_want_hackers
            // view must be present in it.
            Navigation.findNavController(view?.findViewById(R.id.iv_want_hackers)).navigate(
                R.id.action_settingFragment_to_policyFragment
            )
        })

        // 항상 푸시 / 광고 수신 동의 on / off
        viewModel.isPressedPushAd.observe(viewLifecycleOwner, {

            // The toast layout is inflated with no parent, and only its message TextView is handed
            // on.
            val li = layoutInflater
            val layout: View = li.inflate(R.layout.toast_message, null)
            val toastMessage = layout.findViewById<TextView>(R.id.tv_toast_message)

            // CommonUtill gets mode 0 when the value is true and 1 when it is false.
            if (it) {
                context?.let { it1 -> CommonUtill().NoPushNotification(it1, toastMessage, 0) }
            } else {
                context?.let { it1 -> CommonUtill().NoPushNotification(it1, toastMessage, 1) }
            }
        })
        // (On : 야간 광고성 정보 수신 동의,
        // Off : 야간 광고성 정보 수신 미동의)
        viewModel.isPressedNightPushAd.observe(viewLifecycleOwner, {
            // Passes the same boolean on, so true shows the agree text and false the disagree
            // text.
            if (it) {
                toastNightPushAgree(true)
            } else {
                toastNightPushAgree(false)
            }
        })

        // 로그아웃 확인 다이얼로그
        loginViewModel.logoutEvent.observe(viewLifecycleOwner, {
            // Shown through childFragmentManager with no tag, and given the same AlertViewModel
            // that this fragment observes.
            AlertDialog().newInstance(alertViewModel).show(childFragmentManager, null)
        })

        // 로그아웃 성공
        loginViewModel.postLogoutEvent.observe(viewLifecycleOwner, {
            findNavController().navigate(R.id.action_settingFragment_to_loginFragment)
        })

        // 로그아웃 실패
        loginViewModel.error.observe(viewLifecycleOwner, {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        })

        // postValue applies the title on the main thread later, not at once.
        headerViewModel.title.postValue("설정")

        // 뒤로가기 버튼
        headerViewModel.backEvent.observe(viewLifecycleOwner, {
            findNavController().navigateUp()
        })


        // alertDialog Observe
        alertViewModel.positiveEvent.observe(viewLifecycleOwner, {
            // The dialog is dismissed before logout starts, so it closes whether or not logout
            // succeeds.
            alertViewModel.dissMissEvent.call()

            loginViewModel.postLogoutEvent()
        })

        alertViewModel.negativeEvent.observe(viewLifecycleOwner, {
            alertViewModel.dissMissEvent.call()
        })

        // alertDialog init
        alertViewModel.msg.value = getString(R.string.alert_logout)
        alertViewModel.alertType.value = ALERT_TYPE.TYPE_CONFIRM
        alertViewModel.positive.value = getString(R.string.ok)
        alertViewModel.negative.value = getString(R.string.cancel)
    }

    companion object {
        /**
         * Creates the fragment with no arguments bundle.
         */
        fun newInstance(): SettingFrag {
            return SettingFrag()
        }
    }

    /**
     * Builds a two-line toast: today's date in year-month-day form using the default locale, a
     * newline from the pattern, then the agree or disagree string.
     */
    private fun toastNightPushAgree(isAgree: Boolean) {
        val currentTime: Date = Date()
        val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd\n")

        val toast = Toast.makeText(
            context,

            if (isAgree) {
                dateFormat.format(currentTime) + resources.getString(R.string.str_night_agree)
            } else {
                dateFormat.format(currentTime) + resources.getString(R.string.str_night_disagree)
            },
            Toast.LENGTH_LONG
        )
        // The safe calls skip centering when the toast has no view or no message TextView.
        toast.view?.findViewById<TextView>(android.R.id.message)?.gravity = Gravity.CENTER
        toast.show()
    }
}
