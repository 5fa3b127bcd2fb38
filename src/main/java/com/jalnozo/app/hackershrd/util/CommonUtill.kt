package com.jalnozo.app.hackershrd.util

import android.content.Context
import android.content.pm.PackageManager
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CommonUtill {

    fun getVersionName(context: Context): String =
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }

    /**
     * Shows today's date and the ad-push consent result (type 0 agreed, 1 declined) in a toast
     * drawn with the layout that holds textView (toast_message).
     */
    @Suppress("DEPRECATION")
    fun NoPushNotification(context: Context, textView: TextView, type: Int) {
        val date = SimpleDateFormat("yyyy-MM-dd\n", Locale.KOREA).format(Date())
        textView.text = date + if (type == 0) "광고성 정보 수신에 동의하셨습니다." else "광고성 정보 수신을 거부하셨습니다."

        Toast(context).apply {
            setGravity(Gravity.CENTER, 0, 0)
            duration = Toast.LENGTH_LONG
            view = textView.rootView
        }.show()
    }
}
