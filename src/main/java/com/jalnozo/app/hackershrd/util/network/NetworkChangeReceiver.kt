package com.jalnozo.app.hackershrd.util.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.jalnozo.app.hackershrd.ui.activity.NetworkAct
import com.jalnozo.app.hackershrd.util.NetworkUtil

/**
 * 네트워크 변화 감지하는 리시버
 */

class NetworkChangeReceiver : BroadcastReceiver() {

    /**
     * Only TYPE_NOT_CONNECTED leads to any action; every other value is ignored.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        // 네트워크 상태 가져오기
        when (NetworkUtil.getConnectivityStatus(context)) {
            NetworkUtil.TYPE_NOT_CONNECTED -> {
                //네트워크 없을때 액션
                Intent(context, NetworkAct::class.java).apply {
                    // The receiver's context is not an Activity, so starting one without this flag
                    // throws. Each such broadcast starts it again.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }.run { context.startActivity(this) }

            }

            else -> {
            }
        }
    }
}
