/*
 * Watches the timer's rules and emits a POWER_ACTIONS_SCHEDULE measurement each time they change,
 * carrying every rule as an ActionTimerData with its uid, power type, days and time, serialized as
 * a list.
 */
package sos.telemetry.timer.action

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import sos.control.timer.action.Action
import sos.control.timer.action.ActionTimer
import sos.control.timer.action.ActionTimerRule
import sos.telemetry.Measurement
import sos.telemetry.Metric
import sos.telemetry.Telemeter

class ActionTimerTelemeter(private val timer: ActionTimer): Telemeter {

    companion object Metrics {
        @JvmField
        val POWER_ACTIONS_SCHEDULE =
            Metric("POWER_ACTIONS_SCHEDULE", ActionTimerTelemeter::class)
    }

    override fun measurements(scope: CoroutineScope): Flow<Measurement<*>> =
        timer.rulesFlow()
            .distinctUntilChanged()
            .map {
                // Each uid is paired with its rule's mapped power type, days and time.
                Measurement(POWER_ACTIONS_SCHEDULE, it.map { (uid, rule) ->
                    ActionTimerData(uid, rule.getPowerType(), rule.days, rule.time)
                }, ListSerializer(ActionTimerData.serializer()))
            }

    /**
     * Maps only four actions, so the APPLET_* types and BACKUP_RESTART never come from here.
     */
    private fun ActionTimerRule.getPowerType() =
        when (action) {
            Action.RestartApp -> PowerType.APP_RESTART
            Action.Reboot -> PowerType.SYSTEM_REBOOT
            Action.DisplayOff -> PowerType.DISPLAY_POWER_OFF
            Action.DisplayOn -> PowerType.DISPLAY_POWER_ON
        }
}
