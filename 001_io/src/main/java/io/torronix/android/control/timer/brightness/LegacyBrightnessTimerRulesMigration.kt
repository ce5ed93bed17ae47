/*
 * Migrates legacy brightness settings into a list of BrightnessTimerRule while the data store
 * still holds the UnmigratedBrightnessTimerRules sentinel. migrate turns the two legacy pairs into
 * one or two rules, and cleanUp clears the legacy storage afterwards. Both reach the storage
 * lazily through get().
 */
package io.torronix.android.control.timer.brightness

import android.util.Log
import androidx.datastore.core.DataMigration
import dagger.Lazy
import sos.control.brightness.create
import sos.control.timer.brightness.BrightnessTimerRule
import timber.log.Timber

internal class LegacyBrightnessTimerRulesMigration(
	private val legacyStorage: Lazy<LegacyBrightnessSettingsStorage>
) : DataMigration<List<BrightnessTimerRule>> {

	override suspend fun cleanUp() {
		legacyStorage.get().clearBrightnessSettings()
	}

	override suspend fun migrate(currentData: List<BrightnessTimerRule>): List<BrightnessTimerRule> {
		return legacyStorage.get().getBrightnessSettings()?.let { legacy ->
			val (time1, brightness1, time2, brightness2) = legacy

			// Equal brightness values need only one rule. Equal times with different brightness
			// keep only the first pair, so 08:00 at 0.3 and 08:00 at 0.7 yield one rule at 0.3.
			if (brightness1 == brightness2) {
				listOf(BrightnessTimerRule(time1, create(brightness1)))
			} else if (time1 == time2) {
				if (Timber.isLoggable(Log.WARN, null)) {
					Timber.log(Log.WARN, null, null, "Dropping brightness timer rule with same time...")
				}
				listOf(BrightnessTimerRule(time1, create(brightness1)))
			} else {
				listOf(
					BrightnessTimerRule(time1, create(brightness1)),
					BrightnessTimerRule(time2, create(brightness2))
				)
			}

		} ?: emptyList()
	}

	override suspend fun shouldMigrate(currentData: List<BrightnessTimerRule>): Boolean {
		// The check is by identity, so an empty list that is not the sentinel counts as already
		// migrated.
		return currentData === UnmigratedBrightnessTimerRules
	}
}
