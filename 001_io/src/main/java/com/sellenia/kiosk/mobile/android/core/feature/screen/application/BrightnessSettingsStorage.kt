/*
 * Reads and clears brightness settings that are stored under a fixed key through a property
 * delegate from the factory. The value is wrapped in `Optional`, and the default is
 * `Optional(null)`, so a missing entry reads as null. This class only ever writes the empty value;
 * it never saves settings itself. The delegate is given an explicit generic `Type` so it can
 * convert the `Optional<BrightnessSettings>` entry.
 */
package com.sellenia.kiosk.mobile.android.core.feature.screen.application

import com.sellenia.kiosk.mobile.android.core.common.domain.PropertyFactory
import io.torronix.android.control.timer.brightness.BrightnessSettings
import io.torronix.android.control.timer.brightness.LegacyBrightnessSettingsStorage
import io.torronix.android.json.Optional
import io.torronix.display.json.gson.TypeToken
import io.torronix.display.json.gson.TypeTokens
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class BrightnessSettingsStorage(propertyFactory: PropertyFactory) : LegacyBrightnessSettingsStorage {
    private var persistentBrightnessSettings: Optional<BrightnessSettings> by propertyFactory.createProperty(
        PROPERTY_KEY_BRIGHTNESS_SETTINGS, Optional(null), persistentBrightnessSettingsType()
    )

    override fun clearBrightnessSettings() {
        // Clearing stores an empty `Optional` rather than removing the key, so later reads return
        // null exactly as the default does.
        persistentBrightnessSettings = Optional(null)
    }

    override fun getBrightnessSettings(): BrightnessSettings? {
        return persistentBrightnessSettings.value
    }

    companion object {
        private const val PROPERTY_KEY_BRIGHTNESS_SETTINGS = "brightnessSettings"

        // Wildcard types fall back to their raw type, others are stripped of wildcards.
        private fun persistentBrightnessSettingsType(): Type {
            // The anonymous subclass keeps the full generic type at runtime, which a plain class
            // literal would lose to erasure.
            val type = object : TypeToken<Optional<BrightnessSettings>>() {}.type
            return if (type is ParameterizedType && TypeTokens.isWildcard(type)) {
                type.rawType
            } else {
                TypeTokens.removeTypeWildcards(type)
            }
        }
    }
}
