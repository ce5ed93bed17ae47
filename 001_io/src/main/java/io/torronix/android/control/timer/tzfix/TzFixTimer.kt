/*
 * Reapplies the device's current time zone at each of that zone's rule transitions, but only where
 * isBenqSl1k() returns true. onStart and onTimeChanged read the current time and zone from the
 * Clock and schedule a TzFixTimerEvent at the next transition. When the processor delivers that
 * event, handleTimerEvent applies the zone and schedules the following transition, so the chain
 * keeps itself going.
 */
package io.torronix.android.control.timer.tzfix

import io.torronix.android.common.device.isBenqSl1k

import kotlinx.coroutines.runBlocking

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

import sos.control.time.TimeManager
import sos.control.timer.TimeSensitive
import sos.control.timer.Timer
import sos.control.timer.TimerEventScheduler
import sos.extra.clock.Clock

import timber.log.Timber

class TzFixTimer(
    private val timeManager: TimeManager,
    private val clock: Clock,
    private val scheduler: TimerEventScheduler
) : Timer<TzFixTimerEvent>, TimeSensitive {

    suspend fun handleTimerEvent(event: TzFixTimerEvent) {
        Timber.v("#handleTimerEvent")
        applyAndSchedule()
    }

    private fun applyAndSchedule() {
        Timber.v("#applyAndSchedule")
        // Reads the time once, so apply and schedule both use the same zone and instant.
        val now = now()
        try {
            apply(now.zone)
        } catch (e: Throwable) {
            Timber.e(e, "Failed to apply brightness according to schedule.")
        }
        schedule(now)
    }

    internal fun schedule(now: ZonedDateTime) {
        Timber.v("#schedule")
        // Returns null when the zone has no further transitions, as with a fixed-offset zone.
        // Nothing is then scheduled until onStart or onTimeChanged runs again.
        val nextTransition = now.zone.rules.nextTransition(now.toInstant())
        if (nextTransition != null) {
            val nextTime = nextTransition.instant.atZone(now.zone)
            Timber.d("Next time: $nextTime")
            scheduler.schedule(TzFixTimerEvent, nextTime)
        } else {
            Timber.d("No next time.")
        }
    }

    @Throws(InterruptedException::class)
    internal fun apply(zone: ZoneId) {
        // Blocks the calling thread until both setZone calls finish.
        runBlocking {
            if (!isTimeZoneFixNeeded()) return@runBlocking
            // Switch to another zone first so the target zone gets applied again.
            timeManager.setZone("Zulu")
            timeManager.setZone(zone.id)
        }
    }

    private fun isTimeZoneFixNeeded(): Boolean = isBenqSl1k()

    override suspend fun onStart() {
        scheduleNow()
    }

    override suspend fun onTimeChanged() {
        // Drops events computed from the old time before scheduling from the new one.
        unschedule()
        scheduleNow()
    }

    private fun unschedule() {
        scheduler.unschedule { it is TzFixTimerEvent }
    }

    private fun scheduleNow() {
        schedule(now())
    }

    private fun now(): ZonedDateTime =
        ZonedDateTime.ofInstant(Instant.ofEpochMilli(clock.time), ZoneId.of(clock.zone))

    private companion object

}
