/*
 * The orientations a policy can request; OrientationRule maps each to an Orientation.
 */
package sos.policy.screen

import kotlinx.serialization.Serializable

@Serializable
public enum class PolicyOrientation {
	PORTRAIT, LANDSCAPE,
	PORTRAIT_FLIPPED, LANDSCAPE_FLIPPED,
	AUTO
}
