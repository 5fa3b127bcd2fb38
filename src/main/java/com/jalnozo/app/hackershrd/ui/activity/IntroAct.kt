/*
 * Runs the app's start-up gate before MainAct opens. First comes a version popup. An explanation
 * dialog follows, shown until it is first dismissed, and then READ_PHONE_STATE is requested. A
 * push-consent dialog follows, shown until consent is recorded, and finally MainAct is launched.
 * Each step starts from the previous step's callback, and several paths loop back into the same
 * permission request. If the permission is refused, a confirm alert offers the app settings
 * screen, and coming back from there asks again. Back presses are ignored, so only the flow's own
 * finish calls close the screen.
 */
package com.jalnozo.app.hackershrd.ui.activity

import android.Manifest
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnozo.app.common.ui.permission.PermissionDialog
import com.jalnozo.app.common.ui.permission.PermissionModel.Permission
import com.jalnozo.app.common.ui.popup.PopupDialog
import com.jalnozo.app.common.util.showToast
import com.jalnozo.app.hackershrd.BaseActivity
import com.jalnozo.app.hackershrd.HackersHrdApplication
import com.jalnozo.app.hackershrd.PrefHelper
import com.jalnozo.app.hackershrd.R
import com.jalnozo.app.hackershrd.databinding.ActivityIntroBinding
import com.jalnozo.app.hackershrd.ui.dialog.AlertDialog
import com.jalnozo.app.hackershrd.util.CommonUtill
import com.jalnozo.app.hackershrd.util.InjectorUtils
import com.jalnozo.app.hackershrd.viewmodels.ALERT_TYPE
import com.jalnozo.app.hackershrd.viewmodels.AlertViewModel
import com.jalnozo.app.hackershrd.viewmodels.IntroViewModel

class IntroAct : BaseActivity() {

    private lateinit var viewDataBinding: ActivityIntroBinding
    private lateinit var alertViewModel: AlertViewModel
    private lateinit var introViewModel: IntroViewModel

