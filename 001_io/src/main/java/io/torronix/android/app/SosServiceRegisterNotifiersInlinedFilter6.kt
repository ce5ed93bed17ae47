package io.torronix.android.app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import okhttp3.HttpUrl

/**
 * ## Emits:
 * * [HttpUrl] Values of the upstream flow.
 *
 * ## Starts:
 * Passes a value on only while the platform subscription is active.
 *
 * ## Error handling:
 * **Delegates the error management to calling context.**
 */
class SosServiceRegisterNotifiersInlinedFilter6(
    private val flow: Flow<HttpUrl>,
    private val service: SosService
) : Flow<HttpUrl> {
    /**
     * Each collection wraps the collector anew, so the subscription check runs for every value
     * rather than once per collection.
     */
    override suspend fun collect(collector: FlowCollector<HttpUrl>) {
        return flow.collect(
            SosServiceRegisterNotifiersInlinedFilter6Collector(collector, service)
        )
    }

}
