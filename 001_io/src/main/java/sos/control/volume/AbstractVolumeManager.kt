/*
 * Turns periodic getVolume reads into a stream of distinct volumes; every setVolume bumps a
 * counter that restarts polling with an immediate read.
 */
package sos.control.volume

import kotlinx.coroutines.currentCoroutineContext
import kotlin.math.pow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.isActive
import timber.log.Timber

abstract class AbstractVolumeManager : VolumeManager {

    // bumped on every setVolume to restart polling
    private val changes = MutableStateFlow(0)

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun volumeFlow(): Flow<Volume> = changes.flatMapLatest {
        // Reads at once, then every 60 s; a retry re-collects from here, reading right after the
        // backoff.
        interval(delayMillis = 60000, initialDelayMillis = 0)
            .mapNotNull { getVolume() }
            .retryWhen { cause, attempt ->
                if (attempt >= 3) return@retryWhen false
                Timber.w(cause.toString())
                // Attempts 0, 1 and 2 wait 1 s, 2 s and 4 s; the fourth failure ends the flow with
                // the error.
                delay(2.0.pow(attempt.toInt()).toInt() * 1000L)
                true
            }
            .distinctUntilChanged()
    }

    override suspend fun setVolume(volume: Volume) {
        // flatMapLatest cancels the running poll on each new value.
        changes.value++
    }

    private fun interval(delayMillis: Int, initialDelayMillis: Int): Flow<Int> = flow {
        delay(initialDelayMillis.toLong())
        var i = 0
        while (currentCoroutineContext().isActive) {
            emit(i++)
            delay(delayMillis.toLong())
        }
    }

    private companion object
}
