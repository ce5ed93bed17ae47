/*
 * Carries one nullable body string, which Moshi serializes under the key body.
 */
package io.torronix.display.j2js.fs

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UploadFileResult(
    val body: String?
)
