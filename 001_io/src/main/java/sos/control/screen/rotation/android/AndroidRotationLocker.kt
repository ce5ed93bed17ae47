/*
 * Controls screen rotation through the system settings: unlocking re-enables accelerometer
 * rotation, locking turns it off and pins a user rotation, and rotation() merges change flows of
 * both keys into one deduplicated value.
 */
package sos.control.screen.rotation.android

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import sos.extra.settings.Settings
import sos.extra.settings.put

class AndroidRotationLocker(private val systemSettings: Settings) {

	suspend fun unlock() {
		systemSettings.put(
			key   = "accelerometer_rotation",
			value = 1
		)
	}

	suspend fun lock(degrees: Int) {
		// Android applies user_rotation only while accelerometer_rotation is 0, so auto-rotation
		// is switched off alongside it.
		systemSettings.put(key = "accelerometer_rotation", value = 0)
		systemSettings.put(key = "user_rotation", value = degrees)
	}

	// Emits -1 while auto-rotation is enabled, otherwise the user rotation.
	fun rotation(): Flow<Int> = combine(
		systemSettings.changeFlow("accelerometer_rotation"),
		systemSettings.changeFlow("user_rotation")
	) { _, _ ->
		systemSettings.get("accelerometer_rotation") to systemSettings.get("user_rotation")
	}.map { (accelerometerRotation, userRotation) ->
		// An absent user_rotation is Android's default, rotation 0.
		if(accelerometerRotation == "1") -1 else userRotation?.toInt() ?: 0
	}.distinctUntilChanged()

}
