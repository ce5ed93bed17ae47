package io.torronix.android.app

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

/**
 * ## Emits:
 * * Interval ticks, every 360 seconds for an "open" subscription and every 30 seconds otherwise.
 *
 * ## Starts:
 * When subscribed, after the environment is available, otherwise emits nothing.
 *
 * ## Ends:
 * Stops when consumed [kotlinx.coroutines.flow.Flow] is stopped.
 *
 * ## Error handling:
 * Delegates to consumed [kotlinx.coroutines.flow.Flow] error handling mechanism.
 */
internal class SosServiceRegisterNotifiersInlinedFlatMapLatest10(private val service: SosService) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, subscribed: Boolean) {
        val flow = when {
            !subscribed -> {
                emptyFlow<Long>()
            }
            else -> {
                // Suspends until an environment exists, so no tick is produced before then. An
                // "open" subscription type gives a 360-second period; any other type gives 30
                // seconds.
                val delay = service.environments.awaitEnvironment().subscriptionType.let { subscriptionType ->
                    when (subscriptionType) {
                        "open" -> 360L
                        else -> 30L
                    }
                }
                // A zero initial delay makes the first tick come at once.
                service.interval(0L, delay, TimeUnit.SECONDS)
            }
        }
        return collector.emitAll(flow)
    }

}
