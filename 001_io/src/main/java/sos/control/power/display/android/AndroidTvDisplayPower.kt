/*
 * Wraps a Delegate as a DisplayPower, waiting for QueuedWork to finish before each power change
 * and then bumping a counter. screenOnFlow polls isScreenOn every minute, and each bump restarts
 * that poll, so a reading follows each change at once.
 */
package sos.control.power.display.android

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

import sos.control.power.DisplayPower

class AndroidTvDisplayPower(private val tv: Delegate) : DisplayPower {

    private val pings = MutableStateFlow(0)

    private fun ping(): Int {
        // The post-increment assigns a new value to the state flow, so each call emits and
        // restarts the poll.
        return pings.value++
    }

    override suspend fun screenOff(force: Boolean) {
        QueuedWork.awaitFinish()
        tv.screenOff(force)
        ping()
    }

    override suspend fun screenOn() {
        QueuedWork.awaitFinish()
        tv.screenOn()
        ping()
    }

    override suspend fun isScreenOn(): Boolean {
        return tv.isScreenOn()
    }

    override fun screenOnFlow(): Flow<Boolean> {
        // transformLatest cancels the running interval when pings changes.
        return pings
            .transformLatest { emitAll(interval(0, 1, TimeUnit.MINUTES)) }
            .map { isScreenOn() }
    }

    internal fun interval(
        initialDelay: Long,
        period: Long,
        unit: TimeUnit
    ): Flow<Long> = flow {
        delay(unit.toMillis(initialDelay))
        val periodMillis = unit.toMillis(period)
        var ticks: Long = 0
        while (true) {
            // Emission comes before the wait, so with (0, 1, MINUTES) ticks 0, 1, 2 arrive at
            // about 0, 60000 and 120000 ms.
            emit(ticks++)
            delay(periodMillis)
        }
    }

    interface Factory {
        fun create(tv: Delegate): AndroidTvDisplayPower
    }

    interface Delegate {
        suspend fun screenOff(force: Boolean)
        suspend fun screenOn()
        suspend fun isScreenOn(): Boolean
    }

}
