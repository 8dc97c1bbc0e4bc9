/*
 * Click debounce that all callers share through one timestamp.
 */
package com.jtkj.common.utils

import android.os.SystemClock

object QuickClickUtils {
    private const val MIN_INTERVAL = 500L
    private var lastClick = 0L

    /** True for a click within 500 ms of the one before, which the caller then ignores. */
    fun isFastClick(): Boolean {
        val now = SystemClock.uptimeMillis()
        // The very first call is never fast. For example, with calls at 1000 and 1300 ms, the
        // second is fast; every call updates lastClick.
        val fast = lastClick != 0L && now >= lastClick && now - lastClick < MIN_INTERVAL
        lastClick = now
        return fast
    }
}
