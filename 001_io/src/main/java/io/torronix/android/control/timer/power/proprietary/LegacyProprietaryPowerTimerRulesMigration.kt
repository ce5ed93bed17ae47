/*
 * Moves up to seven legacy proprietary power timers from one storage into a map of
 * ProprietaryPowerTimerRule keyed 1 to 7, with no volume. The migration runs only while the data
 * is the UnmigratedProprietaryPowerTimerRules sentinel, compared by identity. cleanUp clears the
 * same seven keys after migrate.
 */
package io.torronix.android.control.timer.power.proprietary

import androidx.datastore.core.DataMigration
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.LegacyTimerStorage
import dagger.Lazy
import io.torronix.display.j2js.control.timer.TimerRepeats
import sos.control.timer.power.proprietary.ProprietaryPowerTimerRule

class LegacyProprietaryPowerTimerRulesMigration(
    private val legacyStorage: Lazy<LegacyTimerStorage>,
) : DataMigration<Map<Int, ProprietaryPowerTimerRule>> {

    // Only the sentinel default instance marks data that has not been migrated yet.
    override suspend fun shouldMigrate(
        currentData: Map<Int, ProprietaryPowerTimerRule>,
    ) =
        currentData === UnmigratedProprietaryPowerTimerRules.instance

    override suspend fun migrate(
        currentData: Map<Int, ProprietaryPowerTimerRule>,
    ): Map<Int, ProprietaryPowerTimerRule> {
        val storage = legacyStorage.get()
        // Keys run from PROPRIETARY-TIMER1 to PROPRIETARY-TIMER7; a slot at index 4 lands under
        // map key 5.
        val timerKeys = (1..7).map(Companion::buildKey)
        // A slot with no times, equal times or a NEVER repeat is dropped, so the result may hold
        // fewer than seven entries, or none.
        return timerKeys.mapIndexedNotNull { index, key ->
            // Timers without any time, with equal on and off times or never repeating are skipped.
            try {
                val onTime = storage.getOnTime(key)
                val offTime = storage.getOffTime(key)
                val onRepeat = storage.getOnRepeat(key)
                require(onTime != null || offTime != null)
                require(onTime != offTime)
                require(onRepeat != TimerRepeats.NEVER)
                (index + 1) to ProprietaryPowerTimerRule(onTime, offTime, onRepeat.days)
            } catch (e: IllegalArgumentException) {
                null
            }
        }.associate { it }
    }

    override suspend fun cleanUp() {
        val storage = legacyStorage.get()
        val timerKeys = (1..7).map(Companion::buildKey)
        // Only these seven keys are cleared; other entries in the storage remain.
        timerKeys.forEach(storage::clear)
    }

    private companion object {
        fun buildKey(value: Int) = "PROPRIETARY-TIMER$value"
    }

}
