package com.jalnozo.app.hackershrd

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.jalnozo.app.hackershrd.ui.activity.IntroAct
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The start of the app for a person, not a test of it: `./start` runs this under Robolectric with
 * the stand-in server up. It starts the app as its host does (the application, then the launcher
 * IntroAct), carries out the steps given in the `steps` property (separated by `;`) as a user
 * would, and prints what each screen shows after each one. Activities go through the lifecycle a
 * phone gives them: one that another screen covers is paused and stopped, and comes back when
 * that screen closes.
 *
 * Steps: tap <text or #id> (a touch), type <#id or "hint"> <text>, back, grant, deny, return (come
 * back from another app's screen), js <interface>.<method> <argument>, net off, net on, wait,
 * push <title>|<body>|<routeName>|<image address>, launch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStart.TaskActivityShadow::class])
class AppStart {
    /**
     * Activity.finishAffinity as a phone does it: the activities under the caller in its task end
     * with it (the app's all share one affinity). Robolectric's own ends the caller alone.
     */
    @Implements(Activity::class)
    class TaskActivityShadow : ShadowActivity() {
        @Implementation
        override fun finishAffinity() {
            super.finishAffinity()
            ending.add(realActivity)
        }

        companion object {
            val ending = HashSet<Activity>()
        }
    }

    /** An activity of the app, with the state of its lifecycle. */
    private class Screen(val controller: ActivityController<out Activity>, val opener: Screen?, val request: IntentForResult?) {
        val activity: Activity get() = controller.get()
        var resumed = true
        var stopped = false
        var destroyed = false

        fun pause() {
            if (resumed) controller.pause()
            resumed = false
        }

        fun restart() {
            if (stopped) controller.restart()
            stopped = false
        }

        fun resume() {
            restart()
            if (!resumed) controller.resume()
            resumed = true
        }

        fun stop() {
            pause()
            if (!stopped) controller.stop()
            stopped = true
        }
    }

    private val screens = ArrayList<Screen>()
    private var away: IntentForResult? = null
    private var asking: IntentForResult? = null
    private val answered = HashSet<Any>()
    private var lastToast: android.widget.Toast? = null
    private var lastNotification: Notification? = null
    private var pushed = false

    @Test
    fun start() {
        TestSupport.server
        launch()
        settle()
        show("start")
        val steps = (System.getProperty("steps") ?: "").split(";").map { it.trim() }.filter { it.isNotEmpty() }
        for ((index, step) in steps.withIndex()) {
            try {
                perform(step)
            } catch (e: Exception) {
                println("!! $step: $e")
            }
            // A person presses back again well within two seconds.
            settle(if (step == "back" && steps.getOrNull(index + 1) == "back") 8 else 40)
            show(step)
        }
    }

    private val top: Screen? get() = screens.lastOrNull { !it.destroyed }
    private val current: Activity? get() = if (away != null) null else top?.activity

