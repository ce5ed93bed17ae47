package io.torronix.display.j2js.serial

import com.squareup.moshi.JsonClass
import okio.ByteString

/** Data to write to the port with this id. */
@JsonClass(generateAdapter = true)
data class WritePortInput(val id: String, val data: ByteString)
