/*
 * Hosts the main navigation graph, chooses its start screen from stored login state, registers the
 * device for push and listens for connectivity broadcasts. onCreate inflates the graph, points its
 * start at the login screen unless auto-login is set with a stored log key, then registers for
 * push and attaches the connectivity receiver. setUUID makes a push UUID once, fetches the
 * Firebase token and sends both to the push repository on a background coroutine. Back presses and
 * request code 3000 results are passed to the first child fragment of the nav host.
 */
package com.jalnozo.app.hackershrd.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.jalnozo.app.common.data.repository.PushRepositoryImpl
import com.jalnozo.app.common.util.PreferenceManager
import com.jalnozo.app.common.util.ResultWrapper
import com.jalnozo.app.hackershrd.BaseActivity
import com.jalnozo.app.hackershrd.HackersHrdApplication
import com.jalnozo.app.hackershrd.OnBackPressedListener
import com.jalnozo.app.hackershrd.PrefHelper
import com.jalnozo.app.hackershrd.R
import com.jalnozo.app.hackershrd.util.network.NetworkChangeReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class MainAct : BaseActivity() {

    private val network: NetworkChangeReceiver by lazy { NetworkChangeReceiver() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val navHost = supportFragmentManager.findFragmentById(R.id.activity_main_host) as? NavHostFragment
        if (navHost != null) {
            val inflater = navHost.navController.navInflater
            val graph = inflater.inflate(R.navigation.nav_graph_main)

            // The graph's own start destination is kept only when autoLogin is true and logKey is
            // non-empty; for example, autoLogin true with an empty logKey still sends the user to
            // loginFragment.
            if (!(PrefHelper.autoLogin && PrefHelper.logKey.isNotEmpty())) {
                graph.startDestination = R.id.loginFragment
            } else {
                // Records the auto-login moment as year-month-day hour:minute:second text,
                // formatted with the Korean locale.
                PrefHelper.loginTimeData = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA).format(Date().time)
            }

            // The graph is assigned only after startDestination is changed, because the controller
            // reads the start when the graph is set; assigning it first would open the graph's
            // default screen.
            navHost.navController.graph = graph
        }

        setUUID()
        checkNetwork()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for request code 3000 with RESULT_OK calls onResume again on the nav host's
        // first child fragment so it can reload its state.
        if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            supportFragmentManager.findFragmentById(R.id.activity_main_host)?.run {
                childFragmentManager.fragments[0].onResume()
            }
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.activity_main_host)?.run {
            childFragmentManager.fragments[0]
        } as Fragment

        val navController = Navigation.findNavController(this, R.id.activity_main_host)

        // A fragment that implements OnBackPressedListener handles back itself; otherwise the nav
        // back stack is popped, and the activity finishes when there is nothing left to pop.
        if (fragment is OnBackPressedListener) {
            fragment.onBackPressed()
        } else if (!navController.popBackStack()) finish()
    }

    // Firebase
    private fun setUUID() {
        val pref = PreferenceManager(HackersHrdApplication.globalApplicationContext)
        var uuid = pref.preference.getString("PREF_PUSH_UUID", "") as String
        // A stored UUID makes the method return early. A failed token fetch or registration drops
        // it again, so the next launch tries once more.
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString()
            pref.setDefaultPref<String>("PREF_PUSH_UUID", uuid)
        } else {
            return
        }
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                pref.setDefaultPref<String>("PREF_PUSH_UUID", "")
                return@OnCompleteListener
            }
            // The token is stored before registration, so it is kept even when the server call
            // fails.
            pref.setDefaultPref<String>("PREF_PUSH_TOKEN", task.result)
            CoroutineScope(Job()).launch {
                val repository = PushRepositoryImpl()
                val preferenceManager =
                    PreferenceManager(HackersHrdApplication.globalApplicationContext)
                // The UUID is read back from preferences inside the coroutine rather than taken
                // from the enclosing method.
                val uuid =
                    preferenceManager.preference.getString("PREF_PUSH_UUID", "") as String
                val model = Build.MODEL
                val os = "android"
                val data = task.result ?: return@launch
                // Registration sends the app id, UUID, device model, OS name, token and the three
                // push opt-in flags from PrefHelper.
                val result: ResultWrapper<Unit> = repository.regist(
                    "hackers_hrd", uuid, model, os, data,
                    PrefHelper.push, PrefHelper.pushAD, PrefHelper.pushNightAD
                )
                when (result) {
                    is ResultWrapper.Error -> {
                        preferenceManager.setDefaultPref<String>("PREF_PUSH_UUID", "")
                    }
                    is ResultWrapper.Success -> {

                    }
                }
            }
        })
    }

    private fun checkNetwork() {
        // Listens for connectivity change broadcasts; any exception from registering is printed
        // and the activity carries on.
        val filters = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        try {
            registerReceiver(network, filters)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // Unregisters the receiver that onCreate registered, before the activity is torn down.
        if (network != null) unregisterReceiver(network)
        super.onDestroy()
    }
}
