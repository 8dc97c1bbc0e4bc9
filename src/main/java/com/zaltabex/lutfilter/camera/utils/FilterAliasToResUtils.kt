/*
 * Gives each category row one of six cover pictures in turn.
 */
package com.zaltabex.lutfilter.camera.utils

import com.zaltabex.lutfilter.R

object FilterAliasToResUtils {
    private val covers = intArrayOf(
        R.mipmap.filter_a1, R.mipmap.filter_b1, R.mipmap.filter_c1, R.mipmap.filter_d1,
        R.mipmap.filter_a2, R.mipmap.filter_b2,
    )

    /** The background picture of the category row at that position; the set repeats. */
    fun getCoverByPosition(position: Int): Int = covers[position % covers.size]
}
