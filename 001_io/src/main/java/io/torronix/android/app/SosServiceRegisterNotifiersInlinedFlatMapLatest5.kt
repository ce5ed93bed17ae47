package io.torronix.android.app

import android.content.IntentFilter

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.sample

import okhttp3.HttpUrl

import sos.extra.broadcastreceiver.ktx.registerReceiver

/**
 * ## Observes:
 * Package broadcasts, sampled every 10 seconds and filtered.
 *
 * ## Starts:
 * For every new url, immediately with null value.
 *
 * ## Error handling:
 * **Delegates the error management to calling context.**
 */
internal class SosServiceRegisterNotifiersInlinedFlatMapLatest5(
    private val service: SosService,
    private val packagesIntentFilter: IntentFilter
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, url: HttpUrl) {
        // The sample passes on at most the latest broadcast from each 10-second window. The
        // leading null is added after the filter, so it always gets through.
        val flow = SosServiceRegisterNotifiersLambda17InlinedFilter1(
            service.registerReceiver(packagesIntentFilter)
                .sample(TimeUnit.SECONDS.toMillis(10L))
        )
            .onStart {
                // Init with null value
                emit(null)
            }
        return collector.emitAll(flow)
    }

}
