/*
 * Sends SICP commands to one display over a SicpClient and parses each answer into a Reply. The
 * Builder collects the client, address, monitor id and group id. Construction validates both ids
 * and fails if no client was set. execute frames each command as a monitor id byte, a group id
 * byte and then the command's own bytes. It runs the call and decodes any response body on the IO
 * dispatcher.
 */
package io.torronix.vendor.philips.sicp

import io.torronix.sicp.Request
import io.torronix.sicp.RequestBody
import io.torronix.sicp.ResponseBody
import io.torronix.sicp.SicpClient
import io.torronix.vendor.philips.sicp.util.Validation
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.Buffer
import okio.ByteString
import timber.log.Timber
import timber.log.Tree

class PhilipsSicp(
  builder: Builder
) {
  init {
    Validation.checkMonitorId(builder.monitorId)
    Validation.checkGroupId(builder.groupId)
  }

  private val logger: Tree = Timber.tagged("PhilipsSicp")

  private val client: SicpClient = builder.client ?: throw IllegalStateException("client == null")
  private val address = checkNotNull(builder.address) { "address == null" }
  private val monitorId = builder.monitorId
  private val groupId = builder.groupId

  /**
   * Example: monitor 0x01, group 0x00 and command bytes AA BB give 01 00 AA BB; writeByte keeps
   * only the low eight bits of each id.
   */
  private fun buildRequestBody(monitorId: Int, groupId: Int, command: Command): ByteString {
    val buffer = Buffer()
    buffer.writeByte(monitorId)
    buffer.writeByte(groupId)
    buffer.write(command.toByteString())

    return buffer.readByteString()
      .also { logger.i { "Request body for $command: $it" } }
  }

  suspend fun execute(command: Command): Reply? {
    logger.d { "Executing $command..." }

    val response = client
      .newCall(buildRequest(command)).execute()

    // Returns null when the response has no body; use closes the body after parsing, even if
    // parsing throws.
    return response.body?.use { buildReply(it) }
      ?.also {
        if (it.isSuccess) {
          logger.i { "Reply to $command: $it" }
        } else {
          logger.e { "Reply to $command: $it" }
        }
      }
      .also { if (it == null) logger.i { "No reply to $command." } }
  }

  private suspend fun buildReply(body: ResponseBody): Reply = withContext(Dispatchers.IO) {
    return@withContext Reply.fromRaw(body.source())
  }

  private fun buildRequest(command: Command): Request {
    return Request.Builder()
      .address(address)
      .body(RequestBody.create(buildRequestBody(monitorId, groupId, command)))
      .build()
  }

  class Builder {

    internal var client: SicpClient? = null
      private set

    /**
     * Defaults to an unresolved localhost:5000, and hosts set through address() are not looked up
     * here either.
     */
    internal var address: InetSocketAddress = InetSocketAddress.createUnresolved("localhost", 5000)
      private set

    internal var monitorId: Int = 0x01
      private set

    internal var groupId: Int = 0x00
      private set

    fun client(client: SicpClient) = apply { this.client = client }

    fun address(host: String, port: Int) = apply { this.address = InetSocketAddress.createUnresolved(host, port) }

    fun build() = PhilipsSicp(this)

  }

}
