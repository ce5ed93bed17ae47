// Stand-in for a Sony Bravia display's REST API (HTTP on the device, path /sony/video): JSON-RPC
// over POST, allowed only with the pre-shared key header X-Auth-PSK (403 otherwise, as with IP
// Control off). getPictureQualitySettings lists the picture settings with their ranges,
// setPictureQualitySettings changes them; a value out of range or an unknown method is answered
// with an error [code, message].
package display

import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okio.BufferedSink
import okio.BufferedSource
import okio.ByteString.Companion.encodeUtf8

class BraviaDisplay(
    port: Int = 0,
    private val preSharedKey: String = "1234",
) : LoopbackDisplay(port) {

    /** Current picture settings by target; brightness runs 0..50. */
    val picture: MutableMap<String, String> = ConcurrentHashMap(mapOf("brightness" to "25", "pictureMode" to "vivid"))

    init {
        listen()
    }

    override fun serve(source: BufferedSource, sink: BufferedSink) {
        val requestLine = source.readUtf8LineStrict()
        val headers = generateSequence { source.readUtf8LineStrict().takeIf { it.isNotEmpty() } }
            .associate { it.substringBefore(':').lowercase() to it.substringAfter(':').trim() }
        val body = source.readUtf8(headers["content-length"]?.toLong() ?: 0L)
        received += "$requestLine\n$body".encodeUtf8()
        val (status, answer) = when {
            requestLine != "POST /sony/video HTTP/1.1" -> "404 Not Found" to ""
            headers["x-auth-psk"] != preSharedKey -> "403 Forbidden" to ""
            else -> "200 OK" to answer(Json.parseToJsonElement(body).jsonObject).toString()
        }
        val bytes = answer.encodeUtf8()
        sink.writeUtf8("HTTP/1.1 $status\r\nContent-Type: application/json\r\nContent-Length: ${bytes.size}\r\nConnection: close\r\n\r\n")
            .write(bytes).flush()
    }

    private fun answer(request: JsonObject): JsonObject {
        val id = request.getValue("id")
        val params = request.getValue("params").jsonArray.firstOrNull()?.jsonObject
        val result: JsonElement = when (request.getValue("method").jsonPrimitive.content) {
            "getPictureQualitySettings" -> buildJsonArray {
                val target = params?.get("target")?.jsonPrimitive?.content.orEmpty()
                add(JsonArray(picture.keys.filter { target.isEmpty() || it == target }.map(::setting)))
            }
            "setPictureQualitySettings" -> {
                val values = params?.get("settings")?.jsonArray.orEmpty().map {
                    it.jsonObject.getValue("target").jsonPrimitive.content to it.jsonObject.getValue("value").jsonPrimitive.content
                }
                if (values.any { (target, value) -> !isValid(target, value) }) return error(id, 3, "Illegal Argument")
                picture.putAll(values)
                JsonArray(emptyList())
            }
            else -> return error(id, 12, "No Such Method")
        }
        return buildJsonObject {
            put("result", result)
            put("id", id)
        }
    }

    private fun isValid(target: String, value: String) = when (target) {
        "brightness" -> value.toIntOrNull() in 0..50
        "pictureMode" -> value in PICTURE_MODES
        else -> false
    }

    private fun setting(target: String) = buildJsonObject {
        put("target", target)
        put("currentValue", picture.getValue(target))
        put("isAvailable", true)
        put("candidate", buildJsonArray {
            if (target == "brightness") {
                add(buildJsonObject { put("min", 0); put("max", 50); put("step", 1) })
            } else {
                PICTURE_MODES.forEach { add(buildJsonObject { put("value", it) }) }
            }
        })
    }

    private fun error(id: JsonElement, code: Int, message: String) = buildJsonObject {
        put("error", buildJsonArray { add(code); add(message) })
        put("id", id)
    }

    private companion object {
        val PICTURE_MODES = listOf("vivid", "standard", "cinema", "custom")
    }
}
