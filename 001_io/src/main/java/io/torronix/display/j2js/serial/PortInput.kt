package io.torronix.display.j2js.serial

import com.squareup.moshi.JsonClass

/** The port a call is about: the id openPort gave. */
@JsonClass(generateAdapter = true)
data class PortInput(val id: String)
