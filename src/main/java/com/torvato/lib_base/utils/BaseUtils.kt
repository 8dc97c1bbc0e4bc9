/*
 * Formats epoch seconds in the Chinese locale; the Int widens to Long before the multiplication,
 * so 2,000,000,000 seconds become 2,000,000,000,000 ms without overflow.
 */
package com.torvato.lib_base.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object BaseUtils {
    /** Formats a time in seconds since the epoch with a SimpleDateFormat pattern ("D": day of year). */
    fun formatTime(seconds: Int, pattern: String): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(Date(seconds * 1000L))
}
