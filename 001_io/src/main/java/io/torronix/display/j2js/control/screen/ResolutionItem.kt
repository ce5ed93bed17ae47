package io.torronix.display.j2js.control.screen

import com.squareup.moshi.JsonClass

/**
 * A screen resolution as the page reads and sends it, in pixels.
 */
@JsonClass(generateAdapter = true)
class ResolutionItem(
    val width: Int,
    val height: Int,
)
