package com.zaltabex.lutfilter.download

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Downloads a file to a target path; a target that is already there is used as it is. The
 * callback gets (success, path) on the main thread.
 */
class DownloadManager(private val context: Context) {
    private val client = OkHttpClient()

    fun downLoadFile(url: String, target: File, callback: (Boolean, String) -> Unit): Thread = Thread {
        val ok = target.length() > 0 || runCatching {
            target.parentFile?.mkdirs()
            val part = File(target.path + ".part")
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return@use false
                part.outputStream().use { response.body!!.byteStream().copyTo(it) }
                part.renameTo(target)
            }
        }.getOrDefault(false)
        Handler(Looper.getMainLooper()).post { callback(ok, target.absolutePath) }
    }
}
