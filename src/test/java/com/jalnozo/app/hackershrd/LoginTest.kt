/*
 * Drives MainAct under Robolectric through manual login, automatic login, alert dialogs and
 * failing servers. Results are read from the shown fragment's views and from PrefHelper. start()
 * builds a fresh activity and shown() pulls the current screen out of the navigation host. login()
 * types the fields and clicks, while greeting() and alert() poll with TestSupport.waitFor until
 * the asynchronous result reaches the screen. The last test builds its own LoginViewModel against
 * a local HttpServer, so each reply code can be set per request.
 */
package com.jalnozo.app.hackershrd

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jalnozo.app.common.util.PreferenceManager
import com.jalnozo.app.hackershrd.model.LoginRepository
import com.jalnozo.app.hackershrd.ui.activity.MainAct
import com.jalnozo.app.hackershrd.ui.dialog.AlertDialog
import com.jalnozo.app.hackershrd.ui.fragment.HomeFrag
import com.jalnozo.app.hackershrd.ui.fragment.LoginFrag
import com.jalnozo.app.hackershrd.util.NetworkUtil
import com.jalnozo.app.hackershrd.viewmodels.LoginViewModel
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * Clearing preferences first keeps a stored key or auto-login flag from one test from choosing
     * the start screen of the next.
     */
    @Before
    fun setUp() = TestSupport.clearPrefs()

    private fun start(): MainAct = Robolectric.buildActivity(MainAct::class.java).setup().get()

    /**
     * The nav host fragment holds the current screen as its first child, and the !! makes a
     * missing host fail the test at once.
     */
    private fun shown(activity: MainAct): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.activity_main_host)!!.childFragmentManager.fragments[0]

    private fun login(activity: MainAct, id: String, pw: String, auto: Boolean = false) {
        activity.findViewById<TextView>(R.id.et_id).text = id
        activity.findViewById<TextView>(R.id.et_pw).text = pw
        // performClick toggles the box, so auto only turns auto-login on when the box starts
        // unchecked.
        if (auto) activity.findViewById<View>(R.id.cb_auto_login).performClick()
        activity.findViewById<View>(R.id.btn_login).performClick()
    }

    private fun greeting(activity: MainAct): String {
        // Checking the text as well keeps the test from reading an empty name while the home
        // screen is already shown.
        TestSupport.waitFor { shown(activity) is HomeFrag && activity.findViewById<TextView>(R.id.user_name).text.isNotEmpty() }
        return activity.findViewById<TextView>(R.id.user_name).text.toString()
    }

    /** Shows the alert LoginFrag opens, checks its message, and closes it with OK. */
    private fun alert(activity: MainAct, message: Int) {
        val frag = shown(activity) as LoginFrag
        // The dialog is a child of LoginFrag, and waiting for its view makes sure tv_msg exists
        // before it is read.
        TestSupport.waitFor { frag.childFragmentManager.fragments.any { it is AlertDialog && it.view != null } }
        val view = frag.childFragmentManager.fragments.single { it is AlertDialog }.requireView()
        assertEquals(activity.getString(message), view.findViewById<TextView>(R.id.tv_msg).text.toString())
        view.findViewById<View>(R.id.btn_ok).performClick()
        // Waiting until the dialog is gone lets the next login open a fresh alert, which single()
        // in the next call would otherwise find twice.
        TestSupport.waitFor { frag.childFragmentManager.fragments.none { it is AlertDialog } }
    }

    @Test
    fun twoUsersLogInInTurnAndAutoLoginOpensHomeOnTheNextStart() {
        // This first login leaves auto-login off, so the second start must still land on
        // LoginFrag.
        val first = start()
        login(first, "student1", "pass1111")
        assertEquals("김하나 님", greeting(first))
        assertEquals("student1", PrefHelper.userID)
        assertFalse(PrefHelper.autoLogin)

        val second = start()
        assertTrue(shown(second) is LoginFrag)
        login(second, "student2", "pass2222", auto = true)
        assertEquals("이두리 님", greeting(second))
        assertEquals("이두리", PrefHelper.userName)
        assertTrue(PrefHelper.logKey.isNotEmpty() && PrefHelper.userEmail.isNotEmpty() && PrefHelper.autoLogin)

        // Emptying loginTimeData lets the third start show that auto-login wrote a new login time.
        PrefHelper.loginTimeData = ""
        val third = start()
        assertEquals("이두리 님", greeting(third))
        assertTrue(PrefHelper.loginTimeData.isNotEmpty())
    }

    @Test
    fun startDestinationNeedsAutoLoginAndKeyAndPushWaitsForAToken() {
        val regist = TestSupport.received("regist")
        // With no push UUID stored, this start creates one, and the later wait expects it to be
        // removed again.
        PreferenceManager(HackersHrdApplication.globalApplicationContext).setDefaultPref<String>("PREF_PUSH_UUID", null)
        // A stored key alone, with autoLogin not set, must not skip the login screen.
        PrefHelper.logKey = "stored-key"
        val noAuto = start()
        // A condition that is already true uses waitFor only for the work it lets run before
        // returning.
        TestSupport.waitFor { true }
        assertTrue(shown(noAuto) is LoginFrag)
        assertTrue(PrefHelper.loginTimeData.isEmpty())
        // No token here (no Play services): the UUID made for it is dropped, so the next start tries again.
        TestSupport.waitFor { PreferenceManager(noAuto).preference.getString("PREF_PUSH_UUID", "") == "" }
        // Equal values before and after show that no regist request reached the server during this
        // start.
        assertEquals(regist, TestSupport.received("regist"))

        // This is the reverse case: auto-login on but an empty key still opens LoginFrag.
        PrefHelper.autoLogin = true
        PrefHelper.logKey = ""
        assertTrue(shown(start()) is LoginFrag)

        // Back on login leaves the app.
        noAuto.onBackPressed()
        assertTrue(noAuto.isFinishing)
    }

    @Test
    fun emptyFieldsAndAWrongPasswordShowTheirAlerts() {
        // The controller is kept so that the same activity can later be recreated and destroyed.
        val controller = Robolectric.buildActivity(MainAct::class.java).setup()
        val activity = controller.get()
        login(activity, "", "pass1111")
        alert(activity, R.string.login_id_error)
        login(activity, "student1", "")
        alert(activity, R.string.login_pw_error)
        // With both fields filled, a wrong password gives the combined id/password error and, as
        // checked below, stores no key.
        login(activity, "student1", "wrong")
        alert(activity, R.string.login_id_pw_error)
        assertTrue(shown(activity) is LoginFrag)
        assertTrue(PrefHelper.logKey.isEmpty())

        // An alert open while the screen is recreated (rotation) comes back with its text and closes.
        login(activity, "", "pass1111")
        // Only the dialog's presence is awaited, not its view, so recreate() runs while the alert
        // is still open.
        TestSupport.waitFor { (shown(activity) as LoginFrag).childFragmentManager.fragments.any { it is AlertDialog } }
        controller.recreate()
        alert(controller.get(), R.string.login_id_error)

        // Leaving the app leaves no login view model on the shared login events.
        controller.pause().stop().destroy()
        // No observers means the destroyed screen's view model has stopped watching the
        // repository's loginEvent.
        assertFalse(LoginRepository.getInstance().loginEvent.hasObservers())
    }

    @Test
    fun otherCodesAndNetworkFailuresComeOutAsErrorMessages() {
        var answer = ""
        // Port 0 lets the system pick a free port, which is read back from server.address.port
        // below.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = answer.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val lectureServer = TestSupport.server
        // getInstance runs while lecture.server still holds the usual test server address.
        NetworkUtil.getInstance()
        System.setProperty("lecture.server", "http://127.0.0.1:${server.address.port}/")
        // The finally block restores the property even if construction throws, so later code keeps
        // the usual server.
        val network = try { NetworkUtil() } finally { System.setProperty("lecture.server", lectureServer) }
        try {
            val viewModel = LoginViewModel(network, LoginRepository())
            viewModel.id.value = "student1"
            viewModel.pw.value = "pass1111"
            // Each pair maps a reply code to the expected error. Code 0 shows the server's msg
            // text, while codes 7 and 9 give fixed strings whatever msg says.
            for ((code, message) in listOf("0" to "점검 중입니다.", "7" to "dormant_account", "9" to "error_incorrect_id_password")) {
                answer = """{"code":"$code","msg":"점검 중입니다.","result":false,"data":null}"""
                viewModel.postLoginEvent()
                TestSupport.waitFor { viewModel.error.value == message }
            }
            assertTrue(PrefHelper.logKey.isEmpty())
        } finally {
            server.stop(0)
        }

        // The server gone: login and logout end with an error and hide the progress.
        for (request in listOf(LoginViewModel::postLoginEvent, LoginViewModel::postLogoutEvent)) {
            val viewModel = LoginViewModel(network, LoginRepository())
            viewModel.id.value = "student1"
            viewModel.pw.value = "pass1111"
            // isLoading starts true so that the wait proves the failure path sets it back to
            // false.
            viewModel.isLoading.value = true
            request(viewModel)
            TestSupport.waitFor { viewModel.error.value == "서버 에러" && viewModel.isLoading.value == false }
        }
    }
}
