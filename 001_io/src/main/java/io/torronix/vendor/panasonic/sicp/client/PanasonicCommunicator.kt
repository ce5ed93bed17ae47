/*
 * Reads the device's greeting when a connection opens, picks the Protocol it names and, if
 * security is on, answers its challenge with a hash of the authenticator's credentials. newCodec
 * runs this handshake first, so the greeting is consumed before the protocol's exchange codec
 * reads the stream.
 */
package io.torronix.vendor.panasonic.sicp.client

import io.torronix.sicp.Communicator
import io.torronix.sicp.connection.Connection
import io.torronix.sicp.connection.ExchangeCodec
import java.net.ProtocolException
import okio.BufferedSink
import okio.BufferedSource
import timber.log.Timber

internal class PanasonicCommunicator(private val authenticator: () -> Credentials) : Communicator {

	private val logger = Timber.tagged("PanasonicCommunicator")

	private fun establishProtocol(source: BufferedSource, sink: BufferedSink): Protocol {
		// Parse the protocol name and instantiate corresponding enumeration.
		val protocolName = source.readUtf8(source.indexOf(' '.toByte()))
		val protocol = try {
			Protocol.valueOf(protocolName)
		} catch (e: IllegalArgumentException) {
			throw ProtocolException("Unknown protocol: $protocolName")
		}
		logger.v("Established $protocol protocol.")

		// Parse whether security is enabled and authenticate if so.
		source.skip(1L)
		// toInt throws NumberFormatException when the flag byte is not a digit.
		val securityEnabled = source.readUtf8(1L).toInt() == 1
		logger.v("Security enabled = $securityEnabled")
		if (securityEnabled) {
			source.skip(1L)
			// The challenge runs from after the second space up to, but not including, the
			// carriage return.
			val challenge = source.readUtf8(source.indexOf('\r'.toByte()))
			logger.v("Challenge = $challenge")
			val response = protocol.buildAuthenticationResponse(challenge, authenticator())
			logger.v("Response computed.")
			// The response is written but not flushed here.
			sink.writeUtf8(response)
		}
		// Consumes the one byte left after the header, which is the carriage return when a
		// challenge was read.
		source.skip(1L)

		return protocol
	}

	override fun newCodec(
		connection: Connection,
		source: BufferedSource,
		sink: BufferedSink
	): ExchangeCodec {
		val protocol = establishProtocol(source, sink)
		val factory = PanasonicExchangeCodec.Factory.forProtocol(protocol)
		return factory.newCodec(connection, source, sink)
	}

}
