package sos.control.screen.orientation.android

import android.graphics.Point
import android.hardware.display.DisplayManager
import android.view.Display
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sos.control.screen.orientation.Orientation
import sos.control.screen.orientation.Orientation.Locked.Landscape
import sos.control.screen.orientation.Orientation.Locked.LandscapePrimary
import sos.control.screen.orientation.Orientation.Locked.LandscapeSecondary
import sos.control.screen.orientation.Orientation.Locked.Portrait
import sos.control.screen.orientation.Orientation.Locked.PortraitPrimary
import sos.control.screen.orientation.Orientation.Locked.PortraitSecondary
import sos.control.screen.orientation.OrientationLock
import sos.control.screen.rotation.android.AndroidRotationLocker

/**
 * Locks the rotation through the system settings, as the Settings app does.
 */
class AndroidOrientationLock(
    private val displays: DisplayManager,
    private val rotationLocker: AndroidRotationLocker,
) : OrientationLock {

    override suspend fun lock(orientation: Orientation.Locked) =
        rotationLocker.lock(toRotation(orientation, displays.isNaturallyPortrait()))

    override suspend fun unlock() = rotationLocker.unlock()

    /**
     * Unlocked while auto-rotation is on.
     */
    override fun orientation(): Flow<Orientation> = rotationLocker.rotation().map { rotation ->
        if (rotation == -1) Orientation.Unlocked else toOrientation(rotation, displays.isNaturallyPortrait())
    }

    companion object {
        // Indexed by Surface rotation, as Android's window manager turns each kind of display:
        // portrait is a quarter turn clockwise (270) from landscape, landscape a quarter turn
        // anticlockwise (90) from portrait.
        private val LANDSCAPE_AT_0 = listOf(LandscapePrimary, PortraitSecondary, LandscapeSecondary, PortraitPrimary)
        private val PORTRAIT_AT_0 = listOf(PortraitPrimary, LandscapePrimary, PortraitSecondary, LandscapeSecondary)

        /**
         * The Surface rotation (0 to 3) that shows [orientation]; plain Portrait and Landscape
         * take the primary ones.
         */
        fun toRotation(orientation: Orientation.Locked, naturallyPortrait: Boolean): Int {
            val primary = when (orientation) {
                Portrait -> PortraitPrimary
                Landscape -> LandscapePrimary
                else -> orientation
            }
            return (if (naturallyPortrait) PORTRAIT_AT_0 else LANDSCAPE_AT_0).indexOf(primary)
        }

        fun toOrientation(rotation: Int, naturallyPortrait: Boolean): Orientation =
            (if (naturallyPortrait) PORTRAIT_AT_0 else LANDSCAPE_AT_0)[rotation]

        /**
         * Whether the default display is taller than wide at rotation 0; its size swaps at a
         * quarter turn.
         */
        fun DisplayManager.isNaturallyPortrait(): Boolean {
            val display = getDisplay(Display.DEFAULT_DISPLAY)
            val size = Point().also { display.getRealSize(it) }
            return (size.y > size.x) == (display.rotation % 2 == 0)
        }
    }
}
