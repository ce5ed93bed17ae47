// Stand-in for a Panasonic display's control port (tcp 1024 on the device), PDPCONTROL protocol.
// Each connection opens with the greeting "PDPCONTROL 1 <challenge>\r"; the client answers with
// MD5(challenge + password) in hex ahead of its command, which comes framed as STX, the command and
// ETX CR. A wrong answer gets "ERRA". Setting commands (PON, AVL:050, VPC:BLT070, OSP:..., OPF:...)
// change the display and are echoed, queries are answered with the value (QAV -> "030",
// QPC:BLT -> "BLT070"), and an unknown command gets "ER401". Replies are framed like commands.
package display

import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.ByteString.Companion.encodeUtf8

class PanasonicDisplay(
    port: Int = 1024,
    private val password: String = "panasonic",
) : LoopbackDisplay(port) {

    /** The display's settings: "power", "volume", "backlight" and the raw value of each OSP/OPF option. */
    val state: MutableMap<String, String> = ConcurrentHashMap(mapOf("power" to "1", "volume" to "030", "backlight" to "070"))

    private val random = SecureRandom()

    init {
        listen()
    }

    override fun serve(source: BufferedSource, sink: BufferedSink) {
        val challenge = "%08x".format(random.nextInt())
        sink.writeUtf8("PDPCONTROL 1 $challenge\r").flush()
        while (true) {
            val response = source.readUtf8(32)
            source.readByte() // STX
            val command = source.readUtf8(source.indexOf(0x03))
            source.skip(2) // ETX CR
            received += "$response\u0002$command\u0003\r".encodeUtf8()
            val expected = Buffer().writeUtf8(challenge).writeUtf8(password).md5().hex()
            val reply = if (response == expected) answer(command) else "ERRA"
            sink.writeByte(0x02).writeUtf8(reply).writeByte(0x03).writeByte(0x0D).flush()
        }
    }

    private fun answer(command: String): String = when {
        command == "PON" || command == "POF" -> command.also { state["power"] = if (command == "PON") "1" else "0" }
        command == "QAV" -> state.getValue("volume")
        command == "QPC:BLT" -> "BLT" + state.getValue("backlight")
        command.startsWith("AVL:") -> command.also { state["volume"] = command.substring(4) }
        command.startsWith("VPC:BLT") -> command.also { state["backlight"] = command.substring(7) }
        command.startsWith("OSP:") || command.startsWith("OPF:") -> command.also { state[command.dropLast(1)] = command.takeLast(1) }
        else -> "ER401"
    }
}
