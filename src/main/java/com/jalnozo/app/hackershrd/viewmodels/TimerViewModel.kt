/*
 * Drives a count-up display. startTimer subscribes once to a one-second Rx interval and pushes a
 * growing millisecond value into time. stopTimer disposes that subscription so a later start
 * builds a new stream, and dateFormat renders such values as HH:mm:ss.
 */
package com.jalnozo.app.hackershrd.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jalnozo.app.hackershrd.BaseViewModel
import com.jalnozo.app.hackershrd.util.SingleLiveEvent
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class TimerViewModel : BaseViewModel() {
    private var timer: Disposable? = null
    private var tempTime: Long = 0

    val time = SingleLiveEvent<Long>()
    val isSelected = MutableLiveData<Boolean>()
    val isTimer = MutableLiveData<Boolean>()

    init {
        isSelected.value = false
    }

    fun startTimer(sec: Long) {
        isTimer.value = true
        isSelected.value = true
        // A non-zero tempTime takes precedence over the argument as the starting value.
        var now = if (tempTime != 0L) {
            tempTime
        } else {
            sec
        }

        // Runs only when no subscription exists, so calling start again while running does not add
        // a second stream.
        timer ?: let {
            timer =
                Flowable.interval(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(
                    Schedulers.io()
                ).map {
                    // The interval counter starts at 0 on the first tick, one second in. A start
                    // of 5000 therefore emits 6000, 7000 and so on.
                    now + (it * 1000) + 1000
                }.filter {
                    it >= 0
                }.doOnNext {
                    time.value = it
                }.subscribe()
        }
    }

    fun stopTimer() {
        timer?.dispose()
        // Nulling the field lets the guard in startTimer create a fresh subscription next time.
        timer = null
    }

    fun dateFormat(v: Long): String {
        val sdf = SimpleDateFormat("HH:mm:ss", Locale.KOREA)
        sdf.timeZone.rawOffset = 0
        return sdf.format(Date(v))
    }

    override fun onCleared() {
        super.onCleared()
        stopTimer()
        disposables.clear()
    }

    class Factory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Returns a TimerViewModel whatever modelClass is requested.
            return TimerViewModel() as T
        }
    }
}
