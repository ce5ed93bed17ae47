/*
 * Sends SICP commands to one monitor and returns its parsed replies. The init block rejects a
 * Builder that was never given a client. Each execute call turns a Command into a body of the
 * monitor ID plus the command bytes, and wraps it in a Request for the stored address. It runs
 * that request through the client, then parses any response body into a Reply off the calling
 * thread.
 */
package io.torronix.vendor.benq.sicp

import io.torronix.sicp.Request
import io.torronix.sicp.RequestBody
import io.torronix.sicp.ResponseBody
import io.torronix.sicp.SicpClient
import io.torronix.vendor.benq.sicp.util.Validation

import java.net.InetSocketAddress

import kotlin.io.use
import kotlin.text.Charsets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okio.Buffer
import okio.ByteString

import timber.log.Timber
import timber.log.debug
import timber.log.error
import timber.log.info

class BenqSicp(builder: Builder) {

	private val logger = Timber.tagged("BenqSicp")

	private val client: SicpClient

	private val address: InetSocketAddress

	private val monitorId: Int

	class Builder {
		internal var client: SicpClient? = null
			private set
		internal var address: InetSocketAddress? = InetSocketAddress.createUnresolved("localhost", 4660)
			private set
		internal var monitorId: Int = 1
			private set

		fun client(client: SicpClient) = apply {
			this.client = client
		}

		fun build() = BenqSicp(this)
	}

	init {
		Validation.checkMonitorId(builder.monitorId)

		// Fails fast if client(...) was not called before build().
		client = builder.client ?: throw IllegalStateException("client == null")
		address = builder.address  ?: throw IllegalStateException("address == null")
		monitorId = builder.monitorId
	}

	// Two-digit ASCII monitor ID followed by the command bytes.
	private fun buildRequestBody(monitorId: Int, command: Command): ByteString {
		// For example monitorId 1 becomes "01"; %02d only pads, so a value above 99 yields three
		// digits.
		val monitorIdStr = String.format("%02d", monitorId)
		val result = Buffer().apply {
			writeString(monitorIdStr, Charsets.US_ASCII)
			write(command.toByteString())
		}.readByteString()
		logger.info { "Request body for command $command: $result" }
		return result
	}

	suspend fun execute(command: Command): Reply? {
		logger.debug { "Executing $command..." }
		val call = client.newCall(buildRequest(command))
		val response = call.execute()
		// use closes the body once parsing ends; a null body gives a null reply, which callers
		// must handle.
		val reply = response.body?.use { buildReply(it) }
		if (reply == null) {
			logger.info { "No reply to $command." }
			return null
		}
		if (reply.isSuccess) {
			logger.info { "Reply to $command: $reply" }
		}else {
			logger.error { "Reply to $command: $reply" }
		}
		return reply
	}

	private suspend fun buildReply(responseBody: ResponseBody): Reply {
		// Reading the source can block, so parsing runs on the IO dispatcher.
		return withContext(Dispatchers.IO) {
			Reply.fromRaw(responseBody.source())
		}
	}

	private fun buildRequest(command: Command): Request {
		val builder = Request.Builder()
			.address(address)
			.body(RequestBody.create(buildRequestBody(monitorId, command)))
		return builder.build()
	}

}
