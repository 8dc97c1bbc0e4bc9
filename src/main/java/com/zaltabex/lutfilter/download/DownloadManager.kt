/*
 * downLoadFile returns an unstarted Thread that the caller must start. The fetch, rename and
 * unpack all run on that thread; only the callback is posted to the main looper.
 */
package com.zaltabex.lutfilter.download

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.zip.ZipInputStream

/**
 * Downloads a file to a target path; a target that is already there is used as it is. A zip
 * ("<id>--v1.zip") is unpacked beside it as "<id>.png", the name the editor's cache check reads,
 * and that path is reported. The callback gets (success, path) on the main thread.
 */
class DownloadManager(private val context: Context) {
    private val client = OkHttpClient()

    fun downLoadFile(url: String, target: File, callback: (Boolean, String) -> Unit): Thread = Thread {
        // A target that already has bytes skips the network. Any exception thrown while fetching
        // counts as failure.
        val ok = target.length() > 0 || runCatching {
            target.parentFile?.mkdirs()
            // Only a complete download is renamed to target, so a partial file never passes the
            // length check above.
            val part = File(target.path + ".part")
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return@use false
                part.outputStream().use { response.body!!.byteStream().copyTo(it) }
                part.renameTo(target)
            }
        }.getOrDefault(false)
        // Also runs for zips already present, unpacking them again on each call. A failed unpack
        // gives null, so the callback reports false with the zip's path.
        val result = if (ok && target.name.endsWith(".zip")) runCatching { unpack(target) }.getOrNull() else target.takeIf { ok }
        Handler(Looper.getMainLooper()).post { callback(result != null, (result ?: target).absolutePath) }
    }

    /** Writes the zip's first file as "<part before "--">.png" beside it; null when it holds none. */
    private fun unpack(zip: File): File? = ZipInputStream(zip.inputStream()).use { input ->
        generateSequence { input.nextEntry }.firstOrNull { !it.isDirectory } ?: return@use null
        // Without "--", as in "abc.zip", substringBefore keeps the whole name and removeSuffix
        // still yields "abc.png".
        val image = File(zip.parentFile, zip.name.substringBefore("--").removeSuffix(".zip") + ".png")
        val part = File(image.path + ".part")
        part.outputStream().use { input.copyTo(it) }
        image.takeIf { part.renameTo(it) }
    }
}
