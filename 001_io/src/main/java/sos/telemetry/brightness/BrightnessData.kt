/*
 * Serializable telemetry payload that holds one integer brightness value.
 */
package sos.telemetry.brightness

import kotlinx.serialization.Serializable

@Serializable
class BrightnessData(
	private val brightness: Int
){

	override fun toString() = "(brightness=$brightness)"

	companion object
}
