/*
 * Keeps app settings and session state as typed properties over one private SharedPreferences file
 * named "Pref". Each getter reads its own key with a fallback of "", false or 0L. Each setter
 * writes that key with apply(), which updates the in-memory values at once and saves to disk in
 * the background. clearTimeInfoEvent resets the group of lesson and timing keys in one call.
 */
package com.jalnozo.app.hackershrd

import android.content.Context

object PrefHelper {

    /**
     * Created on the object's first use, so globalApplicationContext must already hold a context
     * by then.
     */
    private val pref =
        HackersHrdApplication.globalApplicationContext.getSharedPreferences("Pref", Context.MODE_PRIVATE)

    /**
     * Writing null removes the key, so the next read gives the default "" rather than null.
     */
    var userID: String?
        get() = pref.getString("user_id", "")
        set(str_id) {
            pref.edit().putString("user_id", str_id).apply()
        }

    /**
     * The elvis only satisfies the non-null type; with a non-null default, getString returns the
     * stored string or "".
     */
    var userName: String
        get() = pref.getString("PREF_USER_NAME", "") ?: ""
        set(user_name) {
            pref.edit().putString("PREF_USER_NAME", user_name).apply()
        }

    var userEmail: String
        get() = pref.getString("PREF_USER_EMAIL", "") ?: ""
        set(user_email) {
            pref.edit().putString("PREF_USER_EMAIL", user_email).apply()
        }

    var logKey: String
        get() = pref.getString("log_key", "") ?: ""
        set(str_log_key) {
            pref.edit().putString("log_key", str_log_key).apply()
        }

    var autoLogin: Boolean
        get() = pref.getBoolean("PREF_AUTO_LOGIN",false)
        set(bcheck) {
            pref.edit().putBoolean("PREF_AUTO_LOGIN", bcheck).apply()
        }

    var lsOdr: String?
        get() = pref.getString("ls_odr", "")
        set(str_id) {
            pref.edit().putString("ls_odr", str_id).apply()
        }
    var lsIDX: String?
        get() = pref.getString("ls_idx", "")
        set(str_id) {
            pref.edit().putString("ls_idx", str_id).apply()
        }
    var title: String?
        get() = pref.getString("title", "")
        set(title) {
            pref.edit().putString("title", title).apply()
        }
    var pId: String?
        get() = pref.getString("p_id", "")
        set(str_id) {
            pref.edit().putString("p_id", str_id).apply()
        }
    var sId: String?
        get() = pref.getString("s_id", "")
        set(str_id) {
            pref.edit().putString("s_id", str_id).apply()
        }
    /**
     * Holds 0L until first written, and again after clearTimeInfoEvent.
     */
    var timeData: Long
        get() = pref.getLong("time_data", 0L)
        set(t) {
            pref.edit().putLong("time_data", t).apply()
        }
    /**
     * Not touched by clearTimeInfoEvent, so it outlives each lesson reset.
     */
    var totalTimeData: Long
        get() = pref.getLong("time_total_data", 0L)
        set(t) {
            pref.edit().putLong("time_total_data", t).apply()
        }
    var loginTimeData: String
        get() = pref.getString("login_time_data", "") ?: ""
        set(t) {
            pref.edit().putString("login_time_data", t).apply()
        }
    var wrStartTimeData: String
        get() = pref.getString("wr_start_time_data", "") ?: ""
        set(t) {
            pref.edit().putString("wr_start_time_data", t).apply()
        }
    var isNetwork: Boolean
        get() = pref.getBoolean("is_network", false)
        set(t) {
            pref.edit().putBoolean("is_network", t).apply()
        }
    var access: Boolean
        get() = pref.getBoolean("PREF_ACCESS", false)
        set(bcheck) {
            pref.edit().putBoolean("PREF_ACCESS", bcheck).apply()
        }

    var confirmationPush: Boolean
        get() = pref.getBoolean("PREF_CONFIRMATION_PUSH", false)
        set(flag) {
            pref.edit().putBoolean("PREF_CONFIRMATION_PUSH", flag).apply()
        }

    var push: Boolean
        get() = pref.getBoolean("PREF_PUSH", false)
        set(check) {
            pref.edit().putBoolean("PREF_PUSH", check).apply()
        }

    var pushAD: Boolean
        get() = pref.getBoolean("PREF_PUSH_AD", false)
        set(check) {
            pref.edit().putBoolean("PREF_PUSH_AD", check).apply()
        }

    var pushNightAD: Boolean
        get() = pref.getBoolean("PREF_PUSH_NIGHT_AD", false)
        set(check) {
            pref.edit().putBoolean("PREF_PUSH_NIGHT_AD", check).apply()
        }


    /**
     * Resets seven keys to "" or 0L, each with its own apply(). loginTimeData, totalTimeData and
     * the account and push keys keep their values.
     */
    fun clearTimeInfoEvent(){
        lsOdr = ""
        lsIDX = ""
        pId = ""
        sId = ""
        timeData = 0L
        wrStartTimeData = ""
        title = ""
    }

}
