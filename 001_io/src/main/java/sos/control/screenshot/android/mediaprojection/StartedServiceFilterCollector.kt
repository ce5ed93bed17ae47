/*
 * A collector wrapper that drops false emissions without error, so downstream collectors only ever
 * see started signals.
 */
package sos.control.screenshot.android.mediaprojection

import kotlinx.coroutines.flow.FlowCollector

internal class StartedServiceFilterCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Only passes `true` values downstream.
        if (value) {
            return downstream.emit(value)
        }
    }
}
