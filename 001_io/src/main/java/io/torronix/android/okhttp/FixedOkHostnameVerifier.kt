package io.torronix.android.okhttp

import javax.net.ssl.HostnameVerifier
import okhttp3.internal.tls.OkHostnameVerifier

/**
 * OkHttp's own host name check (RFC 2818 subject alternative names), used on every Android version
 * in place of the platform's verifier, which older releases get wrong.
 */
object FixedOkHostnameVerifier : HostnameVerifier by OkHostnameVerifier
