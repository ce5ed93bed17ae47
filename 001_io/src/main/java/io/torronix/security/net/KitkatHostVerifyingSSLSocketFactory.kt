/*
 * Wraps another SSLSocketFactory so that each socket it creates gets a
 * LegacyHostVerifyingTrustManager bound to the requested host. That trust manager is set by
 * reflection into the socket's private SSL parameters. Cipher suite queries pass straight to the
 * delegate, and each createSocket overload delegates first and then runs patch on the result.
 * Patching is best effort: a reflection failure is logged, and the socket is returned with its
 * original trust manager.
 */
package io.torronix.security.net

import android.util.Log

import com.commonsware.cwac.netsecurity.X509Extensions

import java.net.InetAddress
import java.net.Socket

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

import timber.log.Timber

/**
 * Patches created sockets to verify server certificates with [LegacyHostVerifyingTrustManager]
 * for the connection host on Kitkat and below.
 */
internal class KitkatHostVerifyingSSLSocketFactory(
	private val delegate: SSLSocketFactory,
	private val trustManager: X509Extensions
) : SSLSocketFactory() {

	override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

	override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

	override fun createSocket(sourceSocket: Socket, host: String, port: Int, autoClose: Boolean): Socket =
		patch(delegate.createSocket(sourceSocket, host, port, autoClose), host)

	override fun createSocket(host: String, port: Int): Socket =
		patch(delegate.createSocket(host, port), host)

	override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
		patch(delegate.createSocket(host, port, localHost, localPort), host)

	/**
	 * Address-based overloads have no host name, so the trust manager is built with a null host.
	 */
	override fun createSocket(host: InetAddress, port: Int): Socket =
		patch(delegate.createSocket(host, port))

	override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
		patch(delegate.createSocket(address, port, localAddress, localPort))

	/**
	 * The cast sits outside the try, so the delegate must return an SSLSocket or a
	 * ClassCastException reaches the caller.
	 */
	private fun patch(socket: Socket, host: String? = null): Socket =
		(socket as SSLSocket).apply {
			try {
				val customTrustManager = LegacyHostVerifyingTrustManager(trustManager, host)
				var javaClass: Class<*> = javaClass
				// getDeclaredField only sees fields declared on the exact class, so for a class
				// named as a wrapper the lookup moves to its superclass.
				if (javaClass.name.endsWith("Wrapper")) {
					javaClass = javaClass.superclass!!
				}
				val sslParametersField = javaClass.getDeclaredField("sslParameters").apply { isAccessible = true }
				val sslParameters = sslParametersField.get(this)
				val trustManagerField = sslParameters.javaClass.getDeclaredField("trustManager").apply { isAccessible = true }
				trustManagerField.set(sslParameters, customTrustManager)
			} catch (thrown: Throwable) {
				if (Timber.isLoggable(Log.ERROR, null)) {
					Timber.log(Log.ERROR, null, thrown, "Failed to patch socket.")
				}
			}
		}

}
