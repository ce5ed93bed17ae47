/*
 * Turns a "Device.Timer.SyncTimerSettings" platform action into a command that writes or clears
 * one numbered power-timer slot and then reports success. The top-level Factory reads the action's
 * "level" argument and passes parsing to the delegate factory registered under that level. The
 * Native and Proprietary factories each recheck the level, then parse the timer number, optional
 * on and off times and weekdays; only Native also reads a volume. When the command is performed,
 * onPerform runs the subclass's doSyncTimer and only then offers the success action built from
 * pendingResult with the action's uid.
 */
package sos.cc.action.device.timer

import javax.inject.Provider

import kotlin.collections.getValue

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

import org.threeten.bp.DayOfWeek
import org.threeten.bp.DayOfWeek.FRIDAY
import org.threeten.bp.DayOfWeek.MONDAY
import org.threeten.bp.DayOfWeek.SATURDAY
import org.threeten.bp.DayOfWeek.SUNDAY
import org.threeten.bp.DayOfWeek.THURSDAY
import org.threeten.bp.DayOfWeek.TUESDAY
import org.threeten.bp.DayOfWeek.WEDNESDAY
import org.threeten.bp.LocalTime

import sos.control.timer.power.PowerTimer
import sos.control.timer.power.PowerTimerRule
import sos.control.timer.power.proprietary.ProprietaryPowerTimer
import sos.control.timer.power.proprietary.ProprietaryPowerTimerRule
import sos.platform.action.Command
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PendingResult
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction

/**
 * Base for both timer kinds; it keeps the uid for result reporting, and its final onPerform fixes
 * the order: timer update first, success report second.
 */
