package com.example.module_hzd_host.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object ImageUtil {
    /** Saves the photo as JPEG in the app's pictures folder and returns its path. */
    fun saveBitmap(bmp: Bitmap, activity: Activity): String {
        val dir = File(activity.getExternalFilesDir(null) ?: activity.filesDir, "camera").apply { mkdirs() }
        val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return file.absolutePath
    }

    /** The file path behind a file:// or content:// uri ("" when there is none). */
    fun getPathByUri(context: Context, uri: Uri?): String {
        if (uri == null) return ""
        if (uri.scheme == null || uri.scheme == "file") return uri.path ?: ""
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) return it.getString(0) ?: ""
        }
        return ""
    }
}