    /**
     * Any result from a launched screen, whatever its code, leads back to the phone-state
     * permission request.
     */
    val requestActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onActivityResult()
    }

    /**
     * Asking again after returning from settings picks up a grant the user made there.
     */
    private fun onActivityResult() {
        val permissionList = arrayOf(Manifest.permission.READ_PHONE_STATE)
        requestMultiplePermissions.launch(permissionList)
    }


    // Permission check
    private val requestMultiplePermissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        for (permission in permissions) {
            // The first denied entry shows the finish dialog and stops the loop. An empty result
            // map skips the loop and goes straight to the push dialog.
            if (!permission.value) {
                showFinishDialog()
                return@registerForActivityResult
            }
        }
        showPushDialog()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_intro)
        viewDataBinding.lifecycleOwner = this
        introViewModel = ViewModelProvider(this).get(IntroViewModel::class.java)
        alertViewModel = ViewModelProvider(this, InjectorUtils.provideAlertViewModel()).get(AlertViewModel::class.java)

        subscribeUi() // Create subscription before getting data

        // Every later step hangs off this popup's onComplete. onFinish and onError both close the
        // activity.
        showVersionDialog()

    }

    private fun showVersionDialog() {
        val version = packageManager.getPackageInfo(packageName, 0).versionName
        PopupDialog.newInstance("hackers_hrd", version, object : PopupDialog.PopupListener {
            override fun onFinish() {
                finish()
            }

            override fun onError(e: Throwable) {
                showToast(this@IntroAct, "서버 에러", Toast.LENGTH_SHORT)

                // The version is logged before the exception is recorded, so the crash report
                // carries it.
                FirebaseCrashlytics.getInstance().log("showPopupDialog = $version")
                FirebaseCrashlytics.getInstance().recordException(e)

                finish()
            }

            override fun onComplete() {
                showPermissionDialog()
            }

        }).show(supportFragmentManager, "PopupDialog")
    }

    private fun showPermissionDialog() {
        // The flag is only set when the explanation dialog is dismissed. Until then the
        // explanation is shown on every launch.
        if (!PrefHelper.access) {
            // Label-only rows act as section headers between permission rows. Only
            // READ_PHONE_STATE is actually requested afterwards.
            val mItem: MutableList<Permission> = ArrayList()
            mItem.add(Permission("필수적"))
            mItem.add(Permission(null, 0, null, null, android.Manifest.permission.READ_PHONE_STATE))
            mItem.add(Permission("선택적"))
            mItem.add(Permission(null, 0, null, null, android.Manifest.permission.CAMERA))
            mItem.add(Permission(null, 0, null, null, Manifest.permission.READ_EXTERNAL_STORAGE))

            val dialog = PermissionDialog.newInstance(mItem, object : PermissionDialog.PermissionListener {
                override fun onDismiss() {
                    PrefHelper.access = true
                    val permissionList = arrayOf(Manifest.permission.READ_PHONE_STATE)
                    requestMultiplePermissions.launch(permissionList)
                }

                // The settings callback does nothing here.
                override fun onSetting() {}
            })
            dialog.show(supportFragmentManager, "PermissionDialog")
        } else {
            val permissionList = arrayOf(Manifest.permission.READ_PHONE_STATE)
            requestMultiplePermissions.launch(permissionList)
        }
    }

    private fun subscribeUi() {

        // The button events are acted on only when the emitted string equals permission_msg, which
        // is the message showFinishDialog sets. Any other alert is simply dismissed.
        alertViewModel.positiveEvent.observe(this) {
            alertViewModel.dissMissEvent.call()
            if (it == HackersHrdApplication.globalApplicationContext.getString(R.string.permission_msg)) {
                val evtIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", packageName, null))
                // The settings screen returns through requestActivity, which asks for the
                // permission again.
                requestActivity.launch(evtIntent)
            }
        }

        alertViewModel.negativeEvent.observe(this) {
            alertViewModel.dissMissEvent.call()
            if (it == HackersHrdApplication.globalApplicationContext.getString(R.string.permission_msg)) {
                finish()
            }
        }

        // Each event inflates a fresh toast layout and hands its text view and the event value to
        // CommonUtill.
        introViewModel.notiPushEvent.observe(this) {
            //리소스 뿌려주기 - (xml 리소스, 출력위치)
            val layout = layoutInflater.inflate(R.layout.toast_message, null)
            val textView = layout.findViewById<TextView>(R.id.tv_toast_message)

            //리소스 메세지 담아서 보내기 - (활동인자, 리소스, 메세지인자)
            CommonUtill().NoPushNotification(this, textView, it)
        }
    }

    private fun showFinishDialog() {

        // This message must match the string compared in subscribeUi, or the OK and cancel buttons
        // would only dismiss the alert.
        alertViewModel.msg.value = getString(R.string.permission_msg)
        alertViewModel.alertType.value = ALERT_TYPE.TYPE_CONFIRM
        alertViewModel.positive.value = getString(R.string.permission_ok)
        alertViewModel.negative.value = getString(R.string.cancel)

        AlertDialog().newInstance(alertViewModel).show(supportFragmentManager, null)
    }

    private fun showPushDialog() {
        // Both consent buttons record the choice and run the permission request again. That
        // request returns here, so the dialog keeps coming back until confirmationPush reads true,
        // and then MainAct is opened.
        if (!PrefHelper.confirmationPush) {
            val layCheck: View = createPushCb()

            val builder = androidx.appcompat.app.AlertDialog.Builder(this)
            builder.setView(layCheck)
            builder.setTitle("알림")
            builder.setMessage(getString(R.string.confirmation_msg))
            // Not cancelable, so one of the two buttons has to be chosen.
            builder.setCancelable(false)
            builder.setPositiveButton("동의") { di, i ->
                introViewModel.confirmationPush(true)
                di.dismiss()
                val permissionList = arrayOf(Manifest.permission.READ_PHONE_STATE)
                requestMultiplePermissions.launch(permissionList)
            }

            builder.setNegativeButton("거부") { di, i ->
                introViewModel.confirmationPush(false)
                di.dismiss()
                val permissionList = arrayOf(Manifest.permission.READ_PHONE_STATE)
                requestMultiplePermissions.launch(permissionList)
            }

            val alert = builder.create()
            // The dialog is created before findViewById so the message view exists and can be
            // centred. The safe call still covers a null view.
            alert.create()
            val messageText = alert.findViewById<TextView>(android.R.id.message)
            messageText?.gravity = Gravity.CENTER

            // AlertDialog 출력
            alert.show()

        } else {
            // The intro activity is finished before MainAct is launched.
            finish()
            requestActivity.launch(Intent(this@IntroAct, MainAct::class.java))
        }
    }

    private fun createPushCb(): View {
        val inflater = this@IntroAct.getSystemService(Service.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layoutView = inflater.inflate(R.layout.view_push, null)
        // Each toggle writes pushNightAD straight away, whichever consent button is pressed later.
        // If the box is never touched, the preference is left as it was.
        val nightCheckButton = layoutView.findViewById<CheckBox>(R.id.night_cb_check)
        nightCheckButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) PrefHelper.pushNightAD = true
            else PrefHelper.pushNightAD = false
        }
        return layoutView
    }

    /**
     * The back key is swallowed on this screen.
     */
    override fun onBackPressed() {
        return
    }
}
