/*
 * Backs a screen header. title and showSubView are bound from the layout, and showSubView starts
 * as false. type is left empty for the view to set. Taps on back or settings become one-shot
 * events that a host observes through backEvent and callSettingEvent.
 */
package com.jalnozo.app.hackershrd.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.jalnozo.app.hackershrd.BaseViewModel
import com.jalnozo.app.hackershrd.util.SingleLiveEvent

class HeaderViewModel : BaseViewModel() {
    val title: MutableLiveData<String> = MutableLiveData()

    private val _backEvent = SingleLiveEvent<Any>()
    val backEvent: LiveData<Any> = _backEvent

    private val _callSettingEvent = SingleLiveEvent<Any>()
    val callSettingEvent: LiveData<Any> = _callSettingEvent

    val showSubView: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { this.value = false }

    val type: MutableLiveData<Int> = MutableLiveData()

    /**
     * Fires the back event with no payload. Observers only learn that the tap happened.
     */
    fun backEvent() {
        _backEvent.call()
    }

    /**
     * Fires the settings event the same way, with no payload.
     */
    fun callSettingEvent() {
        _callSettingEvent.call()
    }

    fun clear() {

    }

    class Factory() : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T = HeaderViewModel() as T
    }
}
