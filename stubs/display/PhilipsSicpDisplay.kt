// Stand-in for a Philips signage display's SICP control port (tcp 5000 on the device). Each frame
// is a length byte, monitor and group ids, the command and its parameters, and the XOR of all the
// bytes before it; the reply is framed the same way. A get command (0x19 power, 0x45 volume, ...)
// is answered from the display's settings, the set command one below it (0x18, 0x44, ...) changes
// them and is acknowledged; a bad checksum is refused (NACK) and a command the display lacks is not
// available (NAV).
package display

import java.util.concurrent.ConcurrentHashMap
import kotlin.experimental.xor
import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.ByteString
import okio.ByteString.Companion.toByteString

class PhilipsSicpDisplay(
    port: Int = 0,
    features: Map<Int, ByteString> = FACTORY,
) : LoopbackDisplay(port) {

    /** The data of each get command's reply, by that command's code. */
    val state: MutableMap<Int, ByteString> = ConcurrentHashMap(features)

    init {
        listen()
    }

    override fun serve(source: BufferedSource, sink: BufferedSink) {
        while (true) {
            val length = source.readByte().toInt() and 0xFF
            val frame = Buffer().writeByte(length).write(source.readByteString(length - 1L)).readByteString()
            received += frame
            val data = answer(frame)
            val reply = Buffer().writeByte(data.size + 4).writeByte(frame[1].toInt()).writeByte(frame[2].toInt()).write(data)
            sink.write(reply.snapshot()).writeByte(checksum(reply.readByteString()).toInt()).flush()
        }
    }

    private fun answer(frame: ByteString): ByteString {
        if (checksum(frame.substring(0, frame.size - 1)) != frame[frame.size - 1]) return NACK
        val code = frame[3].toInt() and 0xFF
        val parameters = frame.substring(4, frame.size - 1)
        state[code]?.let { return Buffer().writeByte(code).write(it).readByteString() }
        if (code + 1 !in state) return NAV
        state[code + 1] = parameters
        return ACK
    }

    private fun checksum(bytes: ByteString) = bytes.toByteArray().fold(0.toByte()) { acc, b -> acc xor b }

    companion object {
        val ACK = ByteString.of(0x00, 0x06)
        val NACK = ByteString.of(0x00, 0x15)
        val NAV = ByteString.of(0x00, 0x18)

        /** Power on, volume 30, HDMI 1, middle picture settings, smart power off, IR unlocked, 35 °C, LED strip off. */
        val FACTORY: Map<Int, ByteString> = mapOf(
            0x19 to byteArrayOf(0x02),
            0x45 to byteArrayOf(30, 30),
            0xAD to byteArrayOf(0x0D, 0, 0, 0),
            0x33 to byteArrayOf(50, 50, 50, 50, 50, 50, 1),
            0xDE to byteArrayOf(0),
            0x1D to byteArrayOf(1),
            0xD3 to byteArrayOf(0x03),
            0x5B to byteArrayOf(0),
            0x2F to byteArrayOf(35),
            0xF4 to byteArrayOf(0, 0, 0, 0),
        ).mapValues { it.value.toByteString() }
    }
}
