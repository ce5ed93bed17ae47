/*
 * Reads and clears brightness settings kept in the old format; null means none are stored.
 */
package io.torronix.android.control.timer.brightness

interface LegacyBrightnessSettingsStorage {
	fun getBrightnessSettings(): BrightnessSettings?
	fun clearBrightnessSettings()
}
