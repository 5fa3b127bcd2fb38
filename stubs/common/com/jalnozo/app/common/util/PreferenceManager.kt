// Stand-in for the maker's common library, written from this project's callers.
package com.jalnozo.app.common.util

import android.content.Context
import android.content.SharedPreferences

/** The common library's own preference file. */
class PreferenceManager(context: Context) {

    val preference: SharedPreferences =
        context.getSharedPreferences("common_pref", Context.MODE_PRIVATE)

    /** Stores [value] by its type; a null value removes the key. */
    fun <T> setDefaultPref(key: String, value: T?) {
        val editor = preference.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> throw IllegalArgumentException("Unsupported preference type for $key")
        }
        editor.apply()
    }
}
