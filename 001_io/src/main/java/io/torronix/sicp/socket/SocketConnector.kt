/*
 * Creates connections that share one socket factory and one endpoint semaphore, so its limits
 * apply across all of them.
 */
package io.torronix.sicp.socket

import io.torronix.sicp.Connector
import javax.net.SocketFactory

class SocketConnector internal constructor(
	private val socketFactory: SocketFactory,
	private val semaphore: EndpointSemaphore,
) : Connector {
	override fun newConnection(): SocketConnection {
		return SocketConnection(socketFactory, semaphore)
	}
}
