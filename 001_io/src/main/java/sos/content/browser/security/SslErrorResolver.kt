/*
 * Rechecks some WebView SSL errors outside the WebView. Below Android N, errors whose primary code
 * is below SSL_INVALID are logged and retried as a HEAD request on a background pool, using the
 * OkHttp client obtained from the lazy provider. The callback proceeds if that request completes
 * and cancels on any failure. A false return leaves the callback untouched.
 */
package sos.content.browser.security

import android.net.http.SslError
import android.os.AsyncTask
import android.os.Build
import android.webkit.SslErrorHandler
import dagger.Lazy
import java.io.IOException
import javax.net.ssl.SSLHandshakeException
import okhttp3.OkHttpClient
import okhttp3.Request
import sos.content.browser.webkit.SslErrorCallback
import sos.content.browser.webkit.SslErrorCallbacks
import timber.log.Timber

class SslErrorResolver(private val client: Lazy<OkHttpClient>) {

  fun handleSslError(handler: SslErrorHandler, error: SslError) =
    handleSslError(SslErrorCallbacks.wrap(handler), error)

  fun handleSslError(sslErrorCallbacks: SslErrorCallback, error: SslError): Boolean {
    if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
      && (error.primaryError < SslError.SSL_INVALID)
    ) {
      Timber.w(error.toString())
      resolveSslErrorAsync(url = error.url!!, callback = sslErrorCallbacks)
      // The callback is answered later, from a pool thread.
      return true
    }
    return false
  }

  /**
   * Asynchronously checks the URL using [OkHttpClient], proceeding if the request
   * succeeds and cancelling otherwise.
   */
  private fun resolveSslErrorAsync(
    url: String,
    callback: SslErrorCallback
  ) {
    // Runs off the calling thread because execute() blocks on the network.
    AsyncTask.THREAD_POOL_EXECUTOR.execute {
      resolveSslError(url = url, callback = callback)
    }
  }

  private fun resolveSslError(
    url: String,
    callback: SslErrorCallback
  ) {
    try {
      // Any HTTP status counts as success; only a thrown exception leads to cancel.
      client.get()
        .newCall(Request.Builder().url(url).head().build())
        .execute()
        .close()
      callback.proceed()
    } catch (e: SSLHandshakeException) {
      Timber.e(e.toString())
      callback.cancel()
    } catch (e: IOException) {
      Timber.e(e.toString())
      callback.cancel()
    } catch (e: Throwable) {
      Timber.e(e)
      callback.cancel()
    }
  }
}
