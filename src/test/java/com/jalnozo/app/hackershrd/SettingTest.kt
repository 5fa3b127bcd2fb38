/*
 * Exercises the settings screen reached from home: the greeting, outgoing links, the policy web
 * page, the logout dialog and the push toggles. settings() logs in directly against the test
 * server with TestSupport.post. It stores the returned log_key with autoLogin, so a new MainAct
 * opens on home, then taps the settings icon. openSettings() waits until the push box and version
 * text are shown. act holds the activity under test, and the small helpers read its views, the
 * current nav destination and the dialog added under the current fragment.
 */
package com.jalnozo.app.hackershrd

import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.jalnozo.app.common.util.PreferenceManager
import com.jalnozo.app.hackershrd.TestSupport.waitFor
import com.jalnozo.app.hackershrd.ui.activity.MainAct
import com.jalnozo.app.hackershrd.ui.fragment.HomeFrag
import com.jalnozo.app.hackershrd.viewmodels.LoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingTest {

    @Before
    fun setUp() = TestSupport.clearPrefs()

    /**
     * This is set by each test or by settings() before any helper reads views from it.
     */
    private lateinit var act: MainAct

    private fun <T : View> v(id: Int): T = act.findViewById(id)
    /**
     * The safe calls let waits poll before the view exists.
     */
    private fun text(id: Int) = act.findViewById<TextView>(id)?.text?.toString()
    private fun destination() = Navigation.findNavController(act, R.id.activity_main_host).currentDestination?.id
    private fun shownFragment(): Fragment =
        act.supportFragmentManager.findFragmentById(R.id.activity_main_host)!!.childFragmentManager.fragments[0]

    /** Opens settings from home, logged in as the user with a fresh log key (or the given one). */
    private fun settings(id: String, pw: String, key: String? = null) {
        val answer = TestSupport.post("HLec/mobile/api/member.php", "type=login&mb_id=$id&mb_password=$pw")
        PrefHelper.userID = id
        // For an answer containing "log_key": "abc123" this stores abc123. A passed key replaces
        // the parsed one, but the login request is still made.
        PrefHelper.logKey = key ?: Regex("\"log_key\": \"(\\w+)\"").find(answer)!!.groupValues[1]
        PrefHelper.autoLogin = true
        act = Robolectric.buildActivity(MainAct::class.java).setup().get()
        openSettings()
    }

    private fun openSettings() {
        waitFor { act.findViewById<View>(R.id.iv_setting) != null }
        v<View>(R.id.iv_setting).performClick()
        // Waiting for the version text as well makes sure settings has filled in its data, not
        // just inflated its layout.
        waitFor { act.findViewById<View>(R.id.cb_push) != null && text(R.id.tv_version) == "1.2.0" }
    }

    private fun logIn(id: String, pw: String) {
        waitFor { act.findViewById<View>(R.id.btn_login) != null }
        v<EditText>(R.id.et_id).setText(id)
        v<EditText>(R.id.et_pw).setText(pw)
        v<View>(R.id.btn_login).performClick()
    }

    /**
     * single() fails unless the current fragment has exactly one child, so callers wait for the
     * dialog first.
     */
    private fun <T : View> dialogView(id: Int): T =
        (shownFragment().childFragmentManager.fragments.single() as DialogFragment).requireView().findViewById(id)

    /**
     * The order is push, ad push, night push, matching the expected lists below.
     */
    private fun checks() = listOf(R.id.cb_push, R.id.cb_ad, R.id.cb_night_ad).map { v<CheckBox>(it).isChecked }

    @Test
    fun settingsShowTheUserOpenPolicyAndRequestsAndLogOut() {
        act = Robolectric.buildActivity(MainAct::class.java).setup().get()
        logIn("student1", "pass1111")
        openSettings()
        assertEquals("설정", text(R.id.tv_title))
        waitFor { text(R.id.login_text) == "student1님 환영합니다!" }

        v<View>(R.id.iv_want_hackers).performClick()
        val want = shadowOf(act).nextStartedActivity
        assertEquals("com.jalnozo.app.common.ui.want.WantToAct", want.component!!.className)
        // The extras must carry the app code and the logged-in user's name and email.
        assertEquals(listOf("hackers_hrd", "김하나", "hana@example.com"),
            listOf("app_code_key", "name_key", "email_key").map { want.getStringExtra(it) })

        v<View>(R.id.iv_policy).performClick()
        waitFor { text(R.id.tv_title) == "개인정보 처리 방침" }
        assertEquals(TestSupport.server + "HLec/mobile/privacy.php", shadowOf(v<WebView>(R.id.webview)).lastLoadedUrl)
        v<View>(R.id.back).performClick()
        waitFor { text(R.id.tv_title) == "설정" }
        // Back from settings returns to home, and openSettings then reopens settings for the
        // logout part.
        act.onBackPressed()
        waitFor { shownFragment() is HomeFrag }
        openSettings()

        // The key is saved first because logout clears it, and the server's logout record is then
        // searched for it.
        val key = PrefHelper.logKey
        v<View>(R.id.tv_logout).performClick()
        waitFor { shownFragment().childFragmentManager.fragments.isNotEmpty() }
        assertEquals("로그아웃 하시겠습니까?", dialogView<TextView>(R.id.tv_msg).text.toString())
        dialogView<View>(R.id.btn_ok).performClick()
        waitFor { act.findViewById<View>(R.id.btn_login) != null }
        assertEquals("" to "", PrefHelper.userID to PrefHelper.logKey)
        assertTrue(TestSupport.received("logout").contains(key))

        logIn("student2", "pass2222")
        // Logging in as another user afterwards checks that home shows the new user's data.
        waitFor { text(R.id.user_name) == "이두리 님" && text(R.id.txt_mytitle) == "최근 수강한3개 강의 확인하기" }
    }

    @Test
    fun togglesCascadeToastOnTapsSurviveARestartAndAreSentOnLeaving() {
        PrefHelper.push = true
        PrefHelper.pushAD = true
        PrefHelper.pushNightAD = true
        // A fixed UUID lets the agree request be matched exactly when settings closes.
        PreferenceManager(RuntimeEnvironment.getApplication()).setDefaultPref<String>("PREF_PUSH_UUID", "uuid-of-this-phone")
        settings("student2", "pass2222")
        waitFor { checks() == listOf(true, true, true) }

        // Push off takes ad push and night push with it, without toasts.
        val toasts = ShadowToast.shownToastCount()
        v<CheckBox>(R.id.cb_push).performClick()
        waitFor { checks() == listOf(false, false, false) }
        assertEquals(listOf(false, false, false), listOf(PrefHelper.push, PrefHelper.pushAD, PrefHelper.pushNightAD))
        assertFalse(v<CheckBox>(R.id.cb_ad).isEnabled || v<CheckBox>(R.id.cb_night_ad).isEnabled)
        // Equal counts show that the cascade from switching push off posted no toast.
        assertEquals(toasts, ShadowToast.shownToastCount())

        // A tap (the box pressed) on ad push and night push shows the dated toasts.
        v<CheckBox>(R.id.cb_push).performClick()
        waitFor { v<CheckBox>(R.id.cb_ad).isEnabled }
        v<CheckBox>(R.id.cb_ad).apply { isPressed = true; performClick() }
        // Only the ending is compared because the line before the newline carries the date.
        waitFor { (ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast_message)?.text ?: "")
            .endsWith("\n광고성 정보 수신에 동의하셨습니다.") }
        v<CheckBox>(R.id.cb_night_ad).apply { isPressed = true; performClick() }
        waitFor { ShadowToast.getTextOfLatestToast()?.endsWith("\n야간 광고성 정보 수신에 동의하셨습니다.") == true }

        // Ad push off takes night push with it.
        v<CheckBox>(R.id.cb_ad).apply { isPressed = false; performClick() }
        waitFor { checks() == listOf(true, false, false) }

        // Leaving sends the choices with the stored UUID.
        v<View>(R.id.back).performClick()
        waitFor { TestSupport.received("agree").contains(
            """{"app_code": "hackers_hrd", "uuid": "uuid-of-this-phone", "push": "Y", "push_ad": "N", "push_night_ad": "N"}""") }

        // Finishing and building a new activity checks that the choices were kept in preferences,
        // not only in the views.
        act.finish()
        settings("student2", "pass2222")
        waitFor { checks() == listOf(true, false, false) }
    }

    @Test
    fun logoutCancelStaysAndAnUnknownKeyKeepsTheUserLoggedIn() {
        // The server does not know this key, so the logout request below fails with code 3.
        settings("student3", "pass3333", key = "no-such-key")
        v<View>(R.id.tv_logout).performClick()
        waitFor { shownFragment().childFragmentManager.fragments.isNotEmpty() }
        dialogView<View>(R.id.btn_cancel).performClick()
        // Cancel must close the dialog and leave the app on the settings destination.
        waitFor { shownFragment().childFragmentManager.fragments.isEmpty() }
        assertEquals(R.id.settingFragment, destination())

        v<View>(R.id.tv_logout).performClick()
        waitFor { shownFragment().childFragmentManager.fragments.isNotEmpty() }
        dialogView<View>(R.id.btn_ok).performClick()
        // ViewModelProvider on the shown fragment returns the instance scoped to it, so its error
        // LiveData can be watched.
        val login = ViewModelProvider(shownFragment()).get(LoginViewModel::class.java)
        waitFor { login.error.value == "error_system" } // code 3
        assertEquals("error_system", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.settingFragment, destination())
        // A failed logout keeps the stored user ID and key unchanged.
        assertEquals("student3" to "no-such-key", PrefHelper.userID to PrefHelper.logKey)
    }
}
