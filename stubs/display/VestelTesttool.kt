// Stand-in for the Vestel test-tool service's control port (tcp 1986 on the device): one command
// line per connection, answered by one line. GETSTANDBY, TON 0, TOF, GETBACKLIGHTLEVEL,
// SETBACKLIGHTLEVEL n, GETVOLUME, SETVOLUME n and GETSERIALNUMBER act on the display's state;
// anything else is unknown.
package display

import okio.BufferedSink
import okio.BufferedSource
import okio.ByteString.Companion.encodeUtf8

class VestelTesttool(
    port: Int = 1986,
    private val serialNumber: String = "VST00012345",
) : LoopbackDisplay(port) {

    @Volatile
    var standby = false

    @Volatile
    var backlight = 50

    @Volatile
    var volume = 30

    init {
        listen()
    }

    override fun serve(source: BufferedSource, sink: BufferedSink) {
        val command = source.readUtf8LineStrict()
        received += command.encodeUtf8()
        sink.writeUtf8(answer(command)).writeUtf8("\n").flush()
    }

    private fun answer(command: String): String {
        val words = command.split(' ')
        return when (words[0]) {
            "GETSTANDBY" -> "Standby: " + if (standby) "On" else "Off"
            "TON" -> "TV will be turned on!".also { standby = false }
            "TOF" -> "TV will be turned off!".also { standby = true }
            "GETBACKLIGHTLEVEL" -> "Backlight level: $backlight"
            "SETBACKLIGHTLEVEL" -> level(words, "Backlight") { backlight = it }
            "GETVOLUME" -> "Volume level: $volume"
            "SETVOLUME" -> level(words, "Volume") { volume = it }
            "GETSERIALNUMBER" -> "Serial number: $serialNumber"
            else -> "Unknown command"
        }
    }

    /** A level 0..100 set and told back, or refused. */
    private fun level(words: List<String>, name: String, set: (Int) -> Unit) =
        words.getOrNull(1)?.toIntOrNull()?.takeIf { it in 0..100 }?.let { set(it); "$name level: $it" } ?: "Invalid parameter"
}