abstract class SyncTimerSettings(
    outgoingActions: OutgoingActionBuffer,
    private  val uid: String
) : Command(outgoingActions) {
    class Native(
        outgoingActions: OutgoingActionBuffer,
        private  val powerTimer: PowerTimer,
        private  val number: Int,
        private  val timeOn: LocalTime?,
        private  val timeOff: LocalTime?,
        private  val days: Set<DayOfWeek>,
        private  val volume: Int,
        uid: String
    ) : SyncTimerSettings(outgoingActions, uid) {
        class Factory(
            private  val outgoingActions: Provider<OutgoingActionBuffer>,
            private  val powerTimer: Provider<PowerTimer>
        ) : TypedAction.Factory<SyncTimerSettings> {
            override fun create(action: PlatformAction): Native {
                action.checkType("Device.Timer.SyncTimerSettings")
                // Throws IllegalStateException unless the level is "NATIVE", even when this
                // factory is called directly rather than through the top-level Factory.
                checkTimerLevel("NATIVE", action.args)
                // Timer number is the part of "timerType" starting at its first digit
                val number = action.requireString("timerType").dropWhile { !it.isDigit() }.toInt()
                // An absent key yields null, but malformed text such as "25:00" makes
                // LocalTime.parse throw; "07:30" parses to 07:30.
                val timeOn = action.getString("timeOn")?.let(LocalTime::parse)
                val timeOff = action.getString("timeOff")?.let(LocalTime::parse)
                val days = action.args.getDaysOfWeek("weekdays")
                val volume = action.requireInt("volume")
                val uid = action.requireUid()
                return Native(outgoingActions.get(), powerTimer.get(), number, timeOn, timeOff, days, volume, uid)
            }
        }

        override suspend fun doSyncTimer() {
            // A rule is written if either time is present; with both times absent the slot is
            // cleared, so an action without times acts as a delete.
            if (timeOn != null || timeOff != null) {
                val rule = PowerTimerRule(timeOn, timeOff, days, volume)
                powerTimer[number] = rule
            } else {
                powerTimer.unset(number)
            }
        }
    }

    class Proprietary(
        outgoingActions: OutgoingActionBuffer,
        private  val powerTimer: ProprietaryPowerTimer,
        private  val number: Int,
        private  val timeOn: LocalTime?,
        private  val timeOff: LocalTime?,
        private  val days: Set<DayOfWeek>,
        uid: String
    ) : SyncTimerSettings(outgoingActions, uid) {
        override suspend fun doSyncTimer() {
            if (timeOn != null || timeOff != null) {
                val rule = ProprietaryPowerTimerRule(timeOn, timeOff, days)
                powerTimer[number] = rule
            } else {
                powerTimer.unset(number)
            }
        }

        class Factory(
            private  val outgoingActions: Provider<OutgoingActionBuffer>,
            private  val powerTimer: Provider<ProprietaryPowerTimer>
        ) : TypedAction.Factory<SyncTimerSettings> {
            override fun create(action: PlatformAction): Proprietary {
                action.checkType("Device.Timer.SyncTimerSettings")
                // Same level guard as in Native, but it requires "PROPRIETARY".
                checkTimerLevel("PROPRIETARY", action.args)
                // Timer number is the part of "timerType" starting at its first digit
                val number = action.requireString("timerType").dropWhile { !it.isDigit() }.toInt()
                val timeOn = action.getString("timeOn")?.let(LocalTime::parse)
                val timeOff = action.getString("timeOff")?.let(LocalTime::parse)
                val days = action.args.getDaysOfWeek("weekdays")
                val uid = action.requireUid()
                return Proprietary(
                    outgoingActions.get(),
                    powerTimer.get(),
                    number,
                    timeOn,
                    timeOff,
                    days,
                    uid
                )
            }
        }
    }

    class Factory(
        private  val delegates: Map<String, Provider<TypedAction.Factory<SyncTimerSettings>>>
    ) : TypedAction.Factory<SyncTimerSettings> {
        override fun create(action: PlatformAction): SyncTimerSettings {
            action.checkType("Device.Timer.SyncTimerSettings")
            val level = action.requireString("level")
            // Only the Provider for the matching level is resolved; a level with no registered
            // delegate throws UnsupportedOperationException.
            val delegate = delegates[level]?.get() ?: throw UnsupportedOperationException("Unknown timer level: $level")
            return delegate.create(action)
        }
    }

    /**
     * Pairs the success and failure action names with this request's uid so the reported result
     * can be matched to it.
     */
    final override fun pendingResult() = PendingResult("Device.Timer.SyncTimerSettingsSucceed", "Device.Timer.SyncTimerSettingsFailed", uid)
    companion object {
        internal fun checkTimerLevel(expectedLevel: String, args: JsonObject) {
            // Throws NoSuchElementException if "level" is missing, before the comparison runs.
            val level = args.getValue("level").jsonPrimitive.content
            check(level == expectedLevel) { "Timer level not supported: $level" }
        }

        // Maps lowercase three-letter codes to days, and repeated codes collapse in the set:
        // ["mon","mon","fri"] gives {MONDAY, FRIDAY}. An empty array gives an empty set, a missing
        // key throws NoSuchElementException, and any other code, including "Mon", throws
        // IllegalStateException.
        internal fun JsonObject.getDaysOfWeek(key: String): Set<DayOfWeek> = getValue(key).jsonArray.mapTo(mutableSetOf()) {
            when (val dayOfWeek = it.jsonPrimitive.content) {
                "sun" -> SUNDAY
                "mon" -> MONDAY
                "tue" -> TUESDAY
                "wed" -> WEDNESDAY
                "thu" -> THURSDAY
                "fri" -> FRIDAY
                "sat" -> SATURDAY
                else -> throw IllegalStateException("Unknown day: $dayOfWeek")
            }
        }
    }
    final override suspend fun onPerform() {
        doSyncTimer()
        // Reached only if doSyncTimer returns normally; if it throws, no success action is offered
        // here.
        outgoingActions.offer(pendingResult().toSuccessAction())
    }
    abstract suspend fun doSyncTimer()

}
