/*
 * Wraps another SSL socket factory so that every socket it hands out, whatever overload creates
 * it, accepts only TLSv1.2. Cipher suite lists come straight from the delegate; each createSocket
 * overload forwards its arguments to the delegate and passes the result through patch.
 */
package io.torronix.security.net

import java.net.InetAddress
import java.net.Socket

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * This socket factory will force TLS v1.2 to be used.
 */
class Tls12SocketFactory(
private val delegate: SSLSocketFactory
) : SSLSocketFactory() {

override fun getDefaultCipherSuites(): Array<String> {
    return delegate.defaultCipherSuites
}

override fun getSupportedCipherSuites(): Array<String> {
    return delegate.supportedCipherSuites
}

override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket {
    return patch(delegate.createSocket(s, host, port, autoClose))
}

override fun createSocket(host: String, port: Int): Socket {
    return patch(delegate.createSocket(host, port))
}

override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket {
    return patch(delegate.createSocket(host, port, localHost, localPort))
}

override fun createSocket(host: InetAddress, port: Int): Socket {
    return patch(delegate.createSocket(host, port))
}

override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket {
    return patch(delegate.createSocket(address, port, localAddress, localPort))
}

override fun createSocket(): Socket {
    return patch(delegate.createSocket())
}

/**
 * Replaces the enabled protocol list rather than adding to it, so every other version is switched
 * off; the cast throws ClassCastException if the delegate returns a plain Socket.
 */
private fun patch(socket: Socket) = (socket as SSLSocket).apply { enabledProtocols = arrayOf("TLSv1.2") }
}
