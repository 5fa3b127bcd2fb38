/*
 * Backs a settings screen. It holds three push toggles seeded from PrefHelper, name and email
 * fields, one-shot navigation events and toggle signals that only fire on presses. init observes
 * the toggle LiveData forever, so each change is saved to PrefHelper, and switching a parent
 * toggle off cascades false down to its child toggles. onCleared must remove those observers, and
 * it then sends the final push flags to the server on a scope of its own.
 */
package com.jalnozo.app.hackershrd.viewmodels

import android.widget.CompoundButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jalnozo.app.common.data.repository.PushRepositoryImpl
import com.jalnozo.app.common.util.PreferenceManager
import com.jalnozo.app.hackershrd.BaseViewModel
import com.jalnozo.app.hackershrd.CheckedWatcher
import com.jalnozo.app.hackershrd.HackersHrdApplication
import com.jalnozo.app.hackershrd.ItemSelectedWatcher
import com.jalnozo.app.hackershrd.PrefHelper
import com.jalnozo.app.hackershrd.TextWatcherAdapter
import com.jalnozo.app.hackershrd.util.CommonUtill
import com.jalnozo.app.hackershrd.util.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SettingViewModel : BaseViewModel() {
    /**
     * Seeded with postValue, so the stored value arrives on a later main-thread pass, after init
     * has attached pushObserver. The observer then writes the same value back to PrefHelper.
     */
    val _push = MutableLiveData<Boolean>().apply {
        postValue(PrefHelper.push)
    }
    val _pushAd = MutableLiveData<Boolean>().apply {
        postValue(PrefHelper.pushAD)
    }
    val _pushNightAd = MutableLiveData<Boolean>().apply {
        postValue(PrefHelper.pushNightAD)
    }
    val version = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val privateInfo = MutableLiveData<Boolean>()
    val msg = MutableLiveData<String>()
    val name = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    /**
     * These are the same objects as the underscored fields, not read-only views, so callers can
     * also set them, for example through two-way binding.
     */
    val push = _push
    val pushAd = _pushAd
    val pushNightAd = _pushNightAd

    private val _backEvent = SingleLiveEvent<Any>()
    private val _wantHackersEvent = SingleLiveEvent<Any>()
    private val _policyEvent = SingleLiveEvent<Any>()

    val backEvent: LiveData<Any> get() = _backEvent
    val wantHackersEvent: LiveData<Any> get() = _wantHackersEvent
    val policyEvent: LiveData<Any> get() = _policyEvent

    /**
     * Both this and addressWatcher are built over the address LiveData.
     */
    val adressWatcher = ItemSelectedWatcher(address)
    val emailWatcher = TextWatcherAdapter(email)
    val addressWatcher = TextWatcherAdapter(address)
    val nameWatcher = TextWatcherAdapter(name)
    val titleWatcher = TextWatcherAdapter(title)
    val msgWatcher = TextWatcherAdapter(msg)
    val privateInfoWatcher = CheckedWatcher(privateInfo)

    private val _isPressedPushAd = MutableLiveData<Boolean>()
    private val _isPressedNightPushAd = MutableLiveData<Boolean>()
    val isPressedPushAd: LiveData<Boolean> get() = _isPressedPushAd
    val isPressedNightPushAd: LiveData<Boolean> get() = _isPressedNightPushAd

    // Turning push off also turns ad push off
    private val pushObserver = Observer<Boolean> { b ->
        PrefHelper.push = b
        if (!b) {
            // Posting false here triggers pushAdObserver, which in turn posts false to night ad
            // push, so one switch-off clears all three toggles.
            _pushAd.postValue(b)
        }
    }

    // Turning ad push off also turns night ad push off
    private val pushAdObserver = Observer<Boolean> { b ->
        PrefHelper.pushAD = b
        if (!b) {
            _pushNightAd.postValue(b)
        }
    }

    private val pushNightAdObserver = Observer<Boolean> { b ->
        PrefHelper.pushNightAD = b
    }

    fun backEvent() {
        _backEvent.call()
    }

    fun wantHackersEvent() {
        _wantHackersEvent.call()
    }

    fun policyEvent() {
        _policyEvent.call()
    }

    /**
     * isPressed is true only while the user is touching the button. Checks that change because the
     * bound value changed are therefore ignored and produce no pressed event.
     */
    fun checkedChanged(v: CompoundButton, b: Boolean) {
        if (v.isPressed) {
            _isPressedPushAd.postValue(b)
        }
    }

    fun checkedNightChanged(v: CompoundButton, b: Boolean) {
        if (v.isPressed) {
            _isPressedNightPushAd.postValue(b)
        }
    }

    val type = MutableLiveData<Int>()

    init {
        name.value = PrefHelper.userName
        // split returns the whole string when there is no '@', so email gets the full value and
        // address stays unset.
        email.value = PrefHelper.userEmail.split("@")[0]
        // The check is > 0, so an '@' at index 0 also leaves address unset. In that case email
        // becomes the empty part before it.
        if (PrefHelper.userEmail.indexOf("@") > 0) {
            address.value = PrefHelper.userEmail.split("@")[1]
        }
        version.postValue(CommonUtill().getVersionName(HackersHrdApplication.globalApplicationContext))
        // observeForever has no lifecycle owner, so these observers stay attached until they are
        // removed in onCleared.
        push.observeForever(pushObserver)
        pushAd.observeForever(pushAdObserver)
        pushNightAd.observeForever(pushNightAdObserver)
    }

    fun clear() {
    }

    override fun onCleared() {
        emailWatcher.clear()
        addressWatcher.clear()
        msgWatcher.clear()
        adressWatcher.clear()
        privateInfoWatcher.clear()
        nameWatcher.clear()
        titleWatcher.clear()
        push.removeObserver(pushObserver)
        pushAd.removeObserver(pushAdObserver)
        pushNightAd.removeObserver(pushNightAdObserver)
        // Sends the current push consent settings to the server. viewModelScope is already
        // cancelled when onCleared runs, so the request gets a scope of its own.
        CoroutineScope(Job()).launch {
            val preferenceManager = PreferenceManager(HackersHrdApplication.globalApplicationContext)
            PushRepositoryImpl().agree(
                "hackers_hrd",
                preferenceManager.preference.getString("PREF_PUSH_UUID", "") as String,
                PrefHelper.push,
                PrefHelper.pushAD,
                PrefHelper.pushNightAD
            )
        }
        super.onCleared()
    }
}
