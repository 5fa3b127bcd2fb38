package com.jalnozo.app.hackershrd

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

open class BaseViewModel : ViewModel() {

    protected val disposables = CompositeDisposable()

    // 에러 메시지 (view 에서 observe)
    protected val _error = MutableLiveData<String>()
    val error: LiveData<String>
        get() = _error

    val isLoading = MutableLiveData<Boolean>()

    /**
     * Carries the time of each back press in epoch milliseconds.
     */
    val backPressedSubject = PublishSubject.create<Long>()

    fun hideProgress() {
        isLoading.value = false
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
