/*
 * Adapts an X509Extensions delegate to a plain X509TrustManager whose server check always passes
 * the stored host, so host-aware rules apply even through APIs that supply no host. Client checks
 * and accepted issuers go to the delegate unchanged, and a null host is forwarded as is.
 */
package io.torronix.security.net

import com.commonsware.cwac.netsecurity.X509Extensions

import java.security.cert.X509Certificate

import javax.net.ssl.X509TrustManager

/**
 * Verifies server certificates against the host this trust manager was created for.
 */
internal class LegacyHostVerifyingTrustManager(
	private val delegate: X509Extensions,
	private val wrappedHost: String?
) : X509TrustManager {

	override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) {
		delegate.checkClientTrusted(chain, authType)
	}

	override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) {
		delegate.checkServerTrusted(chain, authType, wrappedHost)
	}

	override fun getAcceptedIssuers(): Array<X509Certificate> =
		delegate.acceptedIssuers

}
