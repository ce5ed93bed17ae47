/*
 * Removes a scheduled power rule from the action timer when the platform asks, then reports
 * success under the request's uid. The Factory checks the action type and reads both the timer key
 * and the reply uid before it builds the command.
 */
package sos.cc.action.device.timer

import javax.inject.Provider

import sos.control.timer.action.ActionTimer
import sos.platform.action.Command
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PendingResult
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction

class CancelScheduledPowerAction(
    outgoingActions: OutgoingActionBuffer,
    private val timers: ActionTimer,
    private val id: String,
    private val uid: String
) : Command(outgoingActions) {

    override fun pendingResult(): PendingResult = PendingResult(
        successType = "Device.Power.CancelScheduledPowerActionSucceed",
        errorType = "Device.Power.CancelScheduledPowerActionFailed",
        uid = uid
    )

    override suspend fun onPerform() {
        // The key is the uid of the original schedule request, because SchedulePowerAction stores
        // its rule under its own uid.
        timers.unset(id)
        outgoingActions.offer(pendingResult().toSuccessAction())
    }

    class Factory(
        private val outgoingActions: Provider<OutgoingActionBuffer>,
        private val timers: Provider<ActionTimer>
    ) : TypedAction.Factory<CancelScheduledPowerAction> {

        override fun create(action: PlatformAction): CancelScheduledPowerAction {
            check(action.type == "Device.Power.CancelScheduledPowerAction") {
                "Unexpected action: ${action.type}"
            }
            // This is separate from the request uid. The request uid only tags the reply, while
            // this value picks which timer entry is removed.
            val id = action.requireString("scheduledPowerActionUid")
            val uid = action.requireUid()
            return CancelScheduledPowerAction(outgoingActions.get(), timers.get(), id, uid)
        }
    }

    companion object
}
