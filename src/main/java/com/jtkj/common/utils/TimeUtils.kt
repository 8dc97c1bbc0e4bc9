/*
 * Formats an epoch-millisecond time as a month-day string in the device's time zone.
 */
package com.jtkj.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    /** The month and day of a time in milliseconds, e.g. "03-08". */
    fun getMonthAndDayTime(time: Long): String = SimpleDateFormat("MM-dd", Locale.CHINA).format(Date(time))
}
