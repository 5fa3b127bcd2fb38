/*
 * Fetches the user's recent lecture list with the stored log key and publishes it in listData,
 * using one shared instance per process.
 */
package com.jalnozo.app.hackershrd.model

import androidx.lifecycle.MutableLiveData

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnozo.app.hackershrd.PrefHelper
import com.jalnozo.app.hackershrd.util.NetworkUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// 최근에 들었던 강의 리스트
class RecentLecListRepository(_networkUtil: NetworkUtil) {

    val networkUtil = _networkUtil

    val listData = MutableLiveData<RecentResultData>()

    fun getRecentLecListEvent() {
        networkUtil.retrofit
            .PostRecentClass(PrefHelper.logKey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only code "1" is posted; any other code leaves listData at its previous
                    // value, so observers see no change.
                    if (it.code == "1") {
                        // Setting value directly works only because observeOn moved delivery to
                        // the main thread.
                        listData.value = it
                    }
                },
                {
                    FirebaseCrashlytics.getInstance().log("error--->" + it)
                    it.printStackTrace()
                },)
    }

    companion object {
        @Volatile
        private var instance: RecentLecListRepository? = null
        /**
         * A NetworkUtil passed after the first call is ignored; the existing instance is returned.
         */
        fun getInstance(networkUtil: NetworkUtil) =
            instance ?: synchronized(this) {
                instance ?: RecentLecListRepository(networkUtil).also { instance = it }
            }
    }

}
