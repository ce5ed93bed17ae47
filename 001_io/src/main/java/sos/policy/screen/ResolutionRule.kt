/*
 * Holds a policy's requested width, height and framerate and checks them against the screen's
 * current Resolution. isSatisfied builds a Resolution from the fields and rounds both framerates
 * to two places before comparing them. When no framerate is given, it defaults to 0F.
 */
package sos.policy.screen

import kotlinx.serialization.Serializable
import sos.control.screen.resolution.Resolution

@Serializable
class ResolutionRule (
	private val width : Int,
	private val height : Int,

	private val framerate : Float = 0F
) : ScreenRule() {

	/* ---------------------------------------------------------------- */

	/**
	 * Convert this [ResolutionRule] to a [Resolution] object.
	 */
	fun toResolution () =
		Resolution(width, height, framerate)

	/**
	 * Check if this [ResolutionRule] is satisfied using the current resolution.
	 * @param[currentResolution] current screen resolution.
	 */
	fun isSatisfied (currentResolution : Resolution) : Boolean =
		toResolution().withRoundedFramerate(2).equals(currentResolution.withRoundedFramerate(2), true)

	/* ---------------------------------------------------------------- */

	override fun equals (other : Any?) : Boolean {
		if (this === other) return true
		if (other !is ResolutionRule) return false

		if (width != other.width) return false
		if (height != other.height) return false

		// Float.compareTo is used instead of != so that NaN equals NaN and 0.0 differs from -0.0,
		// which matches Float.hashCode in hashCode.
		if (framerate.compareTo(other.framerate) != 0) return false

		return true
	}

	/**
	 * Uses the 31-multiplier mix; for example, 1920x1080 gives (1920*31+1080)*31 = 1878600 before
	 * the framerate hash is added.
	 */
	override fun hashCode () =
		(((width * 31) + height) * 31) + framerate.hashCode()

	/* ---------------------------------------------------------------- */

	override fun toString (): String {
		return "ResolutionRule(width=$width, height=$height, framerate=$framerate)"
	}
}
