/*
 * A Flow that filters an upstream Boolean flow down to its true values by wrapping each downstream
 * collector; each collect call starts a fresh upstream collection.
 */
package sos.control.screenshot.android.mediaprojection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StartedServiceFilterFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(StartedServiceFilterCollector(collector))
    }
}
