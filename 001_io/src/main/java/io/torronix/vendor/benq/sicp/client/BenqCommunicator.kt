package io.torronix.vendor.benq.sicp.client

import io.torronix.sicp.Communicator
import io.torronix.sicp.connection.Connection
import io.torronix.sicp.connection.ExchangeCodec
import okio.BufferedSink
import okio.BufferedSource

/**
 * BenQ SICP needs no handshake: every connection gets a [BenqExchangeCodec] at once.
 */
object BenqCommunicator : Communicator {

	override fun newCodec(connection: Connection, source: BufferedSource, sink: BufferedSink): ExchangeCodec =
		BenqExchangeCodec(connection, source, sink)
}
