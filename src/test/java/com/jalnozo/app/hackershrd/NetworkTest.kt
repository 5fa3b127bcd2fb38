package com.jalnozo.app.hackershrd

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.jalnozo.app.hackershrd.ui.activity.MainAct
import com.jalnozo.app.hackershrd.ui.activity.NetworkAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    @Before
    fun setUp() = TestSupport.clearPrefs()

    private fun network(online: Boolean) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(manager).setActiveNetworkInfo(if (!online) null else ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    }

    @Test
    fun goingOfflineOpensTheOfflineScreenWhichReturnsOnceOnline() {
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        network(false)
        main.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        TestSupport.waitFor { true }
        val started = shadowOf(main).nextStartedActivity
        assertEquals(NetworkAct::class.java.name, started.component?.className)

        val offline = Robolectric.buildActivity(NetworkAct::class.java, started).setup().get()
        assertTrue(PrefHelper.isNetwork)
        offline.findViewById<android.view.View>(R.id.connect).performClick()
        assertFalse(offline.isFinishing)
        network(true)
        offline.findViewById<android.view.View>(R.id.connect).performClick()
        assertTrue(offline.isFinishing)
        assertEquals(10, shadowOf(offline).resultCode)
    }

    @Test
    fun anOnlineBroadcastOpensNothing() {
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        network(true)
        main.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        TestSupport.waitFor { true }
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun backLeavesTheAppOnlyWhenPressedTwiceWithinTwoSeconds() {
        network(false)
        val offline: Activity = Robolectric.buildActivity(NetworkAct::class.java).setup().get()
        offline.onBackPressed()
        Thread.sleep(300)
        TestSupport.waitFor { true }
        assertFalse(offline.isFinishing)
        offline.onBackPressed()
        TestSupport.waitFor {
            Thread.sleep(50)
            offline.isFinishing
        }
    }
}
