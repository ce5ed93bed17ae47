package sos.control.screen.orientation

import android.hardware.display.DisplayManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sos.control.screen.orientation.android.AndroidOrientationLock.Companion.isNaturallyPortrait
import sos.control.screen.orientation.android.AndroidOrientationLock.Companion.toOrientation
import sos.control.screen.orientation.android.AndroidOrientationLock.Companion.toRotation
import sos.control.screen.orientation.android.DisplayCallbacks
import sos.extra.wm.WmRotation

/**
 * Freezes the window manager's rotation ("wm user-rotation lock"), for devices whose settings
 * don't turn the screen.
 */
class WmOrientationLock(
    private val wmRotation: WmRotation,
    private val displays: DisplayManager,
) : OrientationLock {

    private val displayCallbacks = DisplayCallbacks(displays)

    override suspend fun lock(orientation: Orientation.Locked) =
        wmRotation.freeze(toRotation(orientation, displays.isNaturallyPortrait()) * 90)

    override suspend fun unlock() = wmRotation.thaw()

    /**
     * The way the screen is turned now; the window manager doesn't tell whether it is frozen.
     */
    override fun orientation(): Flow<Orientation> = displayCallbacks.primaryDisplayRotationFlow()
        .map { toOrientation(it, displays.isNaturallyPortrait()) }
}
