/*
 * Wraps one app-wide SharedPreferences file, named after the package and opened in private mode,
 * behind static typed getters and setters that Java callers can reach without the object instance.
 * init must run before any other call, because the shared field is assigned only there. Writes go
 * through apply, so they update memory at once and reach disk later.
 */
package com.ObraRel.Damj_Sowar_2019.RatingDialog

import android.content.Context
import android.content.SharedPreferences

object PreferencesUtils {
    /**
     * Every getter and setter reads this, so any call made before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sharedPreferences: SharedPreferences

    private fun editor(): SharedPreferences.Editor {
        return sharedPreferences.edit()
    }

    @JvmStatic
    fun getBoolean(key: String?, defaultvalue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defaultvalue)
    }

    @JvmStatic
    fun getInteger(key: String?, defaultValue: Int): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long {
        return sharedPreferences.getLong(key, defaultValue)
    }

    /**
     * Falls back to an empty string, not null, when the key is absent.
     */
    @JvmStatic
    fun getString(key: String?): String? {
        return getString(key, "")
    }

    @JvmStatic
    fun getString(key: String?, defaultValue: String?): String? {
        return sharedPreferences.getString(key, defaultValue)
    }

    @JvmStatic
    fun init(context: Context) {
        // Calling init again replaces the handle, but the same file name is used each time.
        sharedPreferences =
            context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun putBoolean(key: String?, value: Boolean) {
        // apply gives no success result, so a failed disk write is never reported to the caller.
        editor().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun putInteger(key: String?, value: Int) {
        editor().putInt(key, value).apply()
    }

    @JvmStatic
    fun putLong(key: String, value: Long) {
        editor().putLong(key, value).apply()
    }
}
