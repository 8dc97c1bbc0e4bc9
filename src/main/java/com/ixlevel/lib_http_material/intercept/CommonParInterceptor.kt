/*
 * OkHttp interceptor that adds a timestamp query parameter, in epoch milliseconds, to each request
 * URL.
 */
package com.ixlevel.lib_http_material.intercept

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the common query parameter timestamp to every request that does not carry one yet.
 */
class CommonParInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A request that already carries timestamp passes through unchanged, so the value is never
        // doubled or replaced.
        if (request.url.queryParameter("timestamp") != null) return chain.proceed(request)
        val url = request.url.newBuilder()
            .addQueryParameter("timestamp", System.currentTimeMillis().toString())
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
