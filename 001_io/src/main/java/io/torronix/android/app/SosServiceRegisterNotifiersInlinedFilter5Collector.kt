package io.torronix.android.app

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.HttpUrl

internal class SosServiceRegisterNotifiersInlinedFilter5Collector(
    private val collector: FlowCollector<HttpUrl>,
    private val service: SosService
) : FlowCollector<HttpUrl> {
    override suspend fun emit(value: HttpUrl) {
        when {
            // A value that arrives while the subscription is inactive is dropped, not held back.
            service.isPlatformSubscription() -> {
                collector.emit(value)
            }
        }
    }

}
