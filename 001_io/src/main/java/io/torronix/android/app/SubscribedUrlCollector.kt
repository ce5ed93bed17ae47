/*
 * Passes each HttpUrl downstream only if service.isPlatformSubscription() returns true when it
 * arrives; the others are discarded.
 */
package io.torronix.android.app

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.HttpUrl

class SubscribedUrlCollector(
    private val downstream: FlowCollector<HttpUrl>,
    private val service: SosService,
) : FlowCollector<HttpUrl> {

    override suspend fun emit(value: HttpUrl) {
        if (service.isPlatformSubscription()) {
            downstream.emit(value)
        }
    }
}
