/*
 * Holds a single nullable activate flag for a player info screen, with a nested Factory that
 * builds it from a NetworkUtil and a TestRepository. When the view model is cleared, it also
 * clears the disposables inherited from BaseViewModel.
 */
package com.jalnozo.app.hackershrd.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.jalnozo.app.hackershrd.BaseViewModel
import com.jalnozo.app.hackershrd.model.TestRepository
import com.jalnozo.app.hackershrd.util.NetworkUtil

class PlayerInfoViewModel(
    val networkUtil: NetworkUtil, val testRepository: TestRepository
) : BaseViewModel() {
    val activate: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()


    class Factory(val networkUtil: NetworkUtil, val testRepository: TestRepository) :
            ViewModelProvider.NewInstanceFactory() {
        // Returns a PlayerInfoViewModel for any modelClass passed in.
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return PlayerInfoViewModel(networkUtil, testRepository) as T
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun clear() {

    }
}
