package io.torronix.display.j2js.screenshot

import com.squareup.moshi.JsonClass

/**
 * Where the uploaded screenshot can be read.
 */
@JsonClass(generateAdapter = true)
class UploadScreenshotResult(
    val url: String,
)