    private fun perform(step: String) {
        val word = step.substringBefore(' ')
        val rest = step.substringAfter(' ', "")
        when (word) {
            "launch" -> return launch()
            "push" -> return push(rest.split("|"))
            "wait" -> return Thread.sleep(1000)
            "return" -> return comeBack()
            "back" -> if (away != null) return comeBack()
        }
        val activity = current ?: error(if (away != null) "another app's screen is open" else "the app has ended")
        when (word) {
            "tap" -> touch(find(rest) ?: error("nothing shows \"$rest\""))
            "type" -> {
                // type <#id> <text>, or type "<hint>" <text> for a field without an id
                val field = if (rest.startsWith("\"")) rest.substring(1).substringBefore('"') else rest.substringBefore(' ')
                (find(field) as EditText).setText(rest.removePrefix("\"$field\"").removePrefix(field).trim())
            }
            "back" -> activity.onBackPressed()
            "grant", "deny" -> answerPermissions(activity, word == "grant")
            "js" -> {
                val name = rest.substringBefore('.')
                val method = rest.substringAfter('.').substringBefore(' ')
                val web = views().filterIsInstance<WebView>().first { shadowOf(it).getJavascriptInterface(name) != null }
                val target = shadowOf(web).getJavascriptInterface(name)
                target.javaClass.getMethod(method, String::class.java).invoke(target, rest.substringAfter(' '))
            }
            "net" -> {
                TestSupport.setOnline(rest != "off")
                activity.sendBroadcast(Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION))
            }
            else -> error("unknown step")
        }
    }

    /** The launcher: starts the app anew once it has ended, or brings back its top screen. */
    private fun launch() {
        val running = top
        if (running == null) {
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), IntroAct::class.java)
            screens.add(Screen(Robolectric.buildActivity(IntroAct::class.java, intent).setup(), null, null))
        } else if (away == null) {
            running.resume()
        }
    }

    /** A finger's touch (down, up) where the view shows, on the window on top. */
    private fun touch(view: View) {
        // Out of sight in a scrolling list, a person scrolls to it first.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val window = roots().first()
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val origin = IntArray(2).also { window.getLocationOnScreen(it) }
        val x = at[0] - origin[0] + view.width / 2f
        val y = at[1] - origin[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            window.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** A message as Firebase hands it on; an address that starts with / is on the stand-in server. */
    private fun push(fields: List<String>) {
        fun address(text: String?) = text?.ifEmpty { null }?.let { if (it.startsWith("/")) TestSupport.server + it.substring(1) else it }
        pushed = true
        TestSupport.push(fields[0], fields.getOrElse(1) { "" }, address(fields.getOrNull(2)), address(fields.getOrNull(3)))
    }

    private fun answerPermissions(activity: Activity, grant: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        val app = shadowOf(activity.application)
        if (grant) app.grantPermissions(Manifest.permission.READ_PHONE_STATE)
        else app.denyPermissions(Manifest.permission.READ_PHONE_STATE)
        if (request != null && answered.add(request)) TestSupport.answerPermissions(activity, request, grant)
        // The permission screen closes and the activity under it resumes.
        if (asking != null) {
            asking = null
            top?.resume()
        }
    }

    /** Back from another app's screen, which gives no result. */
    private fun comeBack() {
        val request = away ?: error("no other app's screen is open")
        away = null
        val screen = top ?: return
        screen.restart()
        if (request.requestCode >= 0) shadowOf(screen.activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        screen.resume()
    }

    /** Opens what the app started: a screen of its own, another app's screen, or a permission request. */
    private fun open(request: IntentForResult) {
        val intent = request.intent
        val below = top
        when {
            intent.action?.endsWith("REQUEST_PERMISSIONS") == true -> {
                // The permission screen lets the activity under it show, so it is paused only.
                below?.pause()
                asking = request
            }
            intent.component?.packageName == RuntimeEnvironment.getApplication().packageName -> {
                below?.pause()
                val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                screens.add(Screen(Robolectric.buildActivity(type, intent).setup(), below, request))
                below?.stop()
            }
            else -> {
                below?.stop()
                away = request
            }
        }
    }

    /** Ends a finishing activity; the one under it, if it stays, comes back first with its result. */
    private fun close(screen: Screen) {
        val wasTop = screen === top
        screen.pause()
        val under = screens.subList(0, screens.indexOf(screen)).lastOrNull { !it.destroyed && !it.activity.isFinishing }
        if (wasTop && under != null && away == null) {
            under.restart()
            val request = screen.request
            if (request != null && request.requestCode >= 0 && screen.opener === under) {
                val closing = shadowOf(screen.activity)
                shadowOf(under.activity).receiveResult(request.intent, closing.resultCode, closing.resultIntent)
            }
            under.resume()
        }
        screen.stop()
        screen.controller.destroy()
        screen.destroyed = true
    }

    /** Runs the looper while answers come back, and follows the activities the app starts and ends. */
    private fun settle(rounds: Int = 40) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Any activity's shadow reads the one log of activities started in this run.
            val log = shadowOf(screens.first().activity)
            generateSequence { log.nextStartedActivityForResult }.toList().reversed().forEach { open(it) }
            for ((index, screen) in screens.withIndex()) if (!screen.destroyed && TaskActivityShadow.ending.remove(screen.activity)) {
                screens.subList(0, index).forEach { it.activity.finish() }
            }
            for (screen in screens.reversed()) if (!screen.destroyed && screen.activity.isFinishing) close(screen)
            Thread.sleep(50)
        }
    }

    private fun roots(): List<View> {
        val activity = current ?: return emptyList()
        val dialogs = ArrayList<Dialog>()
        if (activity is FragmentActivity) collectDialogs(activity.supportFragmentManager, dialogs)
        ShadowDialog.getShownDialogs().filter { it.isShowing && it !in dialogs }.forEach { dialogs.add(it) }
        return dialogs.filter { it.isShowing }.mapNotNull { it.window?.decorView }.reversed() +
            activity.window.decorView
    }

    private fun collectDialogs(manager: FragmentManager, into: MutableList<Dialog>) {
        for (fragment in manager.fragments) {
            if (fragment is DialogFragment) fragment.dialog?.let { into.add(it) }
            collectDialogs(fragment.childFragmentManager, into)
        }
    }

    private fun views(root: View? = null): List<View> {
        val out = ArrayList<View>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            out.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        if (root != null) walk(root) else roots().forEach { walk(it) }
        return out
    }

    /** The name of a view's resource id; an id made at run time has none. */
    private fun idName(view: View): String? =
        if (view.id > 0 && view.id ushr 24 != 0) try { view.resources.getResourceEntryName(view.id) } catch (e: Exception) { null } else null

    private fun find(what: String): View? = views().firstOrNull {
        if (what.startsWith("#")) idName(it) == what.substring(1)
        else it is TextView && (it.text.toString() == what || it is EditText && it.hint?.toString() == what)
    } ?: views().firstOrNull { !what.startsWith("#") && it is TextView && it.text.toString().contains(what) }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun show(step: String) {
        println("==== after: $step")
        val toast = ShadowToast.getLatestToast()
        if (toast != null && toast !== lastToast) {
            lastToast = toast
            val text = ShadowToast.getTextOfLatestToast() ?: (toast.view as? TextView)?.text
                ?: views(toast.view).filterIsInstance<TextView>().joinToString(" ") { it.text }
            println("toast: ${text.toString().replace('\n', ' ')}")
        }
        showNotification()
        val activity = current
        if (activity == null) {
            println(away?.let { "screen: another app's (${it.intent.action} ${it.intent.dataString ?: ""})" } ?: "(the app has ended)")
            return
        }
        val shown = if (activity is FragmentActivity) fragments(activity.supportFragmentManager)
            .filter { it.isVisible || it is DialogFragment }.joinToString { it.javaClass.simpleName } else ""
        println("screen: ${activity.javaClass.simpleName}  [$shown]")
        asking?.let { println("-- asks for: ${it.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")?.joinToString()} --") }
        for ((index, root) in roots().withIndex()) {
            if (index < roots().size - 1) println("-- dialog --")
            for (view in views(root)) {
                val id = idName(view)?.let { "#$it" } ?: ""
                when {
                    view is CompoundButton -> println("[${if (view.isChecked) "x" else " "}] ${view.text} $id${if (view.isEnabled) "" else " (disabled)"}")
                    view is EditText -> println("<${view.text.ifEmpty { view.hint ?: "" }}> $id")
                    view is TextView && view.text.isNotBlank() -> println("${view.text.toString().replace('\n', ' ')} ${if (view.isClickable) id else ""}".trimEnd())
                    view is WebView -> println("web $id: ${shadowOf(view).lastLoadedUrl}")
                    view.hasOnClickListeners() && id.isNotEmpty() -> println("($id)")
                }
            }
        }
    }

    /** The notification the app posted since the last step, or that a push posted none. */
    private fun showNotification() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).allNotifications.lastOrNull()
        if (posted != null && posted !== lastNotification) {
            lastNotification = posted
            val extras = posted.extras
            println("notification: ${extras.getCharSequence(Notification.EXTRA_TITLE)} / ${extras.getCharSequence(Notification.EXTRA_TEXT)}" +
                " / summary: ${extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT) ?: "-"}" +
                " / picture: ${if (extras.get(Notification.EXTRA_PICTURE) != null) "yes" else "no"}" +
                " / opens: ${posted.contentIntent?.let { shadowOf(it).savedIntent.dataString }}")
        } else if (pushed) {
            println("notification: none posted")
        }
        pushed = false
    }
}
