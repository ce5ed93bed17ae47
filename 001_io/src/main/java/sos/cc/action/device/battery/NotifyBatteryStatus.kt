package sos.cc.action.device.battery

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Calendar
import kotlinx.serialization.json.put
import sos.info.battery.BatteryInfo
import sos.info.battery.ChargeType
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction

/**
 * Reports the battery: level in percent, charge type, whether it charges, and when a charging
 * change was last seen (null when none was seen yet), as milliseconds since the epoch.
 */
class NotifyBatteryStatus @AssistedInject constructor(
	private val outgoingActions: OutgoingActionBuffer,
	@Assisted internal val level: Int,
	@Assisted internal val type: ChargeType,
	@Assisted internal val isCharging: Boolean,
	@Assisted internal val time: Calendar?
) : TypedAction {

	override suspend fun perform() {
		outgoingActions.offer(action = PlatformAction(type = "Device.Battery.NotifyBatteryStatus") {
			put("level", level)
			put("chargeType", type.name)
			put("isCharging", isCharging)
			put("lastChargingTime", time?.timeInMillis)
		})
	}

	companion object

	@AssistedFactory
	interface Factory {
		fun create(level: Int, type: ChargeType, isCharging: Boolean, time: Calendar?): NotifyBatteryStatus

		/** The report of [info], as the battery notifier reads it. */
		fun create(info: BatteryInfo): NotifyBatteryStatus = create(
			info.percentage,
			info.chargeType,
			info.isCharging,
			info.lastChargingTime?.let { Calendar.getInstance().apply { timeInMillis = it } }
		)
	}
}
