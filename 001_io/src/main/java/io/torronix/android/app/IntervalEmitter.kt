/*
 * Emits a counter 0, 1, 2, … after an initial delay, pausing one period between ticks until the
 * coroutine is cancelled.
 */
package io.torronix.android.app

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

suspend fun FlowCollector<Long>.emitIntervals(timeUnit: TimeUnit, initialDelay: Long, period: Long) {
    // Both delays convert through toMillis, so a period of 2 in SECONDS waits 2000 ms.
    delay(timeUnit.toMillis(initialDelay))
    var tick = 0L
    while (true) {
        if (!coroutineContext.isActive) {
            return
        }
        emit(tick++)
        delay(timeUnit.toMillis(period))
    }
}
