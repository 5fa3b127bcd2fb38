/*
 * Runs the lesson screen, LearningFrag inside MainAct, against TestSupport's server. start logs a
 * user in over HTTP and builds MainAct with auto-login set. open then calls the StartClass
 * interface on home's WebView with a lesson's ids and waits until the navigation host shows
 * LearningFrag. A page shows either in web mode (learning_webview) or in video mode (playerView),
 * and page reads the counter of whichever is visible. sent filters what the server received down
 * to this user and one lesson, so the tests can check the page and time reports.
 */
package com.jalnozo.app.hackershrd

import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.jalnozo.app.hackershrd.ui.activity.MainAct
import com.jalnozo.app.hackershrd.ui.fragment.HomeFrag
import com.jalnozo.app.hackershrd.ui.fragment.LearningFrag
import com.jalnozo.app.hackershrd.util.InjectorUtils
import com.jalnozo.app.hackershrd.viewmodels.LearningViewModel
import com.jalnozo.app.hackershrd.viewmodels.TimerViewModel
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The lesson screen, opened from home's StartClass as the room page does, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LearningTest {
    private lateinit var controller: ActivityController<MainAct>
    private lateinit var user: String

    @Before
    fun setUp() = TestSupport.clearPrefs()

    @After
    fun tearDown() {
        // One test pauses the activity itself, so pause is called only while the activity is still
        // resumed.
        if (controller.get().lifecycle.currentState == Lifecycle.State.RESUMED) controller.pause()
        controller.stop().destroy()
    }

    private fun start(id: String, password: String) {
        user = id
        val answer = TestSupport.post("HLec/mobile/api/member.php", "type=login&mb_id=$id&mb_password=$password")
        // The log key is taken from data.log_key in the parsed JSON answer.
        PrefHelper.logKey = JSONObject(answer).getJSONObject("data").getString("log_key")
        PrefHelper.userID = id
        PrefHelper.autoLogin = true
        controller = Robolectric.buildActivity(MainAct::class.java).setup()
    }

    /**
     * The fragment on show is the primaryNavigationFragment of the host's child manager. It is
     * null until the host fragment exists.
     */
    private fun shown(): Fragment? = controller.get().supportFragmentManager
        .findFragmentById(R.id.activity_main_host)?.childFragmentManager?.primaryNavigationFragment

    private fun open(lsIdx: String, pId: String, sId: String, lsOdr: String, title: String): LearningFrag {
        // Waits for the home fragment's view, because StartClass sits on its web_myhome WebView.
        TestSupport.waitFor { shown() is HomeFrag && shown()!!.view != null }
        val js = shadowOf(shown()!!.requireView().findViewById<WebView>(R.id.web_myhome)).getJavascriptInterface("StartClass")
        // ls_idx picks the page list. The tests pass the same ls_odr and p_id to sent, ls_odr as
        // wr_order. wr_id, lec_idx and the start date are the same for every lesson here.
        js.javaClass.getMethod("startClass", String::class.java).invoke(js, """{"mode":"start","p_id":"$pId","s_id":"$sId",
            "wr_id":"1","lec_idx":"1","ls_odr":"$lsOdr","ls_idx":"$lsIdx","lecture_start":"2026-12-01","title":"$title"}""")
        TestSupport.waitFor { shown() is LearningFrag }
        return shown() as LearningFrag
    }

    private fun web(f: Fragment) = f.requireView().findViewById<View>(R.id.learning_webview)
    private fun player(f: Fragment) = f.requireView().findViewById<PlayerView>(R.id.playerView)

    /** The "current / total" of whichever mode shows. */
    private fun page(f: Fragment) = (if (player(f).visibility == View.VISIBLE) player(f) else web(f))
        .findViewById<TextView>(R.id.page_text).text.toString()

    private fun waitPage(f: Fragment, text: String) = TestSupport.waitFor { page(f) == text }

    private fun tap(v: View) {
        v.performClick()
        // waitFor with a condition that is already true is how the tests let pending work run
        // after a click, before the next assertion.
        TestSupport.waitFor { true }
    }

    private fun exitDialogButton(f: Fragment, id: Int): View {
        // The exit dialog is a DialogFragment in the lesson's child manager, and single() requires
        // exactly one. Its buttons live in the dialog's window, not in the fragment's view.
        TestSupport.waitFor { f.childFragmentManager.fragments.any { it is DialogFragment } }
        return (f.childFragmentManager.fragments.single { it is DialogFragment } as DialogFragment).dialog!!.findViewById(id)
    }

    /** What the server received of this kind from the user for lesson p_id / wr_order. */
    private fun sent(kind: String, pId: String, wrOrder: String): List<JSONObject> {
        // received(kind) is read as a JSON array of request bodies and turned into a list of
        // objects.
        val all = JSONArray(TestSupport.received(kind)).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
        // A report matches on either mb_id or log_key, so one that carries only one of the two
        // still counts.
        return all.filter { (it.optString("mb_id") == user || it.optString("log_key") == PrefHelper.logKey) &&
            it.getString("p_id") == pId && it.getString("wr_order") == wrOrder }
    }

    /**
     * Each row is a ViewGroup whose first child is the title TextView. Only rows currently laid
     * out as children are read.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { (list.getChildAt(it) as ViewGroup).getChildAt(0) as TextView }

    @Test
    fun aLessonIsStudiedLeftAndResumedWhereTheUserStopped() {
        start("student2", "pass2222")
        var f = open("101", "7001", "31", "1", "1강")
        waitPage(f, "1 / 5")
        assertEquals("[1회차]1강", web(f).findViewById<TextView>(R.id.title).text.toString())
        tap(web(f).findViewById(R.id.page_next))
        waitPage(f, "2 / 5")
        // Page 2 is an image loaded into the inner webview. Its address ends in the lesson's
        // ls_idx and then the page number.
        assertTrue(shadowOf(f.requireView().findViewById<WebView>(R.id.webview)).lastLoadedUrl.endsWith("/101/2.png"))
        tap(web(f).findViewById(R.id.page_next))
        waitPage(f, "3 / 5")
        // Page 3 is a video: web mode hides, and the player's item is the mp4 for the same lesson
        // and page.
        assertEquals(View.GONE, web(f).visibility)
        val exo = player(f).player!!
        assertEquals(TestSupport.server + "HLec/mobile/page/101/3.mp4", exo.currentMediaItem!!.playbackProperties!!.uri.toString())
        tap(player(f).findViewById(R.id.time_next))
        // time_next moves the player 10 seconds forward, to 10000 ms.
        assertEquals(10000L, exo.currentPosition)
        // timeData holds the seconds counted since the last time report, and at least one must
        // pass before leaving.
        TestSupport.waitFor { PrefHelper.timeData >= 1 }
        // A video page switches the activity to sensor landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, controller.get().requestedOrientation)
        // The repository is kept so that, after leaving, the test can check that none of its
        // LiveData still has observers.
        val repository = ViewModelProvider(f).get(LearningViewModel::class.java).testRepository

        // Cancel stays; OK reports the page and the time and goes home without the lesson.
        controller.get().onBackPressed()
        tap(exitDialogButton(f, R.id.btn_cancel))
        assertTrue(shown() is LearningFrag)
        controller.get().onBackPressed()
        tap(exitDialogButton(f, R.id.btn_ok))
        // Leaving through OK empties lsIDX and sends a time report for p_id 7001, order 1.
        TestSupport.waitFor { shown() is HomeFrag && PrefHelper.lsIDX == "" && sent("time_info", "7001", "1").isNotEmpty() }
        // Home is back as it was: any orientation, the screen free to sleep, nothing left on the lesson's data.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, controller.get().requestedOrientation)
        assertEquals(0, controller.get().window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        assertFalse(repository.lessonPageData.hasObservers() || repository.lastPoint.hasObservers())
        // The server's stored record: last_point is the page left (3), and wr_totaltime is the
        // seconds counted.
        val stored = { JSONObject(TestSupport.post("HLec/mobile/api/lesson_total_time.php",
            "mb_id=student2&p_id=7001&wr_order=1&s_id=31")).getJSONObject("data") }
        TestSupport.waitFor { stored().getString("last_point") == "3" }
        val total = stored().getString("wr_totaltime").toLong()
        assertTrue(total >= 1)

        // Reopened: back at the last point, the timer going on from the stored total.
        f = open("101", "7001", "31", "1", "1강")
        waitPage(f, "3 / 5")
        val timer = ViewModelProvider(f).get(TimerViewModel::class.java)
        // The timer counts in milliseconds from the stored total. For example, a stored 5 seconds
        // starts it at 5000, so the value must pass 5000.
        TestSupport.waitFor { (timer.time.value ?: 0L) > total * 1000 }

        // The next lesson starts from its own list, not from this one's page.
        controller.get().onBackPressed()
        tap(exitDialogButton(f, R.id.btn_ok))
        f = open("102", "7001", "31", "2", "2강")
        // Lesson 102 has three pages and opens on page 1 in web mode.
        waitPage(f, "1 / 3")
        assertEquals(View.VISIBLE, web(f).visibility)
        // No page report for order 2 may carry the previous lesson's last point of 3.
        assertTrue(sent("page_time", "7001", "2").none { it.getString("last_point") == "3" })
    }

    @Test
    fun previousAndNextStopAtTheEndsDimTheEndButtonsAndReportThePageLeft() {
        start("student2", "pass2222")
        val f = open("201", "7002", "42", "1", "1강")
        waitPage(f, "1 / 3")
        val previous = player(f).findViewById<View>(R.id.page_previous)
        val next = player(f).findViewById<View>(R.id.page_next)
        // An end button is dimmed to alpha 0.5 and set back to 1. The taps go to the web-mode
        // buttons while the player's buttons are read, so both sets follow the page.
        assertEquals(0.5F, previous.alpha)
        tap(web(f).findViewById(R.id.page_previous))
        // previous on the first page, and next on the last, leave the page as it is.
        assertEquals("1 / 3", page(f))
        tap(web(f).findViewById(R.id.page_next))
        assertEquals(1F, previous.alpha)
        assertEquals(1F, next.alpha)
        tap(web(f).findViewById(R.id.page_next))
        assertEquals("3 / 3", page(f))
        assertEquals(0.5F, next.alpha)
        tap(web(f).findViewById(R.id.page_next))
        assertEquals("3 / 3", page(f))
        tap(web(f).findViewById(R.id.page_previous))
        waitPage(f, "2 / 3")
        // Pages left: 1 and 2 going forward, 3 going back; the image page 1 also reports itself on show.
        TestSupport.waitFor { sent("page_time", "7002", "1").any { it.getString("last_point") == "3" } }
        // The reports for p_id 7002, order 1 carry last_point 1, 2 and 3; the set folds
        // duplicates.
        assertEquals(setOf("1", "2", "3"), sent("page_time", "7002", "1").map { it.getString("last_point") }.toSet())
    }

    @Test
    fun bothIndexListsListTheShownPagesNumberedByTheirPlaceInTheWholeList() {
        start("student3", "pass3333")
        val f = open("101", "7001", "31", "1", "1강")
        waitPage(f, "1 / 5")
        tap(web(f).findViewById(R.id.select_idx_q))
        val listQ = f.requireView().findViewById<RecyclerView>(R.id.rv_learning_info_q)
        // Page 4 (index_yn N) is left out.
        assertEquals(listOf("학습 목표", "화면 구성", "기본 입력 따라하기", "정리하기"), rows(listQ).map { it.text.toString() })
        // The selected row marks the current page, so on page 1 only row 0 is selected.
        assertEquals(listOf(true, false, false, false), rows(listQ).map { it.isSelected })
        // Row 3 leads to page 5: page 4 is left out of the list, and each row keeps the number of
        // its place in the whole page list.
        tap(listQ.getChildAt(3))
        waitPage(f, "5 / 5")
        assertEquals(View.GONE, f.requireView().findViewById<View>(R.id.ll_learning_info_layer_q).visibility)

        tap(web(f).findViewById(R.id.select_idx_q))
        // Row 2 is page 3, a video page, so the player takes over from here.
        tap(listQ.getChildAt(2))
        waitPage(f, "3 / 5")
        // The player's controls must show before its index button can be tapped.
        player(f).showController()
        tap(player(f).findViewById(R.id.select_idx))
        val list = player(f).findViewById<RecyclerView>(R.id.rv_learning_info)
        assertEquals(listOf("학습 목표", "화면 구성", "기본 입력 따라하기", "정리하기"), rows(list).map { it.text.toString() })
        // On page 3 only the third row is selected.
        assertEquals(listOf(false, false, true, false), rows(list).map { it.isSelected })
        tap(list.getChildAt(3))
        waitPage(f, "5 / 5")
        assertEquals(View.GONE, player(f).findViewById<View>(R.id.rv_learning_info_layer).visibility)

        // A view model built on a repository that already holds the list starts on page 1's title.
        val title = LearningViewModel(ViewModelProvider(f).get(LearningViewModel::class.java).testRepository).title
        TestSupport.waitFor { title.value == "학습 목표" }
    }

    @Test
    fun wholeMinutesFrom13To20AndLeavingTheScreenReportTheTimeSinceTheLastReport() {
        start("student3", "pass3333")
        val f = open("202", "7002", "42", "2", "2강")
        val timer = ViewModelProvider(f).get(TimerViewModel::class.java)
        val total = ViewModelProvider(f).get(LearningViewModel::class.java).testRepository.wrTotalTimeData
        TestSupport.waitFor { timer.time.value != null }
        // The timer is stopped so the test can set time by hand. base is the stored total in
        // seconds when the lesson opened.
        timer.stopTimer()
        val base = total.value!!.toLong()
        val reports = { sent("time_info", "7002", "2").map { it.getString("wr_totaltime").toLong() } }
        // The timer counts milliseconds from the stored total; a report resets the stored total.
        for (ms in listOf(720000L, 780000L, 810000L, 1200000L, 1260000L, 1290000L)) {
            // Only 780000 and 1200000 ms, whole minutes 13 and 20, send a report. 720000 is minute
            // 12, 1260000 is minute 21, and 810000 and 1290000 are not whole minutes. Each report
            // sends the seconds since the one before: 780 - base, then 1200 - 780 = 420.
            timer.time.value = ms
            // After each report, the test waits until the stored total equals that second count,
            // for example 780000 ms gives "780", before it sets the next value.
            if (ms == 780000L || ms == 1200000L) TestSupport.waitFor { total.value == (ms / 1000).toString() }
        }
        assertEquals(listOf(780 - base, 1200L - 780), reports())
        // timeData holds the seconds not yet reported: 1290 - 1200 = 90.
        assertEquals(1290L - 1200, PrefHelper.timeData)
        // Pausing the activity sends that remainder as a third report of 90.
        controller.pause()
        TestSupport.waitFor { reports().size == 3 }
        assertEquals(90L, reports().last())

        // A timer whose view model is cleared while it runs stops counting.
        val store = ViewModelStore()
        // A timer built outside any fragment, through InjectorUtils' factory, in a store of its
        // own.
        val running = ViewModelProvider(store, InjectorUtils.provideTimerViewModel()).get(TimerViewModel::class.java)
        running.startTimer(0)
        TestSupport.waitFor { running.time.value != null }
        // Clearing the store clears the view model. After 1.5 s its time value must not have
        // moved.
        store.clear()
        val last = running.time.value
        Thread.sleep(1500)
        TestSupport.waitFor { true }
        assertEquals(last, running.time.value)
    }

    @Test
    fun thePageScriptMovesToItsPageAndFinishClosesTheLessonClearingIt() {
        start("student3", "pass3333")
        val f = open("301", "7003", "53", "1", "1강")
        waitPage(f, "1 / 2")
        // NextPageWebView is the interface on the inner webview that the page's own script calls.
        val script = shadowOf(f.requireView().findViewById<WebView>(R.id.webview)).getJavascriptInterface("NextPageWebView")
        val call = { json: String -> script.javaClass.getMethod("callbackBySelectedAnswer", String::class.java).invoke(script, json) }
        // next_lp_odr names the page to move to. With finish false, the call only moves the page.
        call("""[{"ls_idx":"301","next_lp_odr":"2","finish":false}]""")
        waitPage(f, "2 / 2")
        // finish true ends the lesson: home shows, a time report is sent, and PrefHelper's lesson
        // fields are emptied while userID stays.
        call("""[{"ls_idx":"301","next_lp_odr":"2","finish":true}]""")
        TestSupport.waitFor { shown() is HomeFrag && sent("time_info", "7003", "1").isNotEmpty() && PrefHelper.lsIDX == "" }
        assertEquals(listOf("", "", "", ""), listOf(PrefHelper.pId, PrefHelper.sId, PrefHelper.lsOdr, PrefHelper.title))
        assertEquals("student3", PrefHelper.userID)
        // The page left, 2, is reported as a page_time as well.
        TestSupport.waitFor { sent("page_time", "7003", "1").any { it.getString("last_point") == "2" } }
    }
}
