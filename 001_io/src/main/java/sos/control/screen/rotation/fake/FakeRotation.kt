/*
 * Value holding a quarter-turn rotation, checked at construction, and an enabled flag.
 */
package sos.control.screen.rotation.fake

class FakeRotation(
	val degrees: Int,
	val isEnabled: Boolean
) {

	init {
		require(degrees == 0 || degrees == 90 || degrees == 180 || degrees == 270) {
			"degrees must be a multiple of 90 in [0, 360)"
		}
	}

	/**
	 * True at 90 or 270, where width and height swap.
	 */
	val areDimensionsSwitched: Boolean
		get() = (degrees == 90 || degrees == 270)

}
