package io.torronix.display.j2js.screenshot

import com.squareup.moshi.JsonClass

/**
 * When the JSON has no "baseUrl", the generated adapter falls back to this null default.
 */
@JsonClass(generateAdapter = true)
class UploadScreenshotInput(
    /**
     * Base URL for the screenshot upload
     */
    val baseUrl: String? = null,
)
