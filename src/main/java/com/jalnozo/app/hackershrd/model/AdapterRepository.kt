/*
 * Holds two one-shot events: each setter method writes its SingleLiveEvent, and observers can only
 * read them through the LiveData getters, which cannot be written.
 */
package com.jalnozo.app.hackershrd.model

import androidx.lifecycle.LiveData
import com.jalnozo.app.hackershrd.util.SingleLiveEvent

class AdapterRepository() {
    private val _learningInfoEvent = SingleLiveEvent<Int>()
    val learningInfoEvent: LiveData<Int>
        get() = _learningInfoEvent

    private val _recentLecEvent = SingleLiveEvent<String>()
    val recentLecEvent: LiveData<String>
        get() = _recentLecEvent

    fun learningInfoEvent(pos: Int){
        _learningInfoEvent.value = pos
    }

    fun recentLecEvent(url: String){
        _recentLecEvent.value = url
    }
}
