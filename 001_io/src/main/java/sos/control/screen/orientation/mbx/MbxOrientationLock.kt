package sos.control.screen.orientation.mbx

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import sos.control.screen.orientation.Orientation
import sos.control.screen.orientation.Orientation.Locked.Landscape
import sos.control.screen.orientation.Orientation.Locked.LandscapePrimary
import sos.control.screen.orientation.Orientation.Locked.LandscapeSecondary
import sos.control.screen.orientation.Orientation.Locked.Portrait
import sos.control.screen.orientation.Orientation.Locked.PortraitPrimary
import sos.control.screen.orientation.Orientation.Locked.PortraitSecondary
import sos.control.screen.orientation.OrientationLock
import sos.extra.sysprops.SystemProperties
import sos.extra.sysprops.getInt
import sos.extra.sysprops.set
import sos.extra.wm.WmSize

/**
 * Turns the picture in the Amlogic firmware, by the rotation property in degrees, then resets the
 * window manager's size so the screen is laid out for the turned panel.
 */
class MbxOrientationLock(
    private val sysProps: SystemProperties,
    private val wmSize: WmSize,
) : OrientationLock {

    override suspend fun lock(orientation: Orientation.Locked) {
        sysProps[HWROTATION] = when (orientation) {
            Landscape, LandscapePrimary -> 0
            Portrait, PortraitPrimary -> 90
            LandscapeSecondary -> 180
            PortraitSecondary -> 270
        }
        wmSize.reset()
    }

    /**
     * There is no free rotation: unlocking locks to landscape.
     */
    override suspend fun unlock() = lock(Landscape)

    /**
     * The rotation the property holds; any value other than the four locked ones reads as
     * Unlocked.
     */
    override fun orientation(): Flow<Orientation> = flow {
        emit(
            when (sysProps.getInt(HWROTATION, 0)) {
                0 -> LandscapePrimary
                90 -> PortraitPrimary
                180 -> LandscapeSecondary
                270 -> PortraitSecondary
                else -> Orientation.Unlocked
            }
        )
    }

    private companion object {
        const val HWROTATION = "persist.sys.hwrotation"
    }
}
