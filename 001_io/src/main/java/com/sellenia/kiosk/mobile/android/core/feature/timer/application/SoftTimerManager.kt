/*
 * Keeps per-timer on/off local times and repeat settings in persisted properties keyed by timer
 * name, and upgrades older stored data on startup. Each setter copies the current map, edits the
 * copy and assigns a new map, so the property delegate stores the whole value. Getters read the
 * maps directly, and missing repeats read as NEVER. `init` checks the stored version: below 2 it
 * moves legacy event times and repeats into "TIMER1", below 3 it clears the events, and then it
 * records version 3.
 */
package com.sellenia.kiosk.mobile.android.core.feature.timer.application

import android.annotation.SuppressLint
import android.util.Log

import androidx.annotation.VisibleForTesting

import com.sellenia.kiosk.mobile.android.core.common.domain.Property
import com.sellenia.kiosk.mobile.android.core.common.domain.PropertyFactory

import io.torronix.display.j2js.control.timer.TimerRepeats
import io.torronix.display.json.gson.TypeToken
import io.torronix.display.json.gson.TypeTokens

import java.lang.reflect.ParameterizedType

import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

import timber.log.Timber

class SoftTimerManager(
        private var zone: ZoneId,
        propertyFactory: PropertyFactory,
) : LegacyTimerStorage {
    /**
     * Stored timer events. They are only read by migration, written through `eventsTransaction`
     * and emptied when upgrading from below version 3.
     */
    private var events by propertyFactory.createProperty("timerEvents", emptyList<TimerEvent>())

    private var onRepeatsPerTimer by propertyFactory.createProperty("timerOnRepeatsPerTimer", emptyMap<String, TimerRepeats>())
    private var offRepeatsPerTimer by propertyFactory.createProperty("timerOffRepeatsPerTimer", emptyMap<String, TimerRepeats>())
    private var onLocalTimesPerTimer by propertyFactory.createProperty("timerOnLocalTimesPerTimer", emptyMap<String, LocalTime>())
    private var offLocalTimesPerTimer by propertyFactory.createProperty("timerOffLocalTimesPerTimer", emptyMap<String, LocalTime>())

    /**
     * Legacy single-timer repeat values. Migration copies a non-NEVER value into "TIMER1" and
     * resets it to NEVER, so a second run copies nothing.
     */
    private var onRepeatsLegacy by propertyFactory.createProperty<TimerRepeats>("timerOnRepeats", TimerRepeats.NEVER)
    private var offRepeatsLegacy by propertyFactory.createProperty<TimerRepeats>("timerOffRepeats", TimerRepeats.NEVER)

    /**
     * Format version of the stored timer data. It is 1 when never written, and `init` compares it
     * against 3.
     */
    @get:VisibleForTesting // for tests & migrations
    internal var lastEventsVersion by propertyFactory.createProperty("timerEventsVersion", 1)
        private set

    constructor(
            propertyFactory: PropertyFactory
    ) : this(ZoneId.systemDefault(), propertyFactory)

    internal fun setOnTime(key: String, time: LocalTime?) {
        if (Timber.isLoggable(Log.DEBUG, null)) Timber.log(Log.DEBUG, null, null, "#setOnTime($key, $time)")
        // Assigning a new map, rather than mutating the old one, is what sends the change through
        // the delegate's setter. A null time removes the key, so `getOnTime` then returns null.
        onLocalTimesPerTimer =
                onLocalTimesPerTimer
                        .toMutableMap()
                        .also { timers ->
                            if (time != null) {
                                timers[key] = time
                            } else {
                                timers.remove(key)
                            }
                        }
                        .toMap() // compact
    }

    internal fun setOffTime(key: String, time: LocalTime?) {
        if (Timber.isLoggable(Log.DEBUG, null)) Timber.log(Log.DEBUG, null, null, "#setOffTime($key, $time)")
        offLocalTimesPerTimer =
                offLocalTimesPerTimer
                        .toMutableMap()
                        .also { timers ->
                            if (time != null) {
                                timers[key] = time
                            } else {
                                timers.remove(key)
                            }
                        }
                        .toMap() // compact
    }

    internal fun setOnRepeat(key: String, repeats: TimerRepeats) {
        if (Timber.isLoggable(Log.DEBUG, null)) Timber.log(Log.DEBUG, null, null, "#setOnRepeat($key, $repeats)")
        // There is no removal case here. A stored NEVER and a missing key both read as NEVER
        // through `getOnRepeat`.
        onRepeatsPerTimer =
                onRepeatsPerTimer
                        .toMutableMap()
                        .also { timers -> timers[key] = repeats }
                        .toMap() // compact
    }

    internal fun setOffRepeat(key: String, repeats: TimerRepeats) {
        if (Timber.isLoggable(Log.DEBUG, null)) Timber.log(Log.DEBUG, null, null, "#setOffRepeat($key, $repeats)")
        offRepeatsPerTimer =
                offRepeatsPerTimer
                        .toMutableMap()
                        .also { timers -> timers[key] = repeats }
                        .toMap() // compact
    }

    override fun getOnTime(key: String): LocalTime? {
        return onLocalTimesPerTimer[key]
    }

    override fun getOffTime(key: String): LocalTime? {
        return offLocalTimesPerTimer[key]
    }

    override fun getOnRepeat(key: String): TimerRepeats {
        return onRepeatsPerTimer[key] ?: TimerRepeats.NEVER
    }

    /**
     * Both times are removed, but the key stays in both repeat maps with the value NEVER.
     */
    override fun clear(key: String) {
        setOnTime(key, null)
        setOffTime(key, null)
        setOnRepeat(key, TimerRepeats.NEVER)
        setOffRepeat(key, TimerRepeats.NEVER)
    }

    @VisibleForTesting
    internal fun migrateLegacyTimers() {
        // The block only reads the list, so the transaction's only effect on the events is
        // removing duplicates.
        eventsTransaction { events ->
            val onTime = events.find { it.kind == TimerEvent.Kind.POWER_ON }
                    ?.timestamp
                    ?.atZone(zone)
                    ?.toLocalTime()
            if (onTime != null) setOnTime("TIMER1", onTime)

            val offTime = events.find { it.kind == TimerEvent.Kind.POWER_OFF }
                    ?.timestamp
                    ?.atZone(zone)
                    ?.toLocalTime()
            if (offTime != null) setOffTime("TIMER1", offTime)

            onRepeatsLegacy.let { repeats ->
                if (repeats != TimerRepeats.NEVER) {
                    setOnRepeat("TIMER1", repeats)
                    onRepeatsLegacy = TimerRepeats.NEVER
                }
            }
            offRepeatsLegacy.let { repeats ->
                if (repeats != TimerRepeats.NEVER) {
                    setOffRepeat("TIMER1", repeats)
                    offRepeatsLegacy = TimerRepeats.NEVER
                }
            }
        }
    }

    /** Applies [block] to a copy of the events, keeps one event per timer and kind, and stores the result. */
    internal fun eventsTransaction(block: (MutableList<TimerEvent>) -> Unit) {
        val list = events.toMutableList()
        block(list)

        // `add` returns false for a (timer, kind) pair already seen, so `filter` keeps only the
        // first event of each pair. For example, [A/ON, A/ON, A/OFF] becomes [A/ON, A/OFF].
        val seenKinds = mutableSetOf<Pair<Any?, Any?>>()
        val cleanedList = list.filter { seenKinds.add(it.timer to it.kind) }

        val surplus = list - cleanedList
        if (surplus.isNotEmpty()) {
            // The exception is never thrown. It only gives the error log a stack trace.
            val e = IllegalStateException()
            if (Timber.isLoggable(Log.ERROR, null)) {
                Timber.log(Log.ERROR, null, e, "Dropping surplus timer events:\n${surplus.joinToString("\n")}")
            }
        }

        // The filtered list is stored even when the block changed nothing.
        events = cleanedList
    }

    @SuppressLint("CheckResult")
    fun init() {
        val lastVersion = lastEventsVersion
        when {
            // A stored version of 1 runs the migration and then the clear, and 2 runs only the
            // clear. Any other value besides 3, such as 4, runs neither step but is still
            // rewritten to 3.
            lastVersion != 3 -> {
                if (lastVersion < 2) {
                    migrateLegacyTimers()
                }
                if (lastVersion < 3) {
                    events = emptyList()
                }
                lastEventsVersion = 3
            }
        }
    }

    companion object
}

// Resolves the stored type of T, dropping wildcards, and creates the backing property.
internal inline fun <reified T> PropertyFactory.createProperty(key: String, default: T): Property<T> {
    // The anonymous subclass captures the full generic type of T at the call site, such as
    // Map<String, LocalTime>, which a plain class reference would lose.
    val type = object : TypeToken<T>() {}.type
    // A parameterized type that `TypeTokens.isWildcard` flags is reduced to its raw type. Any
    // other type has its wildcards removed before the property is created.
    val rawType = if (type is ParameterizedType && TypeTokens.isWildcard(type)) {
        type.rawType
    } else {
        TypeTokens.removeTypeWildcards(type)
    }
    return createProperty(key, default, rawType)
}
