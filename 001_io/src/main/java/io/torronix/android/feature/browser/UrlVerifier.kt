package io.torronix.android.feature.browser

import sos.content.browser.Acl

/**
 * Decides whether the browser may load a URL. [isSupported] tells the web URLs (the schemes the
 * browser loads itself); those must pass the [Acl]. Any other URL is one the browser can't show,
 * unless the browser made it for one of its own capabilities (the PDF viewer), which is what
 * `checkCapabilities` says.
 */
class UrlVerifier(private val isSupported: (String) -> Boolean) {

    enum class Result { OK, UNSUPPORTED, FORBIDDEN }

    fun verifyUrl(url: String, acl: Acl?, checkCapabilities: Boolean): Result = when {
        !isSupported(url) -> if (checkCapabilities) Result.OK else Result.UNSUPPORTED
        acl != null && !acl.isAllowed(url) -> Result.FORBIDDEN
        else -> Result.OK
    }
}
