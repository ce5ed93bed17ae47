/*
 * Maps Configuration.orientation onto an enum whose ordinals match the platform values: 0
 * undefined, 1 portrait, 2 landscape.
 */
package io.torronix.display.theatre.misc

import android.content.res.Configuration

enum class ConfigurationOrientation {
    UNDEFINED,
    PORTRAIT,
    LANDSCAPE,
    ;

    companion object {
        /**
         * Any other value, for example 3 or a negative number, falls back to UNDEFINED.
         */
        fun fromConfiguration(config: Configuration) =
                try { values()[config.orientation] }
                catch (e: IndexOutOfBoundsException) { UNDEFINED }
    }
}
