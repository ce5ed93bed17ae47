/*
 * Collapses bursts of time-change signals into one pass that calls onTimeChanged on each
 * TimeSensitive timer. start must already be collecting, since the shared flow has no replay and
 * drops signals emitted with no collector.
 */
package io.torronix.android.control.timer

import java.util.concurrent.CancellationException

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.plus
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import sos.control.timer.TimeSensitive
import sos.control.timer.Timer
import sos.control.timer.TimerEvent

import timber.log.Timber

class TimerSynchronizer(
	private val timers: Provider<@JvmSuppressWildcards Set<Timer<out TimerEvent>>>
) {
	companion object {
		private const val DEBOUNCE_MILLIS = 1000L
	}

	/**
	 * One buffer slot with drop-oldest means tryEmit never fails or suspends, and queued signals
	 * merge.
	 */
	private val onTimeChangedSubject = MutableSharedFlow<Unit>(
		extraBufferCapacity = 1,
		onBufferOverflow = BufferOverflow.DROP_OLDEST
	)

	fun onTimeChanged() {
		Timber.v("Will notify timers that time changed...")
		onTimeChangedSubject.tryEmit(Unit)
	}

	fun start(scope: CoroutineScope): Job = onTimeChangedSubject
		.debounce(DEBOUNCE_MILLIS)
		.onEach { onTimeChangedImpl() }
		.launchIn(scope + Dispatchers.Default)

	private suspend fun onTimeChangedImpl() {
		timers.get().filterIsInstance<TimeSensitive>().forEach {
			try {
				it.onTimeChanged()
			} catch (e: CancellationException) {
				// Cancellation is rethrown so stopping the job ends the pass; other failures are
				// logged and the next timer still runs.
				throw e
			} catch (t: Throwable) {
				Timber.e(t, "Failed to notify timer about time change: $it")
			}
		}
	}
}
