/*
 * Wraps an upstream URL flow, creating a new SubscribedUrlCollectorSecond for each collect call,
 * so URLs pass only while a platform subscription holds.
 */
package io.torronix.android.app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.HttpUrl

class SubscribedUrlFlowSecond(
    private val upstream: Flow<HttpUrl>,
    private val service: SosService,
) : Flow<HttpUrl> {

    override suspend fun collect(collector: FlowCollector<HttpUrl>) {
        upstream.collect(SubscribedUrlCollectorSecond(collector, service))
    }
}
