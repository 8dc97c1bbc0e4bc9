/*
 * Converts dp to pixels with rounding, e.g. 10 dp at density 2.75 gives 28.
 */
package com.zaltabex.lutfilter.util

import android.content.Context

object DensityUtil {
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
