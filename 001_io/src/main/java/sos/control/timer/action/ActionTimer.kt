package sos.control.timer.action

import kotlinx.coroutines.flow.Flow
import sos.control.timer.Timer

/**
 * Weekly power actions, keyed by rule id.
 */
interface ActionTimer : Timer<ActionEvent> {

    suspend fun handleTimerEvent(event: ActionEvent)

    fun rulesFlow(): Flow<Map<String, ActionTimerRule>>

    suspend fun set(id: String, rule: ActionTimerRule)

    suspend fun unset(id: String)

    suspend fun replace(rules: Map<String, ActionTimerRule>)

    suspend fun reset()
}
