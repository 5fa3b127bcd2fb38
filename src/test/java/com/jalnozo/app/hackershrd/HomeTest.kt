/*
 * Drives MainAct's home screen under Robolectric against TestSupport's server. A test either logs
 * in through the login form, or calls home, which logs in over HTTP, stores the returned log key
 * and sets auto-login before the activity is built. The helpers text, shown and destination read
 * the live activity, so the conditions passed to waitFor can poll them until the screen reaches
 * the state under test. Preferences are cleared before each test, so no log key or lesson state
 * carries over from one test to the next.
 */
package com.jalnozo.app.hackershrd

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.jalnozo.app.hackershrd.TestSupport.waitFor
import com.jalnozo.app.hackershrd.model.RecentLecListRepository
import com.jalnozo.app.hackershrd.ui.activity.MainAct
import com.jalnozo.app.hackershrd.util.NetworkUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun setUp() = TestSupport.clearPrefs()

    private lateinit var act: MainAct
    private lateinit var controller: ActivityController<MainAct>

    private fun text(id: Int) = act.findViewById<TextView>(id)?.text?.toString()
    private fun shown(id: Int) = act.findViewById<View>(id)?.isShown == true
    /**
     * Reads the NavController bound to the activity_main_host view; the id is null while no
     * destination is set.
     */
    private fun destination() = Navigation.findNavController(act, R.id.activity_main_host).currentDestination?.id

    /** Opens the app on home with a fresh log key of the user, as an auto-login does. */
    private fun home(id: String, pw: String) {
        // The answer is read as text, not parsed as JSON. The regex needs exactly one space after
        // the colon, and the !! fails the test when the login answer holds no log_key.
        val answer = TestSupport.post("HLec/mobile/api/member.php", "type=login&mb_id=$id&mb_password=$pw")
        PrefHelper.logKey = Regex("\"log_key\": \"(\\w+)\"").find(answer)!!.groupValues[1]
        PrefHelper.autoLogin = true
        // Both preferences are in place before setup() creates, starts and resumes the activity,
        // so they are already there on its first start.
        controller = Robolectric.buildActivity(MainAct::class.java).setup()
        act = controller.get()
    }

    @Test
    fun afterLoginHomeShowsTheUsersLecturesOpensARoomAndStartsALesson() {
        act = Robolectric.buildActivity(MainAct::class.java).setup().get()
        waitFor { act.findViewById<View>(R.id.btn_login) != null }
        act.findViewById<EditText>(R.id.et_id).setText("student1")
        act.findViewById<EditText>(R.id.et_pw).setText("pass1111")
        act.findViewById<View>(R.id.btn_login).performClick()
        // The title carries the count of the user's recent lectures, and the list opened below
        // must show the same two rows.
        waitFor { text(R.id.txt_mytitle) == "최근 수강한2개 강의 확인하기" }
        assertEquals("김하나 님", text(R.id.user_name))

        act.findViewById<View>(R.id.linear_toolbar_bottom).performClick()
        val list = act.findViewById<RecyclerView>(R.id.mylist)
        waitFor { list.isShown && list.childCount == 2 }
        val row = list.getChildAt(1)
        assertEquals("산업안전 기초 교육", row.findViewById<TextView>(R.id.tv_lecture_title).text.toString())
        assertEquals("2026-11-15 ~ 2027-01-14", row.findViewById<TextView>(R.id.tv_lecture_term).text.toString())
        // Opening the second row loads that lecture's room page in web_myhome, chosen by the
        // lecture's id, and the list closes again.
        row.findViewById<View>(R.id.ll_lecture).performClick()
        val web = act.findViewById<WebView>(R.id.web_myhome)
        waitFor { shadowOf(web).lastLoadedUrl == TestSupport.server + "HLec/mobile/room.php?id=1002" }
        waitFor { !list.isShown && shown(R.id.linear_toolbar_bottom) }

        act.findViewById<View>(R.id.iv_setting).performClick()
        waitFor { destination() == R.id.settingFragment }
        act.findViewById<View>(R.id.back).performClick()
        waitFor { shown(R.id.web_myhome) }

        // What a room's button hands over. Only the navigation is run here; the lesson screen has its own test.
        val room = shadowOf(act.findViewById<WebView>(R.id.web_myhome)).getJavascriptInterface("StartClass")
        // The interface object comes back from the WebView shadow untyped, so startClass is
        // reached by reflection. The JSON holds the fields a room page passes.
        room.javaClass.getMethod("startClass", String::class.java).invoke(room, """{"mode":"start","p_id":"7002",
            "s_id":"42","wr_id":"5202","lec_idx":"1002","ls_odr":"2","ls_idx":"202","lecture_start":"2026-11-15",
            "title":"2강 사고 발생 시 대처"}""")
        // Runs at most 20 queued main-looper tasks, one at a time, and stops as soon as the
        // destination is learningFragment. This way only as many tasks run as the navigation
        // needs.
        repeat(20) { if (destination() != R.id.learningFragment) shadowOf(Looper.getMainLooper()).runOneTask() }
        assertEquals(R.id.learningFragment, destination())
        // p_id, s_id, ls_odr, ls_idx and title from the JSON end up in PrefHelper. wr_id, lec_idx
        // and lecture_start are not checked.
        assertEquals(listOf("7002", "42", "2", "202", "2강 사고 발생 시 대처"),
            listOf(PrefHelper.pId, PrefHelper.sId, PrefHelper.lsOdr, PrefHelper.lsIDX, PrefHelper.title))
    }

    @Test
    fun aUserWithoutRecentLecturesGetsAnEmptyList() {
        home("student3", "pass3333")
        waitFor { text(R.id.txt_mytitle) == "최근 수강한0개 강의 확인하기" }
        act.findViewById<View>(R.id.linear_toolbar_bottom).performClick()
        waitFor { shown(R.id.mylist) }
        assertEquals(0, act.findViewById<RecyclerView>(R.id.mylist).adapter!!.itemCount)
        act.findViewById<View>(R.id.relative_myclass).performClick()
        waitFor { shown(R.id.linear_toolbar_bottom) && !shown(R.id.mylist) }

        // Leaving the app leaves no home view model on the shared list.
        controller.pause().stop().destroy()
        assertFalse(RecentLecListRepository.getInstance(NetworkUtil.getInstance()).listData.hasObservers())
    }

    @Test
    fun backLeavesOnlyWhenPressedTwiceWithinTheWindow() {
        home("student2", "pass2222")
        waitFor { shown(R.id.web_myhome) }
        act.onBackPressed()
        // The first press only shows this toast and leaves the activity running.
        waitFor { ShadowToast.getTextOfLatestToast() == "한번 더 누르면 앱이 종료됩니다." }
        Thread.sleep(2100) // the window is two seconds of the wall clock
        act.onBackPressed()
        // Once the window has passed, a press counts as a first press again: a second toast shows
        // and the activity stays.
        waitFor { ShadowToast.shownToastCount() == 2 }
        assertFalse(act.isFinishing)
        act.onBackPressed()
        // The third press comes within two seconds of the second, so it ends the activity.
        waitFor { act.isFinishing }
    }
}
