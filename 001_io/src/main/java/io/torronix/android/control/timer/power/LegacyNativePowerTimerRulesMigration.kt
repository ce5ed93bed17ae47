/*
 * Converts up to seven legacy native power timers, with each timer's on volume, into a map of
 * PowerTimerRule keyed 1 to 7, as a DataStore migration. shouldMigrate is true only when the
 * current data is the very sentinel object from UnmigratedNativePowerTimerRules. migrate then
 * reads keys TIMER1 to TIMER7 and drops invalid slots. After that, cleanUp removes those keys and
 * the whole volume storage. Both Lazy storages are resolved only inside migrate and cleanUp.
 */
package io.torronix.android.control.timer.power

import androidx.datastore.core.DataMigration
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.LegacyTimerStorage
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.LegacyTimerVolumeStorage
import dagger.Lazy
import io.torronix.display.j2js.control.timer.TimerRepeats
import sos.control.timer.power.PowerTimerRule

class LegacyNativePowerTimerRulesMigration(
    private val legacyTimers: Lazy<LegacyTimerStorage>,
    private val legacyVolume: Lazy<LegacyTimerVolumeStorage>,
) : DataMigration<Map<Int, PowerTimerRule>> {

    // Only the sentinel default instance marks data that has not been migrated yet.
    override suspend fun shouldMigrate(currentData: Map<Int, PowerTimerRule>): Boolean =
        currentData === UnmigratedNativePowerTimerRules.instance

    override suspend fun migrate(
        currentData: Map<Int, PowerTimerRule>,
    ): Map<Int, PowerTimerRule> {
        val timers = legacyTimers.get()
        val volume = legacyVolume.get()
        // The list index plus one becomes the map key, so TIMER3 at index 2 yields entry 3.
        val timerKeys = (1..7).map(Companion::buildKey)
        // A slot that fails a check becomes null and leaves a gap; if only TIMER2 is valid, the
        // result is {2 to rule}.
        return timerKeys.mapIndexedNotNull { index, key ->
            // Timers without any time, with equal on and off times or never repeating are skipped.
            try {
                val onTime = timers.getOnTime(key)
                val offTime = timers.getOffTime(key)
                val onRepeat = timers.getOnRepeat(key)
                val onVolume = volume.getOnVolume(key)
                require(onTime != null || offTime != null)
                // Two null times are also equal, but the check above already rejects that case.
                require(onTime != offTime)
                require(onRepeat != TimerRepeats.NEVER)
                (index + 1) to PowerTimerRule(onTime, offTime, onRepeat.days, onVolume)
            } catch (e: IllegalArgumentException) {
                // Only IllegalArgumentException is turned into a skipped slot; any other exception
                // aborts the whole migration.
                null
            }
        }.associate { it }
    }

    override suspend fun cleanUp() {
        val timers = legacyTimers.get()
        val volume = legacyVolume.get()
        (1..7).map(Companion::buildKey).forEach(timers::clear)
        // Volume storage is cleared as a whole, while timer storage is cleared key by key.
        volume.clear()
    }

    private companion object {
        fun buildKey(value: Int) = "TIMER$value"
    }

}
