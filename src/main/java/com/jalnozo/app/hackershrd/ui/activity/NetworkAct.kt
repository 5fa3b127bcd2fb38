/*
 * Shows a no-connection screen that the user leaves by tapping a button once a connection is back,
 * returning result code 10 to the caller. onCreate sets PrefHelper.isNetwork, builds a
 * HomeFragmentViewModel and wires a click stream and a back-key stream, adding both subscriptions
 * to disposables. With no fragment back stack, back presses go through a stream that asks for a
 * second press and closes the whole task when two come within two seconds.
 */
package com.jalnozo.app.hackershrd.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.jalnozo.app.hackershrd.BaseActivity
import com.jalnozo.app.hackershrd.PrefHelper
import com.jalnozo.app.hackershrd.R
import com.jalnozo.app.hackershrd.util.InjectorUtils
import com.jalnozo.app.hackershrd.util.NetworkUtil
import com.jalnozo.app.hackershrd.util.showSnackBar
import com.jalnozo.app.hackershrd.viewmodels.HomeFragmentViewModel
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class NetworkAct : BaseActivity() {

    private var viewModel: HomeFragmentViewModel? = null
    private val backKey = PublishSubject.create<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_network)
        PrefHelper.isNetwork = true

        viewModel = ViewModelProvider(this, InjectorUtils.provideHomeFragmentViewModel())
            .get(HomeFragmentViewModel::class.java)

        setupFinish()

        val networkCheck = findViewById<AppCompatImageView>(R.id.connect)
        // Taps pass only while there is a connection. The activity then returns
        // NETWORK_RESULT and finishes.
        val btnNetworkCheckDisposable = RxView.clicks(networkCheck).map(AnyToUnit)
            .filter {
                when (NetworkUtil.getConnectivityStatus(this)) {
                    NetworkUtil.TYPE_NOT_CONNECTED -> false
                    else -> true
                }
            }
            .subscribe {
                setResult(NETWORK_RESULT)
                this@NetworkAct.finish()
            }
        disposables.add(btnNetworkCheckDisposable)
    }

    /**
     * Returns the same moment with seconds set to zero and milliseconds left as they are, e.g.
     * 10:15:42.500 becomes 10:15:00.500.
     */
    fun minmize(date: Date): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        cal.set(Calendar.SECOND, 0)
        return cal.time
    }

    private fun setupFinish() {
        // Debounce merges presses under 100 ms apart. Each remaining press shows the snackbar,
        // timeInterval measures the gap since the previous one, and skip(1) drops the first press.
        // Presses at 0 s and 1.5 s close the task; at 0 s and 3 s they do not, but a third at 4 s
        // does.
        val backKeyDisposable = backKey
            .debounce(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
                drawerLayout.showSnackBar(
                    "한번 더 누르면 앱이 종료됩니다.",
                    Snackbar.LENGTH_SHORT
                )
            }
            .timeInterval(TimeUnit.MILLISECONDS)
            .skip(1)
            .filter { t -> t.time() < 2000 }
            .subscribe {
                ActivityCompat.finishAffinity(this)
            }
        disposables.add(backKeyDisposable)
    }

    override fun onBackPressed() {
        when {
            // The double-press exit applies only when there is no fragment back stack to pop.
            supportFragmentManager.backStackEntryCount == 0 -> {
                backKey.onNext(true)
            }
            else -> super.onBackPressed()
        }
    }

    companion object {
        /**
         * The result code the calling screen receives once a connection is back.
         */
        private const val NETWORK_RESULT = 10
    }
}
