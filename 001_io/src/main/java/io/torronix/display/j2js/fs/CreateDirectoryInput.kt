/*
 * Carries a directory creation request: volume, path and a required recursive flag.
 */
package io.torronix.display.j2js.fs

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateDirectoryInput(
    val volume: String,
    val path: String,
    val recursive: Boolean,
)
