/*
 * Glide transformation that centre-crops to the target size and then rounds the corners. The dp
 * radius is turned into pixels once, at construction.
 */
package com.example.module_hzd_host.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Centre-crops the picture and rounds its corners by radius dp. */
class GlideRoundTransform(context: Context, radius: Int) : BitmapTransformation() {
    /**
     * Scaled by screen density and truncated. For example, radius 8 at density 2.75 gives 22 px.
     */
    private val radiusPx = (radius * context.resources.displayMetrics.density).toInt()

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), radiusPx)

    /**
     * The cache key, equals and hashCode all depend only on radiusPx, so two transforms with the
     * same pixel radius share cached results.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("GlideRoundTransform$radiusPx".toByteArray())
    }

    override fun equals(other: Any?) = other is GlideRoundTransform && other.radiusPx == radiusPx

    override fun hashCode() = radiusPx
}
