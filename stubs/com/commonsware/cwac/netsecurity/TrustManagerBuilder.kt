// Stand-in for CWAC-NetSecurity (com.commonsware.cwac.netsecurity: TrustManagerBuilder,
// CompositeTrustManager, X509Extensions, X509ExtensionsWrapper), which no registry here serves: small
// working trust managers over the platform's X509TrustManager, with only what the kiosk code calls.
// The app's network security config (config/ApplicationConfig.kt) picks the trust anchors per host.
package com.commonsware.cwac.netsecurity

import android.content.Context

import com.commonsware.cwac.netsecurity.config.ApplicationConfig
import com.commonsware.cwac.netsecurity.config.RootTrustManager

import java.security.cert.CertificateException
import java.security.cert.X509Certificate

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/** A trust manager that can check a server's chain for the [host] it was reached under. */
interface X509Extensions : X509TrustManager {
    @Throws(CertificateException::class)
    fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?, host: String?)
}

/** Gives a plain trust manager the host form of the check; one that has its own is asked with the host. */
class X509ExtensionsWrapper(private val tm: X509TrustManager) : X509Extensions {

    override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) =
        tm.checkClientTrusted(chain, authType)

    override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) =
        tm.checkServerTrusted(chain, authType)

    override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?, host: String?) =
        if (tm is X509Extensions) tm.checkServerTrusted(chain, authType, host) else tm.checkServerTrusted(chain, authType)

    override fun getAcceptedIssuers(): Array<X509Certificate> = tm.acceptedIssuers
}

/** Trusts a chain only when every one of its [managers] does. */
class CompositeTrustManager(private val managers: List<X509Extensions>) : X509Extensions {

    /** A TLS socket factory that checks servers with this trust manager. */
    val socketFactory: SSLSocketFactory by lazy {
        SSLContext.getInstance("TLS").apply { init(null, arrayOf(this@CompositeTrustManager), null) }.socketFactory
    }

    override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) =
        managers.forEach { it.checkClientTrusted(chain, authType) }

    override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) =
        managers.forEach { it.checkServerTrusted(chain, authType) }

    override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?, host: String?) =
        managers.forEach { it.checkServerTrusted(chain, authType, host) }

    override fun getAcceptedIssuers(): Array<X509Certificate> =
        managers.flatMap { it.acceptedIssuers.asList() }.distinct().toTypedArray()
}

class TrustManagerBuilder {

    private val managers = mutableListOf<X509Extensions>()

    /** Adds the trust that the app's manifest names in android:networkSecurityConfig, or the platform default. */
    fun withManifestConfig(context: Context): TrustManagerBuilder = apply {
        managers += X509ExtensionsWrapper(RootTrustManager(ApplicationConfig.fromManifest(context)))
    }

    fun build() = CompositeTrustManager(managers.toList())
}
