/*
 * Supplies the home screen's greeting and recent-lecture count, and relays its navigation taps as
 * one-shot events. At construction it sets the page and home type to 0 and asks
 * RecentLecListRepository to load the recent list. It also observes that repository's listData
 * forever, so every list update rewrites lessonCount, and onCleared detaches that observer. userId
 * and lessonCount are wrapped in TextWatcherAdapters.
 */
package com.jalnozo.app.hackershrd.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.jalnozo.app.hackershrd.BaseViewModel
import com.jalnozo.app.hackershrd.PrefHelper
import com.jalnozo.app.hackershrd.TextWatcherAdapter
import com.jalnozo.app.hackershrd.model.RecentLecListRepository
import com.jalnozo.app.hackershrd.util.NetworkUtil
import com.jalnozo.app.hackershrd.util.SingleLiveEvent

class HomeFragmentViewModel(val networkUtil: NetworkUtil, val recentListRepository: RecentLecListRepository) : BaseViewModel() {

    /**
     * Starts at 0 from init, and nothing in this class changes it afterwards.
     */
    private val _currentPage = MutableLiveData<Int>()
    val currentPage: LiveData<Int> = _currentPage

    private val _homeType = MutableLiveData<Int>()
    private val _onBackPressed = SingleLiveEvent<Any>()
    private val _callPlayerEvent = SingleLiveEvent<Any>()
    private val _callBottomToolbarEvent = SingleLiveEvent<Any>()
    private val _callHideBottomToolBarEvent = SingleLiveEvent<Any>()

    /**
     * Empty when no user name is stored, otherwise the name followed by an honorific suffix. The
     * value is posted, so it lands after construction.
     */
    val userId = MutableLiveData<String>().apply {
        if (PrefHelper.userName == "")
            this.postValue("")
        else
            this.postValue(PrefHelper.userName + " 님")
    }

    /**
     * If listData or its recentData is null at this point, the size is interpolated as the text
     * null. The listObserver replaces this text once the list changes.
     */
    val lessonCount = MutableLiveData<String>().apply {
        if (PrefHelper.userName == "")
            this.postValue("")
        else
            this.postValue("최근 수강한${recentListRepository.listData.value?.recentData?.size}개 강의 확인하기")
    }

    val userWatcher: TextWatcherAdapter = TextWatcherAdapter(userId)
    val lessonCountWatcher: TextWatcherAdapter = TextWatcherAdapter(lessonCount)

    val callPlayerEvent: LiveData<Any> = _callPlayerEvent
    val callBottomToolbarEvent: LiveData<Any> = _callBottomToolbarEvent
    val callHideBottomToolBarEvent: LiveData<Any> = _callHideBottomToolBarEvent

    // This observer does not repeat the user-name check, so any list change sets the count text
    // even for an empty user name. onCleared removes it from the shared repository.
    private val listObserver = Observer<Any> {
        lessonCount.postValue("최근 수강한${recentListRepository.listData.value?.recentData?.size}개 강의 확인하기")
    }

    /**
     * The page values are set first, then the list load is requested, then the observer is added.
     * observeForever delivers any value listData already holds right away, so in that case
     * lessonCount is rewritten at once.
     */
    init {
        _currentPage.value = 0
        _homeType.value = 0
        getRecentLectureListEvent()
        recentListRepository.listData.observeForever(listObserver)
    }

    /**
     * Detaching here keeps the repository's LiveData from holding a reference to this model after
     * it is cleared.
     */
    override fun onCleared() {
        recentListRepository.listData.removeObserver(listObserver)
        super.onCleared()
    }

    fun callBottomToolbarEvent() {
        _callBottomToolbarEvent.call()
    }

    fun callHideBottomToolBarEvent() {
        _callHideBottomToolBarEvent.call()
    }

    fun callPlayerEvent() {
        _callPlayerEvent.call()
    }

    fun getRecentLectureListEvent() {
        recentListRepository.getRecentLecListEvent()
    }

    /**
     * Pushes the press time into BaseViewModel's backPressedSubject. Its subscribers decide what
     * the time is used for.
     */
    fun finishEvent() {
        backPressedSubject.onNext(System.currentTimeMillis())
    }

    /**
     * Shares one repository instance among all the models it creates.
     */
    class Factory(val networkUtil: NetworkUtil, private val recentListRepository: RecentLecListRepository) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T = HomeFragmentViewModel(networkUtil, recentListRepository) as T
    }
}
