/*
 * Tests IntroAct's start sequence: a version check, then a notice or update popup, the permission
 * dialog, the system request for READ_PHONE_STATE and the push-consent dialog, after which MainAct
 * starts. start sets the package's versionName before setup, so the check runs against that
 * version. answer grants or denies the permission and hands the result to the activity through
 * TestSupport. Dialogs are found in three ways: by fragment tag, as ShadowDialog's latest dialog,
 * or by walking a view tree for a text.
 */
package com.jalnozo.app.hackershrd

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.jalnozo.app.hackershrd.ui.activity.IntroAct
import com.jalnozo.app.hackershrd.ui.activity.MainAct
import com.jalnozo.app.hackershrd.ui.dialog.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class IntroActTest {

    @Before
    fun setUp() = TestSupport.clearPrefs()

    private fun start(version: String = "1.2.0"): IntroAct {
        val controller = Robolectric.buildActivity(IntroAct::class.java)
        val app = RuntimeEnvironment.getApplication()
        // The version is set before setup(), so the activity already sees it when it is created.
        // With the default 1.2.0, the first test finds no PopupDialog.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = version
        return controller.setup().get()
    }

    private fun dialog(activity: IntroAct, tag: String) =
        activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun withText(root: View, text: String): View? = when {
        // Searches depth-first. It returns the view itself if it is a TextView with exactly this
        // text, otherwise the first match among its children in order, and null for any other
        // view.
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }

    /** Answers the last permission request as the system would, which also ends the request. */
    private fun answer(activity: IntroAct, grant: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        // Fails the test unless the activity asked for READ_PHONE_STATE and nothing else.
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE), request.requestedPermissions.toList())
        // Only a grant changes the app's permission; a deny leaves it as it was.
        if (grant) shadowOf(activity.application).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        TestSupport.answerPermissions(activity, request, grant)
        TestSupport.waitFor { true }
    }

    /**
     * The push-consent dialog is an appcompat AlertDialog, not a fragment, so it is taken as the
     * latest dialog shown.
     */
    private fun pushDialog() = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog

    /**
     * The app's toast has a view of its own, so the text is read from its tv_toast_message view.
     */
    private fun toastText() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_toast_message).text.toString()

    /**
     * This AlertDialog is the app's own dialog fragment, not the appcompat one. single() fails
     * unless exactly one is added.
     */
    private fun finishDialog(activity: IntroAct) =
        activity.supportFragmentManager.fragments.filterIsInstance<AlertDialog>().single().requireView()

    @Test
    fun firstLaunchShowsThePermissionDialogAfterTheVersionCheck() {
        val activity = start()
        TestSupport.waitFor { dialog(activity, "PermissionDialog") != null }
        // isAdded != true also passes when no PopupDialog exists at all.
        assertTrue(dialog(activity, "PopupDialog")?.isAdded != true)
    }

    @Test
    fun newUserGrantsAndAgreesThenMainActStarts() {
        val activity = start()
        TestSupport.waitFor { dialog(activity, "PermissionDialog")?.view != null }
        withText(dialog(activity, "PermissionDialog")!!.requireView(), "확인")!!.performClick()
        TestSupport.waitFor { shadowOf(activity).lastRequestedPermission != null }
        // access is already stored once the user confirms the permission dialog, before the system
        // answers. The deny and decline tests set it beforehand, and then no PermissionDialog is
        // shown.
        assertTrue(PrefHelper.access)
        answer(activity, grant = true)

        // Ticking the night-ads box stores pushNightAD at once, before either button is pressed.
        pushDialog().findViewById<CheckBox>(R.id.night_cb_check)!!.performClick()
        assertTrue(PrefHelper.pushNightAD)
        pushDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.waitFor { activity.isFinishing }

        assertTrue(toastText().endsWith("광고성 정보 수신에 동의하셨습니다."))
        assertTrue(PrefHelper.confirmationPush && PrefHelper.push && PrefHelper.pushAD && PrefHelper.pushNightAD)
        // nextStartedActivity returns the oldest started activity not yet read, so MainAct must be
        // the first one started.
        assertEquals(MainAct::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun noticeGoesOnWhileARequiredUpdateOrAFailedRequestFinishes() {
        // With 1.1.0 the popup has a confirm button. Confirming goes on to the permission dialog,
        // and the activity keeps running.
        val notice = start("1.1.0")
        TestSupport.waitFor { dialog(notice, "PopupDialog")?.view?.let { withText(it, "확인") } != null }
        withText(dialog(notice, "PopupDialog")!!.requireView(), "확인")!!.performClick()
        TestSupport.waitFor { dialog(notice, "PermissionDialog") != null }
        assertFalse(notice.isFinishing)

        val update = start("1.0.0")
        TestSupport.waitFor { dialog(update, "PopupDialog")?.view?.let { withText(it, "업데이트") } != null }
        assertFalse(update.isFinishing)
        // With 1.0.0 the popup offers an update. Tapping it ends the activity at once, and the
        // permission dialog never shows.
        withText(dialog(update, "PopupDialog")!!.requireView(), "업데이트")!!.performClick()
        assertTrue(update.isFinishing)
        assertTrue(dialog(update, "PermissionDialog") == null)

        // The version check against a server that does not answer.
        com.jalnozo.app.hackershrd.util.NetworkUtil.getInstance()
        // The address is saved so the finally block restores it, even when an assertion fails, for
        // the tests that follow.
        val server = TestSupport.server
        System.setProperty("lecture.server", "http://127.0.0.1:9/")
        try {
            val failed = start()
            TestSupport.waitFor { failed.isFinishing }
            assertEquals("서버 에러", ShadowToast.getTextOfLatestToast())
        } finally {
            System.setProperty("lecture.server", server)
        }
    }

    @Test
    fun deniedShowsTheFinishDialogWhoseSettingsAsksAgainAndCancelEnds() {
        // With access set beforehand, the activity asks the system directly and shows no
        // PermissionDialog.
        PrefHelper.access = true
        val activity = start()
        TestSupport.waitFor { shadowOf(activity).lastRequestedPermission != null }
        assertTrue(dialog(activity, "PermissionDialog") == null)
        val first = shadowOf(activity).lastRequestedPermission
        answer(activity, grant = false)

        val msg = activity.getString(R.string.permission_msg)
        assertEquals(msg, finishDialog(activity).findViewById<TextView>(R.id.tv_msg).text.toString())
        // Back neither closes the finish dialog nor ends the activity.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        finishDialog(activity).findViewById<View>(R.id.btn_ok).performClick()
        TestSupport.waitFor { true }
        // Reads the log of started activities until this package's app-details settings screen
        // turns up. first throws if none does.
        val settings = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }.intent
        assertEquals("package:${activity.packageName}", settings.dataString)

        // Coming back from settings with no result makes the activity ask again, as a new request
        // that is not the first one.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
        TestSupport.waitFor { true }
        assertNotSame(first, shadowOf(activity).lastRequestedPermission)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        answer(activity, grant = false)
        // After the second deny the finish dialog shows again, and its cancel button ends the
        // activity without any wait.
        finishDialog(activity).findViewById<View>(R.id.btn_cancel).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun declineStoresNoPushAndNightAdsOff() {
        PrefHelper.access = true
        // With access set and the permission already granted, neither dialog nor request appears,
        // and the push dialog comes first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val activity = start()
        TestSupport.waitFor { ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog }
        // Night ads are ticked and then the user declines: all three push settings still end
        // false, while confirmationPush records that the question was answered.
        pushDialog().findViewById<CheckBox>(R.id.night_cb_check)!!.performClick()
        pushDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        TestSupport.waitFor { activity.isFinishing }

        assertTrue(toastText().endsWith("광고성 정보 수신을 거부하셨습니다."))
        assertTrue(PrefHelper.confirmationPush)
        assertFalse(PrefHelper.push || PrefHelper.pushAD || PrefHelper.pushNightAD)
    }
}
