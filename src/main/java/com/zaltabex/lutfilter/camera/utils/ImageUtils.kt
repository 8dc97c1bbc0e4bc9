/*
 * Scales a bitmap with filtering, raising zero or negative sizes to 1 pixel.
 */
package com.zaltabex.lutfilter.camera.utils

import android.graphics.Bitmap

object ImageUtils {
    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap =
        Bitmap.createScaledBitmap(bitmap, maxOf(width, 1), maxOf(height, 1), true)
}
