package io.torronix.vendor.sony.bravia.webapi.api.settings

import kotlinx.serialization.Serializable

/**
 * The params object of a get or set settings method of group [T]: [target] names the setting to
 * read ("" reads them all), [settings] the values to write. Only the fields given are sent.
 */
@Serializable
class Settings<out T> internal constructor(
	private val target: String? = null,
	private val settings: List<SettingRequest>? = null,
)
