package io.torronix.sicp.socket

import java.net.InetSocketAddress

/**
 * A socket address whose host has been looked up. Equal addresses stand for the same endpoint, so
 * an [EndpointSemaphore] can count channels per endpoint.
 */
internal data class ResolvedSocketAddress(val address: InetSocketAddress) {

	override fun toString() = address.toString()
}
