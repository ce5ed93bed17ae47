package sos.control.timer.brightness

import kotlinx.coroutines.flow.Flow
import sos.control.timer.Timer

/**
 * The daily brightness schedule.
 */
interface BrightnessTimer : Timer<BrightnessEvent> {

    suspend fun handleTimerEvent(event: BrightnessEvent)

    fun rulesFlow(): Flow<List<BrightnessTimerRule>>

    suspend fun set(list: List<BrightnessTimerRule>)

    suspend fun reset()
}
