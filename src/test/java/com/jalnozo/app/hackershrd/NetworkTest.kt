/*
 * Checks how the app reacts to connectivity. An offline broadcast to a running MainAct starts
 * NetworkAct. That screen finishes from its connect button only once TestSupport reports the
 * network as up, and quits on back only after a second press. broadcastTo sets up MainAct first,
 * then flips the simulated state and sends the broadcast, so the receiver sees the new state.
 */
package com.jalnozo.app.hackershrd

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    @Before
    fun setUp() = TestSupport.clearPrefs()

    /** MainAct as it runs, then a connectivity broadcast with the network on or off. */
    private fun broadcastTo(online: Boolean): MainAct {
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        // The state is changed only after setup, so the activity starts normally and just the
        // broadcast carries the change.
        TestSupport.setOnline(online)
        main.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        TestSupport.waitFor { true }
        return main
    }

    @Test
    fun goingOfflineOpensTheOfflineScreenWhichReturnsOnceOnline() {
        val main = broadcastTo(online = false)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(NetworkAct::class.java.name, started.component?.className)

        // The intent MainAct started is passed on, so NetworkAct is built exactly as it was asked
        // for.
        val offline = Robolectric.buildActivity(NetworkAct::class.java, started).setup().get()
        assertTrue(PrefHelper.isNetwork)
        // The network is still off here, so this first click must leave the screen open.
        offline.findViewById<android.view.View>(R.id.connect).performClick()
        assertFalse(offline.isFinishing)
        TestSupport.setOnline(true)
        offline.findViewById<android.view.View>(R.id.connect).performClick()
        assertTrue(offline.isFinishing)
        // The caller is expected to receive result code 10 when the screen closes.
        assertEquals(10, shadowOf(offline).resultCode)
    }

    @Test
    fun anOnlineBroadcastOpensNothing() {
        val main = broadcastTo(online = true)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun backLeavesTheAppOnlyWhenPressedTwiceWithinTwoSeconds() {
        TestSupport.setOnline(false)
        val offline: Activity = Robolectric.buildActivity(NetworkAct::class.java).setup().get()
        offline.onBackPressed()
        // The pause stays well inside two seconds, and a single press alone must not finish the
        // activity.
        Thread.sleep(300)
        TestSupport.waitFor { true }
        assertFalse(offline.isFinishing)
        offline.onBackPressed()
        TestSupport.waitFor {
            // Sleeping inside the condition spaces out the polls, giving the delayed finish time
            // to run.
            Thread.sleep(50)
            offline.isFinishing
        }
    }
}
