package sos.control.screen.orientation

/**
 * orientation() and unlock() go straight to the delegate; the requested orientation is ignored.
 */
class ResetOrientationLock(delegate: OrientationLock) : OrientationLock by delegate {
    // Any lock request resets the screen to the unlocked state.
    override suspend fun lock(orientation: Orientation.Locked) = unlock()
}
