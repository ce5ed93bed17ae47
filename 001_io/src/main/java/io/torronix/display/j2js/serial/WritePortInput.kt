package io.torronix.display.j2js.serial

import okio.ByteString

/** Data to write to the port with this id. */
data class WritePortInput(val id: String, val data: ByteString)
