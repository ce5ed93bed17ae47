/*
 * Adapts either the platform SslErrorHandler or a boolean ValueCallback to the one
 * SslErrorCallback interface, so callers can decide without knowing which source raised the error.
 */
package sos.content.browser.webkit

import android.webkit.SslErrorHandler
import android.webkit.ValueCallback

object SslErrorCallbacks {

@JvmStatic
fun wrap(handler: SslErrorHandler): SslErrorCallback = object : SslErrorCallback {
    override fun proceed() {
        handler.proceed()
    }

    override fun cancel() {
        handler.cancel()
    }
}

@JvmStatic
fun wrap(callback: ValueCallback<Boolean>): SslErrorCallback = object : SslErrorCallback {
    override fun proceed() {
        // For the value callback form, true means proceed and false means cancel.
        callback.onReceiveValue(true)
    }

    override fun cancel() {
        callback.onReceiveValue(false)
    }
}
}
