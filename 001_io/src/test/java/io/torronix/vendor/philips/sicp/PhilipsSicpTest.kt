package io.torronix.vendor.philips.sicp

import io.torronix.sicp.Clock
import io.torronix.sicp.SicpClient
import io.torronix.sicp.socket.EndpointSemaphore
import io.torronix.sicp.socket.SocketConnector
import io.torronix.vendor.philips.sicp.client.PhilipsCommunicator
import io.torronix.vendor.philips.sicp.command.GetPowerState
import io.torronix.vendor.philips.sicp.report.PowerStateReport
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
import javax.net.SocketFactory
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PhilipsSicpTest {

    /** A display on a loopback port: reads one framed request, answers with [reply] framed the same way. */
    private fun display(reply: ByteArray, received: (ByteArray) -> Unit): Int {
        val server = ServerSocket(0)
        thread(isDaemon = true) {
            server.use {
                it.accept().use { socket ->
                    val input = socket.getInputStream()
                    val length = input.read()
                    val frame = byteArrayOf(length.toByte()) + ByteArray(length - 1) { input.read().toByte() }
                    received(frame)
                    val out = byteArrayOf((reply.size + 2).toByte()) + reply
                    socket.getOutputStream().write(out + out.fold(0) { acc, b -> acc xor b.toInt() }.toByte())
                }
            }
        }
        return server.localPort
    }

    private fun sicp(port: Int) = PhilipsSicp.Builder()
        .client(
            SicpClient.Builder()
                .communicator(PhilipsCommunicator(logEvent = true))
                .connector(SocketConnector(SocketFactory.getDefault(), EndpointSemaphore.Single(Clock.SYSTEM, 100, TimeUnit.MILLISECONDS)))
                .connectTimeout(5000, TimeUnit.MILLISECONDS)
                .build()
        )
        .address("127.0.0.1", port)
        .build()

    @Test
    fun `get power state is framed with length and checksum and its reply decoded`() = runBlocking {
        var frame = ByteArray(0)
        val port = display(byteArrayOf(0x01, 0x00, 0x19, 0x02)) { frame = it }

        val reply = sicp(port).execute(GetPowerState)!!

        // length 5 (payload 3 + length + checksum), monitor 1, group 0, command 0x19, XOR checksum
        assertArrayEquals(byteArrayOf(0x05, 0x01, 0x00, 0x19, 0x1D), frame)
        assertTrue(reply.isSuccess)
        assertEquals(true, (GetPowerState.parseReport(reply) as PowerStateReport).power)
    }
}
