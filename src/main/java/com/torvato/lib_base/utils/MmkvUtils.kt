// Replacement for MMKV storage (MMKV cannot load on the JVM host): hands on to com.zaltabex.libbasecoreui.utils.MmkvUtils.
package com.torvato.lib_base.utils

/**
 * String values of the app's key-value storage (kept by com.zaltabex.libbasecoreui.utils.MmkvUtils).
 */
object MmkvUtils {
    /**
     * Reads through the libbasecoreui object of the same name, so both objects see the same
     * values.
     */
    fun get(key: String, defaultValue: String): String =
        com.zaltabex.libbasecoreui.utils.MmkvUtils.get(key, defaultValue)

    /**
     * Writes into the same store that get reads.
     */
    fun save(key: String, value: String) = com.zaltabex.libbasecoreui.utils.MmkvUtils.save(key, value)
}
