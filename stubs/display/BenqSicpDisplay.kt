// Stand-in for a BenQ signage display's LAN control port (tcp 4660 on the device). A frame is one
// length character ('0' + the frame's size less its CR), the two-digit monitor id, the command type
// ('g' get, 's' set), the command code, three ASCII digits and a CR. A get is answered "r", code and
// the value's three digits from the display's settings; a set changes them and is answered "+"; what
// the display doesn't know is answered "-". Model info entry 2 (get 0x20) is its serial number, NUL-padded.
package display

import java.util.concurrent.ConcurrentHashMap
import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource

class BenqSicpDisplay(port: Int = 4660, private val serialNumber: String = "BQ0001234567") : LoopbackDisplay(port) {

    /** Values of the display's settings, by the code of the command that reads them. */
    val state: MutableMap<Int, Int> = ConcurrentHashMap(mapOf(POWER to 1, VOLUME to 30, BRIGHTNESS to 50, POWER_SAVE to 0))

    /** The last value of each command that the display only takes (IR lock, timers), by its code. */
    val taken: MutableMap<Int, ByteArray> = ConcurrentHashMap()

    init {
        listen()
    }

    override fun serve(source: BufferedSource, sink: BufferedSink) {
        while (true) {
            val length = source.readByte() - '0'.code
            val body = source.readByteString(length - 1L)
            source.readByte() // CR
            received += Buffer().writeByte('0'.code + length).write(body).readByteString()
            val data = answer(body[2].toInt().toChar(), body[3].toInt() and 0xFF, body.substring(4).toByteArray())
            sink.writeByte('0'.code + 2 + data.size + 1).write(body.substring(0, 2)).write(data).writeByte('\r'.code).flush()
        }
    }

    private fun answer(type: Char, code: Int, value: ByteArray): ByteArray = when {
        type == 'g' && code == MODEL_INFO && value[0].toInt() == 2 ->
            byteArrayOf('r'.code.toByte(), code.toByte(), 2) + serialNumber.toByteArray().copyOf(14)
        type == 'g' && code in state -> byteArrayOf('r'.code.toByte(), code.toByte()) + "%03d".format(state[code]).toByteArray()
        type == 's' && (SETTERS[code] ?: -1) in state -> {
            state[SETTERS.getValue(code)] = String(value).toInt()
            byteArrayOf('+'.code.toByte())
        }
        type == 's' && code in TAKEN -> {
            taken[code] = value
            byteArrayOf('+'.code.toByte())
        }
        else -> byteArrayOf('-'.code.toByte())
    }

    companion object {
        const val POWER = 0x6C
        const val VOLUME = 0x66
        const val BRIGHTNESS = 0x62
        const val POWER_SAVE = 0xD9
        const val MODEL_INFO = 0x20

        /** The setting each set command changes, by its code. */
        private val SETTERS = mapOf(0x21 to POWER, 0x35 to VOLUME, 0x24 to BRIGHTNESS, 0xA9 to POWER_SAVE)

        /** IR control and the timers. */
        private val TAKEN = setOf(0x42, 0xE0)
    }
}
