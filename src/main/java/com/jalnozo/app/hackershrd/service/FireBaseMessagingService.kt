/*
 * Turns incoming push messages into a system notification that opens a link when tapped, but only
 * when both push preferences are on. onMessageReceived copies the notification's image, body and
 * title and the "routeName" data entry into fields, and sendNotification then reads those fields,
 * so the two must run in that order for the same message. Without an image URL the notification is
 * posted at once. With one, Glide fetches the bitmap and a big-picture notification is posted from
 * its callbacks. Every post uses the same ID, so a new message replaces the one already shown.
 */
package com.jalnozo.app.hackershrd.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import androidx.core.app.NotificationCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.jalnozo.app.hackershrd.PrefHelper
import com.jalnozo.app.hackershrd.R

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FireBaseMessagingService : FirebaseMessagingService() {
    /**
     * The one notification ID used by every notify call, so messages never stack.
     */
    val NOTI_ID = 117
    lateinit var manager: NotificationManager
    lateinit var builder: NotificationCompat.Builder
    private var mImage: String? = null
    private var mLink: String? = null
    private var mMessage: String? = null
    private var mTitle: String? = null


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Missing parts become "" rather than null. An absent imageUrl therefore yields "", which
        // later sends the message down the immediate, picture-free branch.
        mImage = if (remoteMessage.notification?.imageUrl != null) remoteMessage.notification?.imageUrl?.toString() else ""
        mMessage = if (remoteMessage.notification?.body != null) remoteMessage.notification?.body else ""
        mTitle = if (remoteMessage.notification?.title != null) remoteMessage.notification?.title else ""

        // Read from the data payload rather than the notification block. It is null when the key
        // is absent, and sendNotification then posts nothing.
        mLink = remoteMessage.data.get("routeName")

        // Both preference flags must be true before anything is shown.
        if (PrefHelper.push) {
            if (PrefHelper.pushAD) {
                if (mMessage != null && mTitle != null){
                    sendNotification()
                }
            }
        }
    }

    private fun sendNotification() {
        // Null or empty links stop here, because the tap action needs a URI to open.
        if (TextUtils.isEmpty(mLink)) return

        manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // From API 26 a notification must name a channel. Creating channel "3040" on every message
        // does not add a second channel with the same ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    NotificationChannel("3040", "hrd_adv", NotificationManager.IMPORTANCE_DEFAULT).apply {
                        description = "adv"
                    })
            builder = NotificationCompat.Builder(this, "3040")

        } else {
            // Older versions have no channels, so the builder is made without a channel ID.
            builder = NotificationCompat.Builder(this)
        }

        builder.setSmallIcon(notificationIcon)
        builder.setContentTitle(mTitle)
        builder.setContentText(mMessage)
        builder.setAutoCancel(true)

        // Tapping starts whatever activity handles this URI with ACTION_VIEW.
        val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(mLink))

        // Every message uses request code 10.
        val pendingIntent = PendingIntent.getActivity(this, 10, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        builder.setContentIntent(pendingIntent)

        // The empty check covers the "" set for a missing image as well as null.
        if (mImage.isNullOrEmpty()) {
            builder.setContentText(mMessage)
            manager.notify(NOTI_ID, builder.build())
        } else {
            // The style is handed to the main thread before the image load starts. The
            // notification is then posted only from the Glide callbacks, once per outcome, with
            // this message's fields even when the next message has replaced them.
            val title = mTitle
            val message = mMessage
            val image = mImage
            val builder = builder
            Flowable.just(NotificationCompat.BigPictureStyle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { style ->
                        style.setBigContentTitle(title)
                        style.setSummaryText(message)

                        // submit() loads the bitmap away from the main thread. The listener below
                        // is the only place this branch posts the notification.
                        Glide.with(applicationContext)
                                .asBitmap()
                                .load(image)
                                .addListener(object : RequestListener<Bitmap> {
                                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                                        // On failure the style has a title and summary but no
                                        // picture, and the collapsed text stays the message.
                                        builder.setStyle(style)
                                        manager.notify(NOTI_ID, builder.build())
                                        // Returning false leaves Glide's own handling of the
                                        // failure in place.
                                        return false
                                    }

                                    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                        style.bigPicture(resource)
                                        // Once the picture is loaded, a fixed string replaces the
                                        // collapsed text. The message is still shown as the
                                        // style's summary.
                                        builder.setContentText("▼ 두손가락을 이용해 아래로 내려주세요 ▼")
                                        builder.setStyle(style)
                                        manager.notify(NOTI_ID, builder.build())
                                        return false
                                    }
                                }).submit()
                    }
        }
    }


    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    private val notificationIcon: Int
        get() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                return R.drawable.noti_icon
            }
            return R.drawable.noti_icon
        }


}
