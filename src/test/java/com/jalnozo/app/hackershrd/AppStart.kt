package com.jalnozo.app.hackershrd

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The start of the app for a person, not a test of it: `./start` runs this under Robolectric with
 * the stand-in server up. It starts the app as its host does (the application, then the launcher
 * IntroAct), carries out the steps given in the `steps` property (separated by `;`) as a user
 * would, and prints what each screen shows after each one.
 *
 * Steps: tap <text or #id>, type <#id or "hint"> <text>, back, grant, deny, return (come back from another
 * app's screen), js <interface>.<method> <argument>, net off, net on, wait.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    private val activities = ArrayList<Activity>()
    private val answered = HashSet<Any>()
    private var lastToast: android.widget.Toast? = null

    @Test
    fun start() {
        TestSupport.server
        activities.add(Robolectric.buildActivity(IntroAct::class.java).setup().get())
        settle()
        show("start")
        for (step in (System.getProperty("steps") ?: "").split(";").map { it.trim() }.filter { it.isNotEmpty() }) {
            try {
                perform(step)
            } catch (e: Exception) {
                println("!! $step: $e")
            }
            settle()
            show(step)
        }
    }

    private val current: Activity? get() = activities.lastOrNull { !it.isFinishing && !it.isDestroyed }

    private fun perform(step: String) {
        val word = step.substringBefore(' ')
        val rest = step.substringAfter(' ', "")
        val activity = current ?: error("the app has ended")
        when (word) {
            "tap" -> {
                // A tap lands on the nearest view that takes taps, as a finger's would.
                var view = find(rest) ?: error("nothing shows \"$rest\"")
                while (!view.isClickable && view.parent is View) view = view.parent as View
                view.performClick()
            }
            "type" -> {
                // type <#id> <text>, or type "<hint>" <text> for a field without an id
                val field = if (rest.startsWith("\"")) rest.substring(1).substringBefore('"') else rest.substringBefore(' ')
                (find(field) as EditText).setText(rest.removePrefix("\"$field\"").removePrefix(field).trim())
            }
            "back" -> activity.onBackPressed()
            "grant", "deny" -> answerPermissions(activity, word == "grant")
            "return" -> {
                // The newest screen opened for a result that is not a permission request.
                var opened = shadowOf(activity).nextStartedActivityForResult
                while (opened.intent.action?.endsWith("REQUEST_PERMISSIONS") == true) {
                    opened = shadowOf(activity).nextStartedActivityForResult
                }
                shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_CANCELED, null)
            }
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
            "wait" -> Thread.sleep(1000)
            else -> error("unknown step")
        }
    }

    private fun answerPermissions(activity: Activity, grant: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        val app = shadowOf(activity.application)
        if (grant) app.grantPermissions(Manifest.permission.READ_PHONE_STATE)
        else app.denyPermissions(Manifest.permission.READ_PHONE_STATE)
        if (request != null && answered.add(request)) TestSupport.answerPermissions(activity, request, grant)
    }

    /** Runs the looper while answers come back, and follows the activities the app starts. */
    private fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            for (activity in activities.toList()) {
                val next = shadowOf(activity).peekNextStartedActivity()
                if (next?.component?.packageName == activity.packageName && answered.add(next)) {
                    val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                    activities.add(Robolectric.buildActivity(type, next).setup().get())
                }
            }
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

    private fun idName(view: View): String? =
        if (view.id > 0) try { view.resources.getResourceEntryName(view.id) } catch (e: Exception) { null } else null

    private fun find(what: String): View? = views().firstOrNull {
        if (what.startsWith("#")) idName(it) == what.substring(1)
        else it is TextView && (it.text.toString() == what || it is EditText && it.hint?.toString() == what)
    } ?: views().firstOrNull { !what.startsWith("#") && it is TextView && it.text.toString().contains(what) }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun show(step: String) {
        println("==== after: $step")
        val activity = current
        if (activity == null) {
            println("(the app has ended)")
            return
        }
        val shown = if (activity is FragmentActivity) fragments(activity.supportFragmentManager)
            .filter { it.isVisible || it is DialogFragment }.joinToString { it.javaClass.simpleName } else ""
        println("screen: ${activity.javaClass.simpleName}  [$shown]")
        val toast = ShadowToast.getLatestToast()
        if (toast != null && toast !== lastToast) {
            lastToast = toast
            println("toast: ${ShadowToast.getTextOfLatestToast() ?: (toast.view as? TextView)?.text
                ?: views(toast.view).filterIsInstance<TextView>().joinToString(" ") { it.text }}")
        }
        for ((index, root) in roots().withIndex()) {
            if (index < roots().size - 1) println("-- dialog --")
            for (view in views(root)) {
                val id = idName(view)?.let { "#$it" } ?: ""
                when {
                    view is CompoundButton -> println("[${if (view.isChecked) "x" else " "}] ${view.text} $id")
                    view is EditText -> println("<${view.text.ifEmpty { view.hint ?: "" }}> $id")
                    view is TextView && view.text.isNotBlank() -> println("${view.text.toString().replace('\n', ' ')} ${if (view.isClickable) id else ""}".trimEnd())
                    view is WebView -> println("web $id: ${shadowOf(view).lastLoadedUrl}")
                    view.hasOnClickListeners() && id.isNotEmpty() -> println("($id)")
                }
            }
        }
    }
}
