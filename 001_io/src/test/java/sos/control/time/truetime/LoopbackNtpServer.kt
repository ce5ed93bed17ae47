package sos.control.time.truetime

import java.io.Closeable
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketException
import java.nio.ByteBuffer
import kotlin.concurrent.thread
import org.apache.commons.net.ntp.TimeStamp

/**
 * Stand-in for an NTP server (time.google.com) on this machine's loopback, on a port the system
 * gives: answers each SNTP request with [time] (epoch milliseconds) as a stratum 1 server.
 */
class LoopbackNtpServer(private val time: Long) : Closeable {

    private val socket = DatagramSocket(0, InetAddress.getLoopbackAddress())

    /** "host:port" as the NTP server setting takes it. */
    val address: String get() = "127.0.0.1:${socket.localPort}"

    init {
        thread(isDaemon = true, name = "LoopbackNtpServer") {
            val buffer = ByteArray(48)
            while (true) {
                val request = DatagramPacket(buffer, buffer.size)
                try {
                    socket.receive(request)
                } catch (e: SocketException) {
                    break
                }
                val answer = ByteBuffer.allocate(48)
                answer.put(0, 0x1C.toByte()) // no leap warning, version 3, mode 4 (server)
                answer.put(1, 1) // stratum 1
                answer.put(2, request.data[2]) // poll, as asked
                answer.put(3, (-20).toByte()) // precision about a microsecond
                answer.put(12, 'L'.code.toByte()) // reference id "LOOP"
                answer.put(13, 'O'.code.toByte())
                answer.put(14, 'O'.code.toByte())
                answer.put(15, 'P'.code.toByte())
                val now = TimeStamp.getNtpTime(time).ntpValue()
                answer.putLong(16, now) // reference
                answer.putLong(24, ByteBuffer.wrap(request.data, 40, 8).long) // originate: the client's transmit
                answer.putLong(32, now) // receive
                answer.putLong(40, now) // transmit
                socket.send(DatagramPacket(answer.array(), 48, request.socketAddress))
            }
        }
    }

    override fun close() = socket.close()
}
