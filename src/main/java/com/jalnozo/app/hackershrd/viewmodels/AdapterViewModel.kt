/*
 * Passes list-item actions from the UI on to an AdapterRepository. The Factory supplies the
 * repository through the secondary constructor.
 */
package com.jalnozo.app.hackershrd.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.jalnozo.app.hackershrd.BaseViewModel
import com.jalnozo.app.hackershrd.model.AdapterRepository

class AdapterViewModel() : BaseViewModel() {
    /**
     * Stays null when the no-argument constructor is used, and then the safe calls below do
     * nothing.
     */
    private var repository: AdapterRepository? = null

    constructor(_repository: AdapterRepository) : this() {
        repository = _repository
    }

    fun learningInfoEvent(pos: Int) {
        repository?.learningInfoEvent(pos)
    }

    fun recentLecEvent(url: String) {
        repository?.recentLecEvent(url)
    }

    fun clear() {

    }

    /**
     * Gives every model it creates the same repository instance.
     */
    class Factory(private val repository: AdapterRepository) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return AdapterViewModel(repository) as T
        }

    }

}
