/*
 * Writes a bitmap to the shared Pictures folder and asks the media scanner to index it, so it
 * appears in the album.
 */
package com.ijj.tookit.file

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import java.io.File

/**
 * Saves the bitmap as PNG under the public Pictures folder with the given name and lets the media
 * scanner add it to the album. Returns the saved file.
 */
fun Bitmap.saveToAlbum(context: Context, fileName: String): File {
    val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
    val file = File(dir, fileName)
    // An existing file with the same name is overwritten. PNG is lossless, so compress ignores the
    // quality of 100.
    file.outputStream().use { compress(Bitmap.CompressFormat.PNG, 100, it) }
    MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/png"), null)
    return file
}
