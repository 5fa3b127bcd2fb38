/*
 * Fetches lesson page lists and study-time figures from the server and publishes them through
 * observable fields. Each request reads its identifiers from PrefHelper, runs on the IO scheduler
 * and delivers results on the main thread. Failures are printed and logged to Crashlytics, and the
 * fields keep their previous values. getLessonTotalTime seeds PrefHelper.totalTimeData, which
 * getLessonTimeInfo later cuts to whole minutes and publishes again. One shared instance is handed
 * out by getInstance.
 */
package com.jalnozo.app.hackershrd.model

import androidx.lifecycle.MutableLiveData

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnozo.app.hackershrd.PrefHelper
import com.jalnozo.app.hackershrd.util.NetworkUtil
import com.jalnozo.app.hackershrd.util.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TestRepository(val networkUtil: NetworkUtil) {
    val lessonPageData = MutableLiveData<LessonPageList>()
    /**
     * Holds the url of each entry in the last page response, in response order, and is replaced as
     * a whole on every successful load.
     */
    val data = MutableLiveData<List<String>>()
    /**
     * Set to true after a total-time load or a successful non-closing time report; nothing in this
     * class sets it back to false.
     */
    var isUpdateTimeData = false
    /**
     * Total study time in seconds as a decimal string, published as "0" when the server sends
     * none.
     */
    val wrTotalTimeData: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Published as "1" when the server's last_point is null or empty.
     */
    val lastPoint: SingleLiveEvent<String> = SingleLiveEvent()

    fun geLessonPageEvent(lsIdx: String) {
        networkUtil.retrofit.PostLessonPageList(lsIdx, PrefHelper.logKey, PrefHelper.pId.toString(), PrefHelper.sId.toString(), PrefHelper.lsOdr.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                lessonPageData.value = it
                val mData: MutableList<String> = mutableListOf()
                it.recentData.forEach{
                    mData.add(it.url)
                }
                data.value = mData
            }, {
                it.printStackTrace()
                FirebaseCrashlytics.getInstance().log("Error = $it")
            })
    }

    fun getLessonTotalTime() {
        networkUtil.retrofit.PostTotalTime(PrefHelper.userID.toString(), PrefHelper.pId.toString(), PrefHelper.lsOdr.toString(), PrefHelper.sId.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val mData = it.totalTimeData?.wrTotalTime
                isUpdateTimeData = true
                if(mData.isNullOrEmpty()) {
                    wrTotalTimeData.value = "0"
                }else {
                    wrTotalTimeData.value = mData
                }
                // Copies the published value into PrefHelper as a Long so getLessonTimeInfo can
                // round it later; it runs after the default is applied, so an empty server value
                // stores 0.
                wrTotalTimeData.value?.let { value -> PrefHelper.totalTimeData = value.toLong() }

                val lPoint = it.totalTimeData?.last_point
                if(lPoint.isNullOrEmpty()) {
                    lastPoint.value = "1"
                }else {
                    lastPoint.value = lPoint
                }
            }, {
                it.printStackTrace()
                FirebaseCrashlytics.getInstance().log("Error = $it")
            })
    }

    fun getLessonPageTime(lpOdr: String) {
        networkUtil.retrofit.PostPageTime(PrefHelper.pId.toString(), PrefHelper.lsOdr.toString(), PrefHelper.logKey, lpOdr, PrefHelper.sId.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val mCode = it.code
                mCode == "1"
            }, {
                it.printStackTrace()
                FirebaseCrashlytics.getInstance().log("Error = $it")
            })
    }

    fun getLessonTimeInfo(isClose: Boolean) {
        // Sends the accumulated time, login time, period start time and the fixed flag "Y" through
        // the second Retrofit client.
        networkUtil.retrofit2.PostTimeInfo(PrefHelper.userID.toString(), PrefHelper.pId.toString(), PrefHelper.lsOdr.toString(), PrefHelper.sId.toString(), PrefHelper.loginTimeData, "Y", PrefHelper.timeData.toString(), PrefHelper.wrStartTimeData)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe ({
                val mCode = it.code
                // State changes only on code "1"; any other code leaves the preferences and fields
                // as they were.
                if(mCode == "1") {
                    if(isClose) {
                        // The closing path clears the stored time info and publishes nothing.
                        PrefHelper.clearTimeInfoEvent()
                    }else {
                        isUpdateTimeData = true
                        // Starts a new counting period: accumulated time drops to 0 and the start
                        // stamp becomes the current time in yyyy-MM-dd HH:mm:ss form.
                        PrefHelper.timeData = 0
                        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
                        val date = Date()
                        PrefHelper.wrStartTimeData = sdf.format(date.time)
                        // Treats total seconds as epoch milliseconds so minmize can clear the
                        // seconds. For example, 125 becomes 125000 ms, its seconds field of 5 is
                        // zeroed to give 120000 ms, and the result is 120 in a zone whose UTC
                        // offset is whole minutes. The milliseconds field is already 0 because the
                        // input is a multiple of 1000.
                        date.time = PrefHelper.totalTimeData * 1000
                        val mTime = minmize(date).time / 1000
                        PrefHelper.totalTimeData = mTime
                        wrTotalTimeData.value = mTime.toString()
                    }
                }
            }, {
                it.printStackTrace()
                FirebaseCrashlytics.getInstance().log("Error = $it")
            })
    }
    fun minmize(date: Date): Date { // drops the seconds field
        val cal = Calendar.getInstance()
        cal.time = date
        cal[Calendar.SECOND] = 0
        return cal.time
    }


    companion object {
        /**
         * Volatile, so a thread reading without the lock sees an instance written by another
         * thread.
         */
        @Volatile
        private var instance: TestRepository? = null
        fun getInstance(networkUtil: NetworkUtil): TestRepository {
            // Double-checked locking: the second null check inside the lock keeps two threads from
            // creating separate repositories. Once an instance exists, the networkUtil passed on
            // later calls is ignored.
            return instance ?: synchronized(this) {
                instance ?: TestRepository(networkUtil).also { instance = it }
            }
        }
    }
}
