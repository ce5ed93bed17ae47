/*
 * Keeps the display's power state in line with numbered rules held in a DataStore, then books a
 * timer event for the next moment the rules call for a change. Every public entry point runs under
 * one mutex. Those that change rules, and onTimeChanged, first clear pending events, then reapply
 * and reschedule. When a booked event fires, handleTimerEvent applies and reschedules again, so
 * the cycle continues on its own.
 */
package sos.control.timer.power.proprietary

import android.util.Log

import androidx.datastore.core.DataStore

import java.util.concurrent.CancellationException

import kotlinx.coroutines.runBlocking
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

import timber.log.Timber

internal class ProprietaryPowerTimerImpl(
    private val store       : DataStore<Map<Int, ProprietaryPowerTimerRule>>,
    private val powers      : DisplayPower,
    private val clock       : Clock,
    private val scheduler   : TimerEventScheduler,
    private val extension   : ProprietaryPowerTimerExtension
) : ProprietaryPowerTimer, TimeSensitive {

    /**
     * Serializes every entry point so the unschedule, update and reschedule steps never
     * interleave. Mutex is not reentrant, so private helpers must not take it.
     */
    private val lock = Mutex()

    override suspend fun handleTimerEvent(event: ProprietaryPowerEvent) = lock.withLock {
        if (Timber.isLoggable(Log.VERBOSE, null)) Timber.log(Log.VERBOSE, null, null, "#handleTimerEvent")
        applyAndSchedule()
    }

    private suspend fun applyAndSchedule() {
        if (Timber.isLoggable(Log.VERBOSE, null)) Timber.log(Log.VERBOSE, null, null, "#applyAndSchedule")
        // Takes one timestamp so apply and schedule judge the rules at the same instant.
        val now = now()
        try {
            apply(now)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (Timber.isLoggable(Log.ERROR, null)) {
                Timber.log(Log.ERROR, null, e, "Failed to apply proprietary power according to schedule.")
            }
        }
        schedule(now)
    }

    // Switches the display according to the rules in effect at the given time.
    internal suspend fun apply(now: ZonedDateTime) {
        if (Timber.isLoggable(Log.VERBOSE, null)) Timber.log(Log.VERBOSE, null, null, "#apply")
        val rules = store.data.first()
        val power = computePower(rules, now)
        if (Timber.isLoggable(Log.DEBUG, null)) Timber.log(Log.DEBUG, null, null, "New power: $power")
        // Null means no rule decides. The display is left as it is and the extension is not told.
        when (power) {
            true -> powers.screenOn()
            false -> powers.screenOff(false)
            null -> {}
        }
        if (power != null) {
            extension.onHandleTimerEvent(power)
        }
    }

    /**
     * Does not clear pending events itself. Callers that changed rules call unschedule first.
     */
    internal suspend fun schedule(now: ZonedDateTime) {
        if (Timber.isLoggable(Log.VERBOSE, null)) Timber.log(Log.VERBOSE, null, null, "#schedule")
        val rules = store.data.first()
        val nextTime = computeNextTime(rules, now)
        if (nextTime != null) {
            if (Timber.isLoggable(Log.DEBUG, null)) Timber.log(Log.DEBUG, null, null, "Next time: $nextTime")
            scheduler.schedule(ProprietaryPowerEvent, nextTime)
        } else {
            if (Timber.isLoggable(Log.DEBUG, null)) Timber.log(Log.DEBUG, null, null, "No next time.")
        }
    }

    override fun rulesFlow(): Flow<Map<Int, ProprietaryPowerTimerRule>> =
        store.data

    override suspend fun set(number: Int, rule: ProprietaryPowerTimerRule) = lock.withLock {
        if (Timber.isLoggable(Log.DEBUG, null)) Timber.log(Log.DEBUG, null, null, "Setting rule #$number:\n$rule")
        unschedule()
        // A rule with an existing number replaces the old one.
        store.updateData { it + (number to rule) }
        applyAndSchedule()
    }

    override suspend fun unset(number: Int) = lock.withLock {
        if (Timber.isLoggable(Log.DEBUG, null)) Timber.log(Log.DEBUG, null, null, "Unsetting rule #$number.")
        unschedule()
        // updateData returns the stored map. If it is now empty, no new event is booked after the
        // unschedule above.
        val rules = store.updateData { it - number }
        if (rules.isEmpty()) {
            onReset()
        } else {
            applyAndSchedule()
        }
    }

    override suspend fun replace(rules: Map<Int, ProprietaryPowerTimerRule>) = lock.withLock {
        if (Timber.isLoggable(Log.DEBUG, null)) Timber.log(Log.DEBUG, null, null, "Replacing rules $rules")
        unschedule()
        // toMap stores a separate read-only copy rather than the caller's map.
        store.updateData { rules.toMap() }
        applyAndSchedule()
    }

    override suspend fun onStart() = lock.withLock {
        if (Timber.isLoggable(Log.VERBOSE, null)) Timber.log(Log.VERBOSE, null, null, "#onStart")
        logRules()
        applyAndSchedule()
    }

    override suspend fun onTimeChanged() = lock.withLock {
        if (Timber.isLoggable(Log.VERBOSE, null)) Timber.log(Log.VERBOSE, null, null, "#onTimeChanged")
        unschedule()
        logRules()
        applyAndSchedule()
    }

    // With no rules left, the display is turned back on.
    private fun onReset() {
        // Blocks the current thread, which still holds the lock, until screenOn finishes.
        runBlocking { powers.screenOn() }
        extension.onHandleTimerEvent(true)
    }

    private fun unschedule() {
        // Drops every pending event of this type, whatever its time.
        scheduler.unschedule { it is ProprietaryPowerEvent }
    }

    private suspend fun logRules() {
        // Skips the store read entirely when debug logging is off.
        if (!Timber.isLoggable(Log.DEBUG, null)) return
        val rules = store.data.first()
        Timber.log(Log.DEBUG, null, null, "Current rules:\n${rules.entries.joinToString("\n")}")
    }

    /**
     * The system zone is read on each call, so a zone change takes effect on the next call.
     */
    private fun now(): ZonedDateTime = clock.instant().atZone(ZoneId.systemDefault())
}
