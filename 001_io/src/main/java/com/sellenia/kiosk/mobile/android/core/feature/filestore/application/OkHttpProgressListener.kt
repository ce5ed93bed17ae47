/*
 * Adds an OkHttp network interceptor that wraps each response body in a ProgressResponseBody, so
 * the caller's lambda hears about bytes read, content length and completion for the request that
 * produced it. A response without a body is returned unchanged. Because it is a network
 * interceptor, each network hop reaches it, including the individual hops of a redirect.
 */
package com.sellenia.kiosk.mobile.android.core.feature.filestore.application

import io.torronix.android.okhttp.ProgressListener
import io.torronix.android.okhttp.ProgressResponseBody
import okhttp3.OkHttpClient
import okhttp3.Request

fun OkHttpClient.Builder.withResponseProgressListener(
    listener: (request: Request, bytesRead: Long, contentLength: Long, done: Boolean) -> Unit,
) = apply {
    addNetworkInterceptor { chain ->
        val request = chain.request()
        chain.proceed(request).let { originalResponse ->
            originalResponse.body?.let { responseBody ->
                object : ProgressListener {
                    override fun onProgress(bytesRead: Long, contentLength: Long, done: Boolean) {
                        // The captured request is passed along so that one listener can tell
                        // concurrent downloads apart.
                        listener(request, bytesRead, contentLength, done)
                    }
                }.let {
                    originalResponse.newBuilder().body(
                        ProgressResponseBody(responseBody, it)
                    ).build()
                }
            } ?: originalResponse
        }
    }
}
