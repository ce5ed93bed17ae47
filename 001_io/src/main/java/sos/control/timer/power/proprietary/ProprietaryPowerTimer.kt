package sos.control.timer.power.proprietary

import kotlinx.coroutines.flow.Flow
import sos.control.timer.Timer

/**
 * Numbered proprietary power timer slots.
 */
interface ProprietaryPowerTimer : Timer<ProprietaryPowerEvent> {

    suspend fun handleTimerEvent(event: ProprietaryPowerEvent)

    fun rulesFlow(): Flow<Map<Int, ProprietaryPowerTimerRule>>

    suspend operator fun set(number: Int, rule: ProprietaryPowerTimerRule)

    suspend fun unset(number: Int)

    suspend fun replace(rules: Map<Int, ProprietaryPowerTimerRule>)
}
