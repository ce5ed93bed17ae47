package sos.cc.action.device.temperature

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.serialization.json.put
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction

/**
 * Records one temperature reading, in degrees Celsius.
 */
class RecordTemperature @AssistedInject constructor(
	private val outgoingActions: OutgoingActionBuffer,
	@Assisted internal val temperature: Double
) : TypedAction {

	override suspend fun perform() {
		outgoingActions.offer(action = PlatformAction(type = "Device.Temperature.RecordTemperature") {
			put("temperature", temperature)
		})
	}

	companion object

	@AssistedFactory
	interface Factory {
		fun create(temperature: Double): RecordTemperature
	}
}
