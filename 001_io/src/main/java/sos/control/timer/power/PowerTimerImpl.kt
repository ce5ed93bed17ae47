/*
 * Keeps a stored map of numbered power timer rules and schedules the next power event computed
 * from them. Rule changes, start-up and clock changes all run under one mutex and follow the same
 * order: remove scheduled power events, update the store, then compute and schedule the next event
 * from the current time. When an event fires, it turns the screen on and sets the volume, or turns
 * the screen off, then schedules the following event. The extension is told which rule numbers
 * were scheduled or unscheduled after each change.
 */
package sos.control.timer.power

import android.util.Log

import androidx.datastore.core.DataStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.threeten.bp.Clock
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

import sos.control.power.DisplayPower
import sos.control.timer.TimeSensitive
import sos.control.timer.TimerEventScheduler
import sos.control.volume.VolumeManager
import sos.control.volume.create

import timber.log.Timber

import java.util.concurrent.CancellationException

@Suppress("EXPERIMENTAL_API_USAGE")
internal class PowerTimerImpl(private val store: DataStore<Map<Int, PowerTimerRule>>,
                              private val powers: DisplayPower,
                              private val volumes: VolumeManager,
                              private val clock: Clock,
                              private val scheduler: TimerEventScheduler,
                              private val extension: PowerTimerExtension
) :
    PowerTimer,
    TimeSensitive {

    /**
     * Serializes the unschedule, store update and schedule sequence so two changes cannot
     * interleave and leave stale events behind.
     */
    private val lock = Mutex()

    override suspend fun handleTimerEvent(event: PowerEvent) {
        Timber.v("#handleTimerEvent")
        // Runs outside the lock. Any failure other than cancellation is only logged, so the
        // following event is still scheduled below.
        try {
            apply(event)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being logged as an
            // error.
            throw e
        } catch (e: Throwable) {
            Timber.e(e, "Error while executing: $event")
        }
        lock.withLock { schedule() }
    }

    override suspend fun onStart() {
        lock.withLock {
            Timber.v("#onStart")
            logRules()
            schedule()
            extension.onStart()
        }
    }

    override suspend fun onTimeChanged() {
        lock.withLock {
            Timber.v("#onTimeChanged")
            // Times scheduled before a clock change may be wrong now, so they are removed before
            // recomputing.
            unschedule()
            logRules()
            schedule()
        }
    }

    override fun rulesFlow(): Flow<Map<Int, PowerTimerRule>> {
        return store.data
    }

    override suspend fun replace(rules: Map<Int, PowerTimerRule>) = lock.withLock {
        Timber.d("Replacing rules $rules")
        // Old keys are read before the store is overwritten so removed numbers can be found; for
        // old {1,2} and new {2,3}, onUnschedule(1) runs, then onSchedule(2) and onSchedule(3).
        val oldNumbers = store.data.first().keys.toSet()
        val newNumbers = rules.keys.toSet()
        unschedule()
        store.updateData { rules.toMap() }
        schedule()
        // Rules that are gone get unscheduled, all new ones get scheduled.
        (oldNumbers - newNumbers).forEach { extension.onUnschedule(it) }
        newNumbers.forEach { extension.onSchedule(it) }
    }

    override suspend fun reset() = lock.withLock {
        Timber.d("Resetting rules.")
        unschedule()
        // Nothing is rescheduled because no rules remain.
        store.updateData { emptyMap() }
        extension.onUnscheduleAll()
    }

    override suspend fun set(number: Int, rule: PowerTimerRule) = lock.withLock {
        Timber.d("Setting rule #$number:\n$rule")
        unschedule()
        store.updateData { it + (number to rule) }
        schedule()
        extension.onSchedule(number)
    }

    override suspend fun unset(number: Int) = lock.withLock {
        Timber.d("Unsetting rule #$number.")
        unschedule()
        store.updateData { it - number }
        schedule()
        extension.onUnschedule(number)
    }

    // Removes every scheduled power event.
    private fun unschedule() {
        scheduler.unschedule { it is PowerEvent }
    }

    internal suspend fun apply(event: PowerEvent) = when (event) {
        is PowerEvent.On -> {
            powers.screenOn()
            val volume = create(event.volume, 100)
            volumes.setVolume(volume)
        }
        is PowerEvent.Off -> {
            powers.screenOff(true)
        }
    }.also {
        extension.onHandleTimerEvent(event)
    }

    private suspend fun schedule() {
        val now = now()
        schedule(now)
    }

    internal suspend fun schedule(time: ZonedDateTime) {
        Timber.v("#schedule")
        val rules = store.data.first()
        val next = computeNextEvent(rules, time)
        // A null result means no rule yields a future event, so nothing is scheduled.
        if (next != null) {
            Timber.d("Next event: $next")
            scheduler.schedule(next.event, next.time)
        } else {
            Timber.d("No next time.")
        }
    }

    private suspend fun logRules() {
        // Skips reading the store when debug output would be dropped anyway.
        if (!Timber.isLoggable(Log.DEBUG, null)) return
        val rules = store.data.first().toMap()
        Timber.d("Current rules:\n${rules.entries.joinToString("\n")}")
    }

    /**
     * Rules are evaluated against the clock's instant in the device's default time zone.
     */
    private fun now() = with(clock) { instant().atZone(ZoneId.systemDefault()) }
}
