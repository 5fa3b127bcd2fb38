/*
 * Stores the user's answer to the push-notification prompt in PrefHelper. It then emits 0 for
 * consent or 1 for refusal through notiPushEvent.
 */
package com.jalnozo.app.hackershrd.viewmodels

import androidx.lifecycle.LiveData

import com.jalnozo.app.hackershrd.BaseViewModel
import com.jalnozo.app.hackershrd.PrefHelper
import com.jalnozo.app.hackershrd.util.SingleLiveEvent

class IntroViewModel() : BaseViewModel() {
    private val _notiPushEvent = SingleLiveEvent<Int>()
    val notiPushEvent: LiveData<Int> = _notiPushEvent

    /**
     * Marks the prompt as answered whatever the choice. pushAD and push both take the answer.
     * Refusing also turns pushNightAD off, while consenting leaves it as stored.
     */
    fun confirmationPush(check:Boolean){
        PrefHelper.confirmationPush = true
        PrefHelper.pushAD = check
        PrefHelper.push =check
        if (check){
            _notiPushEvent.value = 0
        }else{
            _notiPushEvent.value = 1
            PrefHelper.pushNightAD = false
        }
    }
}
