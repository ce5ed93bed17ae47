/*
 * OkHttp interceptor that wraps each response body so that reading it reports download progress to
 * the listener.
 */
package io.torronix.android.okhttp

import okhttp3.Interceptor
import okhttp3.Response

class ProgressInterceptor(
    private val listener: ProgressListener,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        // Responses without a body are returned unchanged.
        response.body?.let {
            response = response.newBuilder()
                .body(ProgressResponseBody(it, listener))
                .build()
        }
        return response
    }
}
