/*
 * Keeps the content on/off flag in memory, in a state flow that the switch methods set and
 * observers read.
 */
package sos.control.power.content

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class InMemoryContentPower(
    initial: Boolean
) : ContentPower {

    private val state = MutableStateFlow(initial)

    /**
     * With no argument, content starts on.
     */
    constructor() : this(true)

    override suspend fun contentOn() {
        state.value = true
    }

    override suspend fun contentOff() {
        state.value = false
    }

    /**
     * The view is read-only, and StateFlow skips repeated equal values, so two contentOn calls
     * emit once.
     */
    override fun contentOnFlow(): Flow<Boolean> = state.asStateFlow()
}
