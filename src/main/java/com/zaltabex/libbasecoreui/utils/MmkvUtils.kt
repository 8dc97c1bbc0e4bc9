// Replacement for MMKV storage (MMKV cannot load on the JVM host): the values are kept in SharedPreferences.
package com.zaltabex.libbasecoreui.utils

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/**
 * Key-value storage of the app. MMKV cannot load on the JVM host, so the values are kept in
 * SharedPreferences.
 */
object MmkvUtils {
    /**
     * Looked up again on every access, but the same file name yields the same preferences, so
     * values persist between calls.
     */
    private val prefs: SharedPreferences
        get() = Utils.getApp().getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    @JvmStatic
    fun save(key: String, value: Any) {
        prefs.edit().apply {
            // Types other than Int, Long, Float and Boolean are stored as text, so a Double 1.5 is
            // saved as the string "1.5".
            when (value) {
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is Boolean -> putBoolean(key, value)
                else -> putString(key, value.toString())
            }
        }.apply()
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, defaultValue: T): T {
        val p = prefs
        // A missing key returns defaultValue unchanged, even when it is null.
        if (!p.contains(key)) return defaultValue
        // The default's type picks the getter, so a key must be read with the type it was saved
        // with: save("n", 3) followed by get("n", 0) gives 3.
        return when (defaultValue) {
            is Int -> p.getInt(key, defaultValue)
            is Long -> p.getLong(key, defaultValue)
            is Float -> p.getFloat(key, defaultValue)
            is Boolean -> p.getBoolean(key, defaultValue)
            else -> p.getString(key, defaultValue as String?)
        } as T
    }
}
