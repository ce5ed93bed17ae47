package sos.control.timer.power

import kotlinx.coroutines.flow.Flow
import sos.control.timer.Timer

/**
 * Numbered on/off power timer slots.
 */
interface PowerTimer : Timer<PowerEvent> {

    suspend fun handleTimerEvent(event: PowerEvent)

    fun rulesFlow(): Flow<Map<Int, PowerTimerRule>>

    suspend operator fun set(number: Int, rule: PowerTimerRule)

    suspend fun unset(number: Int)

    suspend fun replace(rules: Map<Int, PowerTimerRule>)

    suspend fun reset()
}
