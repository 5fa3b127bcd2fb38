/*
 * Backs a login screen: the id and pw fields feed postLoginEvent, which validates them, calls the
 * login endpoint on an IO thread and maps the returned result code either to stored preferences or
 * to error signals. A successful login writes the user's data to PrefHelper and fires the shared
 * repository login event, which loginObserver turns into the greeting in userId. postLogoutEvent
 * follows the same pattern for logout and clears the stored ID and log key on success. The
 * repository observer and text adapters set up at construction are released in onCleared, so this
 * view model owns their lifetime.
 */
package com.jalnozo.app.hackershrd.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnozo.app.hackershrd.BaseViewModel
import com.jalnozo.app.hackershrd.CheckedWatcher
import com.jalnozo.app.hackershrd.PrefHelper
import com.jalnozo.app.hackershrd.TextWatcherAdapter
import com.jalnozo.app.hackershrd.model.LoginRepository
import com.jalnozo.app.hackershrd.model.LoginResultData
import com.jalnozo.app.hackershrd.util.NetworkUtil
import com.jalnozo.app.hackershrd.util.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoginViewModel(val networkUtil: NetworkUtil,
                     val loginRepository: LoginRepository) : BaseViewModel() {

    private val _logoutEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    private val _postLogoutEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    private val _idErrorEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    private val _pwErrorEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    private val _id_pwErrorEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val msg = MutableLiveData<String>()
    val autoLogin = MutableLiveData<Boolean>().apply { postValue(false) }
    val id = MutableLiveData<String>()
    val pw = MutableLiveData<String>()
    /**
     * Greeting text: empty when no user name is stored, otherwise the stored name followed by the
     * greeting suffix; loginObserver replaces it and a successful logout empties it.
     */
    val userId = MutableLiveData<String>().apply {
        if (PrefHelper.userName == "") {
            postValue("")
        } else {
            postValue(PrefHelper.userName + "님 환영합니다!")
        }
    }
    /**
     * Adapters wrapping the field LiveData for binding; the three text adapters are cleared in
     * onCleared.
     */
    val idWatcher = TextWatcherAdapter(id)
    val userWatcher = TextWatcherAdapter(userId)
    val pwWatcher = TextWatcherAdapter(pw)
    val autoLoginWatcher = CheckedWatcher(autoLogin)

    /**
     * Read-only views of the private events, so only this class can fire them.
     */
    val idErrorEvent: LiveData<Any>
        get() = _idErrorEvent
    val pwErrorEvent: LiveData<Any>
        get() = _pwErrorEvent
    val iDPwErrorEvent: LiveData<Any>
        get() = _id_pwErrorEvent
    val logoutEvent: LiveData<Any>
        get() = _logoutEvent
    val postLogoutEvent: LiveData<Any>
        get() = _postLogoutEvent

    // Observed without a lifecycle owner, so this fires on every call to the repository's login
    // event, including the one made after a successful postLoginEvent, until onCleared removes it.
    // Here the greeting is built from the user ID, not the name.
    private val loginObserver = Observer<Any> {
        userId.postValue(PrefHelper.userID + "님 환영합니다!")
    }

    init {
        // Paired with removeObserver in onCleared; observeForever has no lifecycle owner, so
        // without that removal the repository would keep holding this view model.
        loginRepository.loginEvent.observeForever(loginObserver)
        autoLogin.value = true
    }

    fun postLoginEvent() {
        if (validateInputs()) {
            // Runs only when validateInputs passes. hideProgress runs after a response and in the
            // error handler.
            disposables.add(networkUtil.retrofitLogin.PostLogin(id.value, pw.value, "login")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterSuccess { hideProgress() }
                .subscribe({ loginResultData: LoginResultData ->
                    if (loginResultData.code == "1") {
                        // Code "1" is success: the login data is persisted before the repository
                        // event fires, so loginObserver reads the new userID.
                        PrefHelper.userID = loginResultData.loginData.mbId
                        PrefHelper.userName = loginResultData.loginData.mb_name
                        PrefHelper.userEmail = loginResultData.loginData.mb_email
                        PrefHelper.logKey = loginResultData.loginData.logKey
                        // A null checkbox value is stored as false.
                        PrefHelper.autoLogin = autoLogin.value == true
                        loginRepository._loginEvent.call()
                    } else if (loginResultData.code == "0") {
                        //기타 오류
                        _error.postValue(loginResultData.msg)
                    } else if (loginResultData.code == "7") {
                        //휴면 계졍
                        _error.postValue("dormant_account")
                    } else if (loginResultData.code == "3") {
                        //페스워드 틀림
                        _id_pwErrorEvent.call()
                    } else {
                        // Any code other than 1, 0, 7 or 3, for example "5", falls through to the
                        // generic id/password error key.
                        _error.postValue("error_incorrect_id_password")
                    }
                }, { e: Throwable ->
                    FirebaseCrashlytics.getInstance().log("Error = $e")
                    e.printStackTrace()
                    hideProgress()
                    // Network or parsing failures surface as one fixed server-error message
                    // instead of a result code.
                    _error.postValue("서버 에러")
                }))
        }
    }

    fun logoutEvent() {
        _logoutEvent.call()
    }

    fun postLogoutEvent() {
        // Sends the stored user ID and log key with no input check, using the same threading and
        // progress handling as postLoginEvent.
        disposables.add(networkUtil.retrofitLogin.PostLogOut(PrefHelper.userID, PrefHelper.logKey, "logout")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterSuccess { hideProgress() }
                .subscribe({ loginResultData: LoginResultData ->
                    if (loginResultData.code == "1") {
                        PrefHelper.userID = ""
                        PrefHelper.logKey = ""
                        // setValue is allowed here because observeOn delivers the result on the
                        // main thread.
                        userId.value = ""
                        _postLogoutEvent.call()
                    } else if (loginResultData.code == "0") {
                        //기타 오류
                        _error.postValue(loginResultData.msg)
                    } else if (loginResultData.code == "7") {
                        //휴면 계졍
                        _error.postValue("dormant_account")
                    } else if (loginResultData.code == "3") {
                        //시스템 오류
                        _error.postValue("error_system")
                    } else {
                        //로그인 정보 틀림
                        _error.postValue("error_incorrect_id_password")
                    }
                }, { e: Throwable ->
                    FirebaseCrashlytics.getInstance().log("Error = $e")
                    e.printStackTrace()
                    hideProgress()
                    _error.postValue("서버 에러")
                }))
    }

    /**
     * Checks id before pw and fires only the first failing event: with both empty, only
     * idErrorEvent fires and the method returns false.
     */
    private fun validateInputs(): Boolean {
        if (id.value.isNullOrEmpty()) {
            _idErrorEvent.call()
        } else if (pw.value.isNullOrEmpty()) {
            _pwErrorEvent.call()
        } else {
            return true
        }
        return false
    }

    override fun onCleared() {
        super.onCleared()
        loginRepository.loginEvent.removeObserver(loginObserver)
        idWatcher.clear()
        pwWatcher.clear()
        userWatcher.clear()
    }


    /**
     * Builds a LoginViewModel whatever modelClass is passed; the unchecked cast relies on callers
     * requesting this class.
     */
    class Factory(val networkUtil: NetworkUtil, val loginRepository: LoginRepository) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return LoginViewModel(networkUtil, loginRepository) as T
        }
    }
}
