package com.jalnozo.app.hackershrd

import androidx.appcompat.app.AppCompatActivity

import io.reactivex.disposables.CompositeDisposable

/**
 * Subscriptions added to disposables end with the activity.
 */
open class BaseActivity : AppCompatActivity() {

    protected val disposables = CompositeDisposable()

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
