/*
 * Feeds push messages through TestSupport.push and reads the outcome back from the shadow
 * NotificationManager under id 117. setUp turns on both push flags, so each test switches off only
 * what it checks. receive() supplies a fixed title, body and route, with an optional image URL.
 * Image messages are tried against two paths on the test server, one that loads and one that does
 * not.
 */
package com.jalnozo.app.hackershrd

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {

    /**
     * A getter, so each use fetches the service from the current application.
     */
    private val manager get() = RuntimeEnvironment.getApplication()
        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Before
    fun setUp() {
        TestSupport.clearPrefs()
        PrefHelper.push = true
        // A message shows only when both flags are on, as the second test confirms.
        PrefHelper.pushAD = true
    }

    private fun receive(route: String? = "https://class.lecture-site.example/event", image: String? = null) =
        TestSupport.push("새 강의", "지금 확인해 보세요", route, image)

    /**
     * This returns null when nothing has been posted under this id, and the negative cases rely on
     * that.
     */
    private fun posted(): Notification? = shadowOf(manager).getNotification(117)

    @Test
    fun aMessageWithARouteIsPostedAndOpensTheRoute() {
        receive()
        val notification = posted()!!
        assertEquals("3040", notification.channelId)
        assertEquals("새 강의", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("지금 확인해 보세요", notification.extras.getString(Notification.EXTRA_TEXT))
        // savedIntent is the intent wrapped in the PendingIntent, and its data must be the route.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals("https://class.lecture-site.example/event", opened.dataString)
        assertEquals(R.drawable.noti_icon, notification.smallIcon.resId)
    }

    @Test
    fun nothingIsPostedWithoutARouteOrWithEitherPushFlagOff() {
        receive(route = null)
        // A missing route alone stops the notification, even with both flags on.
        assertNull(posted())
        PrefHelper.pushAD = false
        receive()
        assertNull(posted())
        PrefHelper.pushAD = true
        PrefHelper.push = false
        receive()
        assertNull(posted())
    }

    @Test
    fun anImageMessageIsPostedInTheBigPictureStyleWithOrWithoutThePicture() {
        receive(image = "${TestSupport.server}img/push.png")
        // The image case is polled, unlike the route-only case, because it is not posted by the
        // time receive returns.
        TestSupport.waitFor { posted() != null }
        assertNotNull(posted()!!.extras.get(Notification.EXTRA_PICTURE))
        assertEquals("▼ 두손가락을 이용해 아래로 내려주세요 ▼", posted()!!.extras.getString(Notification.EXTRA_TEXT))

        // Cancelling first keeps posted() from returning the earlier image notification.
        manager.cancelAll()
        receive(image = "${TestSupport.server}img/missing.png")
        TestSupport.waitFor { posted() != null }
        // Without a picture, the body appears as summary text and no picture extra is set.
        assertEquals("지금 확인해 보세요", posted()!!.extras.getString(Notification.EXTRA_SUMMARY_TEXT))
        assertNull(posted()!!.extras.get(Notification.EXTRA_PICTURE))
    }
}
