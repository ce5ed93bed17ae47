@file:JvmName("UnmigratedBrightnessTimerRules")

package io.torronix.android.control.timer.brightness

import java.util.Collections
import sos.control.timer.brightness.BrightnessTimerRule

/**
 * Sentinel default value, compared by identity to detect data that has not been migrated yet.
 */
@get:JvmName("getInstance")
internal val UnmigratedBrightnessTimerRules: List<BrightnessTimerRule> = Collections.unmodifiableList(ArrayList(0))
