package com.jalnozo.app.hackershrd

import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.Shadows.shadowOf
import java.net.URL

/**
 * Test helpers: the stand-in server from stubs/server, started once for the whole run and set as
 * the app's `lecture.server` setting, and a wait that runs the main looper while the app's
 * background requests come back.
 */
object TestSupport {
    val server: String by lazy { System.getProperty("lecture.server") ?: startServer() }

    private fun startServer(): String {
        val process = ProcessBuilder("python3", "stubs/server/lecture_server.py", "--port", "0")
            .redirectError(ProcessBuilder.Redirect.DISCARD).start()
        val line = process.inputStream.bufferedReader().readLine()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val url = line.substringAfter("listening on ").trim()
        System.setProperty("lecture.server", url)
        return url
    }

    /** Answers a permission request as the system's permission screen does, which ends the request. */
    fun answerPermissions(activity: android.app.Activity, request: ShadowActivity.PermissionsRequest, grant: Boolean) {
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        val data = Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                IntArray(request.requestedPermissions.size) { result })
        ReflectionHelpers.callInstanceMethod<Unit>(activity, "dispatchRequestPermissionsResult",
            ClassParameter.from(Int::class.javaPrimitiveType, request.requestCode),
            ClassParameter.from(Intent::class.java, data))
    }

    /** Sets what the device's connectivity reports: Wi-Fi, or no network at all. */
    fun setOnline(online: Boolean) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(manager).setActiveNetworkInfo(if (!online) null else ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    }

    /** Hands a message to FireBaseMessagingService as Firebase does: notification fields and routeName. */
    fun push(title: String, body: String, route: String?, image: String?) {
        val data = android.os.Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", title)
            putString("gcm.n.body", body)
            if (image != null) putString("gcm.n.image", image)
            if (route != null) putString("routeName", route)
        }
        org.robolectric.Robolectric.buildService(com.jalnozo.app.hackershrd.service.FireBaseMessagingService::class.java)
            .create().get().onMessageReceived(com.google.firebase.messaging.RemoteMessage(data))
    }

    /** Reads back what the server was told, e.g. received("agree"). */
    fun received(kind: String): String = URL("${server}common/received.php?kind=$kind").readText()

    fun post(path: String, form: String): String {
        val connection = URL(server + path).openConnection() as java.net.HttpURLConnection
        connection.doOutput = true
        connection.outputStream.use { it.write(form.toByteArray()) }
        return connection.inputStream.bufferedReader().readText()
    }

    fun waitFor(timeoutMs: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * Empties PrefHelper's file and drops the shared repositories, which outlive each test's
     * application in this JVM (with observers of screens that earlier tests left open).
     */
    fun clearPrefs() {
        server
        val field = PrefHelper::class.java.getDeclaredField("pref").apply { isAccessible = true }
        (field.get(PrefHelper) as android.content.SharedPreferences).edit().clear().commit()
        for (type in listOf(com.jalnozo.app.hackershrd.model.LoginRepository::class.java,
                com.jalnozo.app.hackershrd.model.RecentLecListRepository::class.java)) {
            type.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }
}
