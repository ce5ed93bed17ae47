/*
 * Sends a Command through a SicpClient and wraps the raw response bytes in a Reply. execute turns
 * the command's bytes into a request for the builder's address, runs the call, reads the whole
 * body on the I/O dispatcher and logs the reply at info or error level depending on
 * Reply.isSuccess. Instances come from Builder, which must be given a client first.
 */
package io.torronix.vendor.panasonic.sicp

import io.torronix.sicp.Request
import io.torronix.sicp.RequestBody
import io.torronix.sicp.ResponseBody
import io.torronix.sicp.SicpClient
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.Buffer
import okio.ByteString
import timber.log.Timber

internal class PanasonicSicp(builder: Builder) {

	private val logger = Timber.tagged("PanasonicSicp")

	/**
	 * Construction throws IllegalStateException when Builder.client was never called.
	 */
	private val client = builder.client ?: error("client == null")

	private val address = builder.address ?: error("address == null")

	suspend fun execute(command: Command): Reply {
		logger.d("Executing $command...")
		val call = client.newCall(buildRequest(command))
		val response = call.execute()
		// The !! throws NullPointerException on a missing body, and use closes the body once it
		// has been read.
		val reply = response.body!!.use { buildReply(it) }
		if (reply.isSuccess) {
			logger.i("Reply to $command: $reply")
		} else {
			logger.e("Reply to $command: $reply")
		}
		return reply
	}

	private fun buildRequestBody(command: Command): ByteString {
		val buffer = Buffer().write(command.toByteString())
		val result = buffer.readByteString()
		logger.i("Request body for $command: $result")
		return result
	}

	private suspend fun buildReply(body: ResponseBody): Reply {
		// Perform this operation in I/O dispatcher as it is blocking I/O.
		return withContext(Dispatchers.IO) {
			val result = Reply(body.source().readByteString())
			result
		}
	}

	private fun buildRequest(command: Command): Request {
		val requestBody = buildRequestBody(command)
		return Request.Builder()
			.address(address)
			.body(RequestBody.create(requestBody))
			.build()
	}

	internal class Builder {

		/**
		 * Builder has no method that sets this, so every request goes to an unresolved
		 * localhost:1024.
		 */
		internal var address: InetSocketAddress? = 
			InetSocketAddress.createUnresolved("localhost", 1024)
			private set

		internal var client: SicpClient? = null
			private set

		fun client(client: SicpClient) = apply { this.client = client }

		fun build() = PanasonicSicp(this)

	}

}
