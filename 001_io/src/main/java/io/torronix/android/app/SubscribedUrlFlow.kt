/*
 * Wraps an upstream URL flow, creating a new SubscribedUrlCollector for each collect call, so URLs
 * pass only during a platform subscription.
 */
package io.torronix.android.app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.HttpUrl

class SubscribedUrlFlow(
    private val upstream: Flow<HttpUrl>,
    private val service: SosService,
) : Flow<HttpUrl> {

    override suspend fun collect(collector: FlowCollector<HttpUrl>) {
        upstream.collect(SubscribedUrlCollector(collector, service))
    }
}
