/*
 * Filters a boolean flow to its true values by collecting upstream through TrueOnlyCollector.
 */
package io.torronix.android.app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class TrueOnlyFlow(
    private val upstream: Flow<Boolean>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(TrueOnlyCollector(collector))
}
