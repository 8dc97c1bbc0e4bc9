/*
 * Image file helpers: one saves a bitmap to the app's own storage, the other resolves a uri to a
 * file path through CaptureUtils.
 */
package com.example.module_hzd_host.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.zaltabex.lutfilter.camera.utils.CaptureUtils
import java.io.File

object ImageUtil {
    /** Saves the photo as JPEG in the app's pictures folder and returns its path. */
    fun saveBitmap(bmp: Bitmap, activity: Activity): String {
        // Falls back to the internal files folder when getExternalFilesDir returns null, as it
        // does when shared storage is unavailable.
        val dir = File(activity.getExternalFilesDir(null) ?: activity.filesDir, "camera").apply { mkdirs() }
        val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
        // Quality 95 JPEG; the stream is closed by use even if compress throws.
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return file.absolutePath
    }

    /** The file path behind a file:// or content:// uri ("" when there is none). */
    fun getPathByUri(context: Context, uri: Uri?): String =
        if (uri == null) "" else CaptureUtils.getRealFilePath(context, uri)
}
