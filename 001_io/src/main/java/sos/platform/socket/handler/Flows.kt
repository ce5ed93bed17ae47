/*
 * Coroutine Flow helpers: a one-slot ping signal, an endless counter ticking at a fixed period,
 * and a throttle that passes only the first value of each time window on the elapsed-realtime
 * clock.
 */
package sos.platform.socket.handler

import android.os.SystemClock
import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow

/**
 * With no replay and one buffer slot that drops the oldest, tryEmit always succeeds and unconsumed
 * pings collapse into one.
 */
fun PingFlow(): MutableSharedFlow<Unit> =
    MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)

fun interval(
    initialDelay: Duration,
    period: Duration
): Flow<Long> = flow {
    // Index 0 is emitted only after initialDelay; later indices follow one per period.
    delay(initialDelay)
    var index = 0L
    while (true) {
        emit(index++)
        delay(period)
    }
}

fun <T> Flow<T>.throttleFirst(window: Duration): Flow<T> =
    throttleFirst(window.inWholeMilliseconds)

fun <T> Flow<T>.throttleFirst(
    windowMillis: Long
): Flow<T> =
    flow {
        var time = SystemClock.elapsedRealtime()
        var emitted = false
        collect { value ->
            val currentTime = SystemClock.elapsedRealtime()
            val delta = currentTime - time
            if (delta >= windowMillis) {
                // Advance the window start by whole windows so windows stay aligned.
                time += delta / windowMillis * windowMillis
                emitted = false
            }

            if (!emitted) {
                emit(value)
                emitted = true
            }
        }
    }
