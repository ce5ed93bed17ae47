package sos.cc.action.device.battery

import java.util.Calendar
import kotlinx.serialization.json.put
import sos.info.battery.BatteryInfo
import sos.info.battery.ChargeType
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction

/**
 * Reports the battery: its level in percent, the charge type, whether it charges, and when a charging change was
 * last seen (null if none yet).
 */
class NotifyBatteryStatus(
    private val outgoingActions: OutgoingActionBuffer,
    internal val level: Int,
    internal val type: ChargeType,
    internal val isCharging: Boolean,
    internal val time: Calendar?,
) : TypedAction {

    override suspend fun perform() {
        outgoingActions.offer(PlatformAction("Device.Battery.NotifyBatteryStatus") {
            put("percentage", level)
            put("chargeType", type.name)
            put("isCharging", isCharging)
            put("lastChargingTime", time?.timeInMillis)
        })
    }

    companion object

    interface Factory {
        fun create(level: Int, type: ChargeType, isCharging: Boolean, time: Calendar?): NotifyBatteryStatus

        fun create(info: BatteryInfo): NotifyBatteryStatus = create(
            info.percentage,
            info.chargeType,
            info.isCharging,
            info.lastChargingTime?.let { Calendar.getInstance().apply { timeInMillis = it } },
        )
    }
}
