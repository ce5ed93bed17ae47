/*
 * Serializable body pairing a setting target with its new value, which is always stored as a
 * string.
 */
package io.torronix.vendor.sony.bravia.webapi.api.settings

import kotlinx.serialization.Serializable

@Serializable
internal class SettingRequest(
	private val target: String,
	private val value: String,
) {
	/**
	 * Int values are stringified, so 25 is sent as "25".
	 */
	constructor(target: String, value: Int) : this(target, value.toString())
}
