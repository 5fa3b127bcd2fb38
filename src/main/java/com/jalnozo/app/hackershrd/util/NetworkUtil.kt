package com.jalnozo.app.hackershrd.util

import android.content.Context
import android.net.ConnectivityManager

import com.jalnozo.app.hackershrd.util.network.Api

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import java.util.concurrent.TimeUnit

/**
 * The Api clients of the lecture site. The address comes from the lecture.server system property,
 * read once when the instance is built.
 */
class NetworkUtil {

    val baseUrl: String = System.getProperty("lecture.server") ?: "https://class.lecture-site.example/"

    private val client = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    private val restAdapter = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    // 강의 정보
    val retrofit: Api = restAdapter.create(Api::class.java)

    // 학습 시간 (timeInfo)
    val retrofit2: Api = restAdapter.create(Api::class.java)

    // 로그인 / 로그아웃
    val retrofitLogin: Api = restAdapter.create(Api::class.java)

    companion object {
        const val TYPE_NOT_CONNECTED = 0
        const val TYPE_WIFI = 1
        const val TYPE_MOBILE = 2

        @Volatile
        private var instance: NetworkUtil? = null

        fun getInstance(): NetworkUtil =
            instance ?: synchronized(this) {
                instance ?: NetworkUtil().also { instance = it }
            }

        /**
         * 0 when offline, 2 on mobile data, 1 on Wi-Fi or any other connected network.
         */
        @Suppress("DEPRECATION")
        fun getConnectivityStatus(context: Context): Int {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return TYPE_NOT_CONNECTED
            val info = manager.activeNetworkInfo
            if (info == null || !info.isConnected) return TYPE_NOT_CONNECTED
            return if (info.type == ConnectivityManager.TYPE_MOBILE) TYPE_MOBILE else TYPE_WIFI
        }
    }
}
