/*
 * Install request read from JSON; baseUrl defaults to null, packageName and version are required.
 */
package io.torronix.display.j2js.app

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InstallPackageInput(
	val baseUrl: String? = null,
	val packageName: String,
	val version: String,
	val build: String?,
)
