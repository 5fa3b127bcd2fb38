package com.jalnozo.app.hackershrd

import android.app.Application
import android.content.Context

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

class HackersHrdApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        globalApplicationContext = applicationContext

        // Placeholder options so FirebaseMessaging and FirebaseCrashlytics answer without a real
        // project behind them.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(
                this,
                FirebaseOptions.Builder()
                    .setApplicationId("1:000000000000:android:0000000000000000")
                    .setProjectId("lecture-app-local")
                    .setApiKey("AIzaLocalStandInKeyNotForAnyRealService")
                    .build()
            )
        }
    }

    companion object {
        /**
         * Set in onCreate, so it must not be read before the application has been created.
         */
        lateinit var globalApplicationContext: Context
    }
}
