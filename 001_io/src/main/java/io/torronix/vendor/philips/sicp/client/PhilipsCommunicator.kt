package io.torronix.vendor.philips.sicp.client

import io.torronix.sicp.Communicator
import io.torronix.sicp.connection.Connection
import io.torronix.sicp.connection.ExchangeCodec
import okio.BufferedSink
import okio.BufferedSource
import timber.log.Timber

/**
 * Philips SICP needs no handshake: every connection gets a [PhilipsExchangeCodec] at once. With
 * [logEvent] each new codec is logged.
 */
internal class PhilipsCommunicator(private val logEvent: Boolean) : Communicator {

	private val logger = Timber.tagged("PhilipsCommunicator")

	override fun newCodec(connection: Connection, source: BufferedSource, sink: BufferedSink): ExchangeCodec {
		if (logEvent) logger.v { "New exchange codec on $connection." }
		return PhilipsExchangeCodec(connection, source, sink, treatReadTimeoutAsNav = false)
	}
}
