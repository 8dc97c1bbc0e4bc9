/*
 * Lazy singleton that gives the app's files folder and loads bitmaps from a path. getInstance is
 * JvmStatic so Java callers can reach it.
 */
package com.ijj.tookit.file

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * The app's private file folder and bitmap reading.
 */
class IFileUtils private constructor() {

    companion object {
        private val INSTANCE by lazy { IFileUtils() }

        @JvmStatic
        fun getInstance(): IFileUtils = INSTANCE
    }

    /** The app's own external files folder, or its internal one where there is no external storage. */
    fun getAppDir(): String {
        val app = Utils.getApp()
        return (app.getExternalFilesDir(null) ?: app.filesDir).apply { mkdirs() }.absolutePath
    }

    /**
     * Returns null when the path is not a regular file; otherwise decodeFile may still return null
     * for data it cannot decode.
     */
    fun readBitmapByPath(path: String): Bitmap? =
        if (File(path).isFile) BitmapFactory.decodeFile(path) else null
}
