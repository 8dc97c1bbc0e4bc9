/*
 * Each line the HTTP logging interceptor emits goes to logcat at debug level, tagged HttpLog.
 */
package com.zaltabex.lib_net

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Writes OkHttp's log lines to logcat.
 */
class LoggingInterceptor : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.d("HttpLog", message)
    }
}
