/*
 * Applies a two-period brightness schedule sent by the platform, where each period starts at a
 * time of day with its own brightness value. The Factory parses both times and both brightness
 * levels when it creates the command. onPerform then combines them into rules with
 * BrightnessTimerRules.build and hands them to the BrightnessTimer. Only after that does it offer
 * the success reply, tagged with the request uid.
 */
package sos.cc.action.device.timer

import javax.inject.Provider

import org.threeten.bp.LocalTime

import sos.control.timer.brightness.BrightnessTimer
import sos.control.timer.brightness.BrightnessTimerRules
import sos.platform.action.Command
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PendingResult
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction

class SyncBrightnessSettings(
    outgoingActions: OutgoingActionBuffer,
    private val timer: BrightnessTimer,
    private val timeFrom1: LocalTime,
    private val brightness1: Int,
    private val timeFrom2: LocalTime,
    private val brightness2: Int,
    private val uid: String
) : Command(outgoingActions) {

    override fun pendingResult(): PendingResult = PendingResult(
        successType = "Device.Brightness.SyncBrightnessSettingsSucceed",
        errorType = "Device.Brightness.SyncBrightnessSettingsFailed",
        uid = uid
    )

    override suspend fun onPerform() {
        val rules = BrightnessTimerRules.build(
            timeFrom1,
            brightness1,
            timeFrom2,
            brightness2
        )
        // If building or setting the rules throws, the success action below is never offered.
        timer.set(rules)
        outgoingActions.offer(pendingResult().toSuccessAction())
    }

    class Factory(
        private val outgoingActions: Provider<OutgoingActionBuffer>,
        private val timer: Provider<BrightnessTimer>
    ) : TypedAction.Factory<SyncBrightnessSettings> {

        override fun create(action: PlatformAction): SyncBrightnessSettings {
            check(action.type == "Device.Brightness.SyncBrightnessSettings") {
                "Unexpected action: ${action.type}"
            }
            // Times are parsed as ISO local time, e.g. "22:00", and a malformed value throws
            // DateTimeParseException before any command exists. The brightness values are passed
            // on without any range check here.
            val timeFrom1 = LocalTime.parse(action.requireString("timeFrom1"))
            val brightness1 = action.requireInt("brightness1")
            val timeFrom2 = LocalTime.parse(action.requireString("timeFrom2"))
            val brightness2 = action.requireInt("brightness2")
            val uid = action.requireUid()
            return SyncBrightnessSettings(
                outgoingActions.get(),
                timer.get(),
                timeFrom1,
                brightness1,
                timeFrom2,
                brightness2,
                uid
            )
        }
    }

    companion object
}
