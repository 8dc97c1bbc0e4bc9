/*
 * Resolves a picture uri to a path on disk.
 */
package com.zaltabex.lutfilter.camera.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object CaptureUtils {
    /** The file path behind a file:// or content:// uri ("" when there is none). */
    fun getRealFilePath(context: Context, uri: Uri): String {
        // A uri with no scheme is treated as a plain path.
        if (uri.scheme == null || uri.scheme == "file") return uri.path ?: ""
        // A null cursor, an empty result or a null value all give an empty string; use closes the
        // cursor on every path out.
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) return it.getString(0) ?: ""
        }
        return ""
    }
}
