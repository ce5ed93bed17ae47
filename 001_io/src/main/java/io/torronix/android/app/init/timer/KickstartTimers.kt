package io.torronix.android.app.init.timer

import io.torronix.android.app.init.Agenda
import io.torronix.android.control.timer.TimerSynchronizer

import javax.inject.Provider

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.GlobalScope

import sos.control.timer.Timer
import sos.control.timer.TimerEvent

import timber.log.Timber

/**
 * Schedules each timer's first events and starts the synchronizer that tells them when the time
 * changes; nothing else starts it. A failing timer doesn't stop the others.
 */
class KickstartTimers(
    private val timers: Provider<@JvmSuppressWildcards Set<Timer<out TimerEvent>>>,
    private val synchronizer: TimerSynchronizer,
) : Agenda {

    override val name: String get() = "KickstartTimers"

    override suspend fun tryPerform() {
        timers.get().forEach { timer ->
            try {
                timer.onStart()
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                Timber.e(t, "Failed to start timer: $timer")
            }
        }
        // Lives as long as the process, like the TIME_TICK receiver of CloseSystemDialogsAgenda.
        synchronizer.start(GlobalScope)
    }
}
