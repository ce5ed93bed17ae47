/*
 * Maps a policy's requested screen orientation onto the control layer's Orientation, so that a
 * policy rule can be checked against the device's current state. toOrientation turns each of the
 * five PolicyOrientation values into one Orientation. isSatisfied compares that result with the
 * current orientation using plain equality. Equality and hashing depend only on the wrapped enum
 * value.
 */
package sos.policy.screen

import kotlinx.serialization.Serializable
import sos.control.screen.orientation.Orientation
import sos.policy.screen.PolicyOrientation.AUTO
import sos.policy.screen.PolicyOrientation.LANDSCAPE
import sos.policy.screen.PolicyOrientation.LANDSCAPE_FLIPPED
import sos.policy.screen.PolicyOrientation.PORTRAIT
import sos.policy.screen.PolicyOrientation.PORTRAIT_FLIPPED

/* -------------------------------------------------------------------------------------------------------- */
/* Models																									*/
/* -------------------------------------------------------------------------------------------------------- */

@Serializable
class OrientationRule (private val orientation : PolicyOrientation) : ScreenRule() {

	/* ---------------------------------------------------------------- */

	/**
	 * Convert this [OrientationRule] to a [Orientation] object.
	 */
	fun toOrientation () = when (orientation) {
		PORTRAIT -> Orientation.Locked.Portrait
		LANDSCAPE -> Orientation.Locked.Landscape
		// The flipped variants map to the Secondary locked orientations.
		PORTRAIT_FLIPPED -> Orientation.Locked.PortraitSecondary
		LANDSCAPE_FLIPPED -> Orientation.Locked.LandscapeSecondary

		// AUTO maps to Unlocked, so isSatisfied for an AUTO rule holds only when the current
		// orientation is Unlocked itself.
		AUTO -> Orientation.Unlocked
	}

	/**
	 * Check if this [OrientationRule] is satisfied using the current orientation.
	 * @param[currentOrientation] current screen orientation.
	 */
	fun isSatisfied (currentOrientation : Orientation) : Boolean =
		toOrientation() == currentOrientation

	/* ---------------------------------------------------------------- */

	override fun equals (other : Any?) : Boolean {
		if (this === other) return true
		if (other !is OrientationRule) return false

		// Two rules are equal when their enum values match, which agrees with hashCode below.
		return (orientation == other.orientation)
	}

	override fun hashCode () =
		orientation.hashCode()

	/* ---------------------------------------------------------------- */

	override fun toString (): String {
		return "OrientationRule(orientation=$orientation)"
	}
}
