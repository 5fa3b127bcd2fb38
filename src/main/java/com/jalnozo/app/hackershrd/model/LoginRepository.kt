/*
 * Shares login and logout events across the app: code posts to the SingleLiveEvent fields, and
 * observers watch the LiveData views.
 */
package com.jalnozo.app.hackershrd.model

import androidx.lifecycle.LiveData

import com.jalnozo.app.hackershrd.util.SingleLiveEvent

/**
 *  로그인/로그아웃 이벤트를 전달하는 클래스
 */
class LoginRepository {

    // 로그인 이벤트
    val _loginEvent = SingleLiveEvent<Any>()
    val loginEvent: LiveData<Any>
        get() = _loginEvent

    // 로그아웃 이벤트
    val _logoutEvent = SingleLiveEvent<Any>()
    val logoutEvent: LiveData<Any>
        get() = _logoutEvent

    fun clear() {

    }

    companion object {
        @Volatile
        private var instance: LoginRepository? = null
        fun getInstance(): LoginRepository =
            instance ?: synchronized(this) {
                // The null check is repeated under the lock so two racing threads cannot both
                // create an instance.
                instance ?: LoginRepository().also { instance = it }
            }
    }
}
