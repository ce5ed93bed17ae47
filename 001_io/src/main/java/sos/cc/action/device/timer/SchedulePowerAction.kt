/*
 * Turns a platform request into a weekly timer rule that fires a power or display action at a set
 * time on chosen days, then reports success. The Factory parses and checks the arguments as soon
 * as the command is created. Mapping the numeric power type to an Action waits until onPerform, so
 * an unsupported type still builds a command and only fails when it runs. The rule is stored in
 * the ActionTimer under the request's own uid.
 */
package sos.cc.action.device.timer

import androidx.collection.SparseArrayCompat

import javax.inject.Provider

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime

import sos.control.timer.action.Action
import sos.control.timer.action.ActionTimer
import sos.control.timer.action.ActionTimerRule
import sos.platform.action.Command
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PendingResult
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction

class SchedulePowerAction(
    outgoingActions: OutgoingActionBuffer,
    private val timers: ActionTimer,
    private val type: Int,
    private val time: LocalTime,
    private val days: Set<DayOfWeek>,
    private val id: String,
    private val uid: String
) : Command(outgoingActions) {

    override fun pendingResult(): PendingResult = PendingResult(
        successType = "Device.Power.SchedulePowerActionSucceed",
        errorType = "Device.Power.SchedulePowerActionFailed",
        uid = uid
    )

    override suspend fun onPerform() {
        // Any type other than 0, 1, 4 or 5 throws UnsupportedOperationException here, before the
        // timer is touched, so no success reply is offered.
        val action = typeToAction(type)
        val rule = ActionTimerRule(action, time, days)
        timers.set(id, rule)
        outgoingActions.offer(pendingResult().toSuccessAction())
    }

    class Factory(
        private val outgoingActions: Provider<OutgoingActionBuffer>,
        private val timers: Provider<ActionTimer>
    ) : TypedAction.Factory<SchedulePowerAction> {

        override fun create(action: PlatformAction): SchedulePowerAction {
            check(action.type == "Device.Power.SchedulePowerAction") {
                "Unexpected action: ${action.type}"
            }
            val type = action.requireInt("powerType")
            // Expects ISO local time such as "07:30" or "07:30:00". Any other text throws
            // DateTimeParseException during create.
            val time = LocalTime.parse(action.requireString("time"))
            val days = action.args.getDaysOfWeek("weekdays")
            val uid = action.requireUid()
            // uid is passed as both id and uid, so the timer entry is keyed by this request's uid,
            // and a later request with the same uid targets the same key.
            return SchedulePowerAction(
                outgoingActions.get(),
                timers.get(),
                type,
                time,
                days,
                uid,
                uid
            )
        }

        private fun JsonObject.getDaysOfWeek(key: String): Set<DayOfWeek> {
            // A missing key throws NoSuchElementException. Values 1..7 follow ISO order (1 is
            // Monday, 7 is Sunday), and anything outside 0..7 throws DateTimeException. An empty
            // array gives an empty set, and duplicates collapse, so [0, 7] gives just {SUNDAY}.
            val weekdays = getValue(key).jsonArray.mapTo(mutableSetOf()) { element ->
                val day = element.jsonPrimitive.int
                // 0 is accepted as Sunday in addition to ISO 7
                if (day == 0) DayOfWeek.SUNDAY else DayOfWeek.of(day)
            }
            return weekdays
        }
    }

    companion object {
        /**
         * The keys are the powerType codes sent in the request. Codes 2 and 3 have no entry.
         */
        private val typeToAction = SparseArrayCompat<Action>().apply {
            append(0, Action.RestartApp)
            append(1, Action.Reboot)
            append(4, Action.DisplayOn)
            append(5, Action.DisplayOff)
        }

        private fun typeToAction(type: Int): Action = typeToAction[type]
            ?: throw UnsupportedOperationException("Unsupported action type: $type")
    }
}
