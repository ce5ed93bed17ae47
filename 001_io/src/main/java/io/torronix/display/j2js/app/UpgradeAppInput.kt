/*
 * Upgrade request from JSON; both fields are optional, defaulting to null.
 */
package io.torronix.display.j2js.app

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UpgradeAppInput(
	val baseUrl: String? = null,
	val version: String? = null
)
