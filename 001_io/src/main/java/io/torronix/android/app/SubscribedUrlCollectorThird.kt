/*
 * Applies the same per-value gate as SubscribedUrlCollector: an HttpUrl is forwarded only when
 * isPlatformSubscription() is true at emission.
 */
package io.torronix.android.app

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.HttpUrl

class SubscribedUrlCollectorThird(
    private val downstream: FlowCollector<HttpUrl>,
    private val service: SosService,
) : FlowCollector<HttpUrl> {

    override suspend fun emit(value: HttpUrl) {
        if (service.isPlatformSubscription()) {
            downstream.emit(value)
        }
    }
}
