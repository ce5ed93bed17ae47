/*
 * A two-way decision on an SSL error: continue loading or abort.
 */
package sos.content.browser.webkit

interface SslErrorCallback {

    fun proceed()
    fun cancel()
}
