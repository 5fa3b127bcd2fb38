/*
 * Holds the texts and button labels that a dialog binds to, and turns button taps into one-shot
 * events. Views fill title, subMsg, msg, positive and negative. A tap calls positiveEvent or
 * negativeEvent with a message, and observers receive it through the read-only LiveData.
 * dissMissEvent is a separate one-shot signal.
 */
package com.jalnozo.app.hackershrd.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.jalnozo.app.hackershrd.BaseViewModel
import com.jalnozo.app.hackershrd.util.NetworkUtil
import com.jalnozo.app.hackershrd.util.SingleLiveEvent

class AlertViewModel(val networkUtil: NetworkUtil) : BaseViewModel() {

    val title: MutableLiveData<String> = MutableLiveData()
    val subMsg: MutableLiveData<String> = MutableLiveData()
    val msg: MutableLiveData<String> = MutableLiveData()
    val positive: MutableLiveData<String> = MutableLiveData()
    val negative: MutableLiveData<String> = MutableLiveData()
    val dissMissEvent: SingleLiveEvent<Any> = SingleLiveEvent()

    // The dialog's buttons hand back the message shown, so a screen can tell its dialogs apart.
    private val _positiveEvent = SingleLiveEvent<String>()
    val positiveEvent: LiveData<String> = _positiveEvent
    private val _negativeEvent = SingleLiveEvent<String>()
    val negativeEvent: LiveData<String> = _negativeEvent

    /**
     * A null msg is passed through unchanged as the event value.
     */
    fun positiveEvent(msg: String?) {
        _positiveEvent.value = msg
    }

    fun negativeEvent(msg: String?) {
        _negativeEvent.value = msg
    }

    /**
     * The TYPE_CONFIRM default is set with postValue, so it arrives later on the main thread and
     * not during construction. A value set directly before then is overwritten by this default.
     */
    val alertType: MutableLiveData<ALERT_TYPE> = MutableLiveData<ALERT_TYPE>().apply { this.postValue(ALERT_TYPE.TYPE_CONFIRM) }

    class Factory(val networkUtil: NetworkUtil) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T = AlertViewModel(networkUtil) as T

    }
}
