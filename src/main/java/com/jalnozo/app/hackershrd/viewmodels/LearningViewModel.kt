/*
 * Drives a lesson player screen. It tracks the 1-based current page, the title and the media mode,
 * and forwards time and page queries to TestRepository. At construction it requests the total
 * time, selects video mode, stores the start time in PrefHelper, and observes the repository's
 * lessonPageData and lastPoint forever. A lastPoint update sets the page and reloads the pages for
 * PrefHelper.lsIDX. A page-list update moves currentPage to the page whose lp_order matches
 * lastPoint.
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
import com.jalnozo.app.hackershrd.model.LessonPage
import com.jalnozo.app.hackershrd.model.LessonPageList
import com.jalnozo.app.hackershrd.model.TestRepository
import com.jalnozo.app.hackershrd.util.SingleLiveEvent

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LearningViewModel(val testRepository: TestRepository) : BaseViewModel() {

    private val _backEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    private val _pagePreviousEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    private val _pageNextEvent: SingleLiveEvent<Any> = SingleLiveEvent()

    private val _mediaMode: MutableLiveData<MODE> = MutableLiveData()

    val totalPage: MutableLiveData<Int> = MutableLiveData()
    val currentPage: MutableLiveData<Int> = MutableLiveData<Int>().apply { this.value = 1 }
    val currentPosition: MutableLiveData<String> = MutableLiveData()

    /**
     * Pages are scanned in order, and the fallback runs inside the loop. Pages before a match set
     * page 1, the match sets index+1, and findPage then blocks any later reset. Example: orders a,
     * b, c with lastPoint b set 1, then 2, ending at 2. No match ends at 1. A null or empty list
     * leaves currentPage unchanged. With duplicate matches, the last one wins.
     */
    private val lessonPageObserve = Observer<LessonPageList> {

        var findPage = false

        it?.run {
            this.recentData?.forEachIndexed { index, lessonPage ->
                if (lessonPage.lp_order == testRepository.lastPoint.value) {
                    currentPage.value = index + 1
                    findPage = true
                }
                if (!findPage) {
                    currentPage.value = 1
                }
            }
        }
    }

    /**
     * lastPoint is read as a page number, and toInt throws NumberFormatException for text that is
     * not an integer. The pages are reloaded only when PrefHelper.lsIDX is non-null.
     */
    private val lastPointObserve = Observer<String> {
        currentPage.value = it.toInt()
        PrefHelper.lsIDX?.run {
            getLessonPageEvent(this)
        }
    }

    /**
     * Evaluated once during construction, before the observers in init are registered. Page 1 maps
     * to index 0. With no list the title stays unset, and a list shorter than currentPage makes
     * get throw.
     */
    val title: MutableLiveData<String> = MutableLiveData<String>().apply {
        currentPage.value?.let { pos ->
            val lessonPageList = testRepository.lessonPageData.value?.recentData
            this.postValue(lessonPageList?.get(pos - 1)?.title)
        }
    }
    val titleWatcher = TextWatcherAdapter(title)

    init {
        getLessonTotalTime()
        _mediaMode.value = MODE.VIDEO_MODE

        // The start time is formatted as text in the device's default time zone.
        val format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
        PrefHelper.wrStartTimeData = format.format(Date())

        // observeForever delivers any value already held right away, so either observer can change
        // currentPage before the constructor returns.
        testRepository.lessonPageData.observeForever(lessonPageObserve)
        testRepository.lastPoint.observeForever(lastPointObserve)
    }

    val backEvent: LiveData<Any> = _backEvent
    val pagePreviousEvent: LiveData<Any> = _pagePreviousEvent
    val pageNextEvent: LiveData<Any> = _pageNextEvent


    fun getLessonPageEvent(lsIdx: String) {
        testRepository.geLessonPageEvent(lsIdx)
    }

    fun setMode(mode: MODE) {
        _mediaMode.value = mode
    }

    fun backEvent() {
        _backEvent.call()
    }

    fun pagePreviousEvent() {
        _pagePreviousEvent.call()
    }

    fun pageNextEvent() {
        _pageNextEvent.call()
    }

    private fun getLessonTotalTime() {
        testRepository.getLessonTotalTime()
    }

    /**
     * Example: currentPage 3 reads recentData[2], and a null currentPage falls back to index 0.
     * Nothing is requested when no list is loaded or the page has no lp_order. An index past the
     * end of the list throws.
     */
    fun getLessonPageTime() {
        testRepository.lessonPageData.value?.run {
            // currentPage is 1-based
            val lessonPage: LessonPage? = this.recentData?.get(currentPage.value?.minus(1) ?: 0)
            lessonPage?.lp_order?.run {
                getLessonPageTime(this)
            }
        }
    }

    private fun getLessonPageTime(lpOdr: String) {
        testRepository.getLessonPageTime(lpOdr)
    }

    fun getLessonTimeInfo(forceUpdate: Boolean) {
        testRepository.getLessonTimeInfo(forceUpdate)
    }

    /**
     * The observeForever registrations have no lifecycle owner to detach them, so both observers
     * are removed here.
     */
    override fun onCleared() {
        super.onCleared()
        testRepository.lessonPageData.removeObserver(lessonPageObserve)
        testRepository.lastPoint.removeObserver(lastPointObserve)
        disposables.clear()
    }

    fun clear() {

    }

    /**
     * Shares one TestRepository among all the models it creates, so their observers attach to the
     * same LiveData.
     */
    class Factory(private val testRepository: TestRepository) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return LearningViewModel(testRepository) as T
        }

    }
}
