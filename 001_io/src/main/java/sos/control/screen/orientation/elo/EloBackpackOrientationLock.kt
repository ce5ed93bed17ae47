package sos.control.screen.orientation.elo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import sos.control.power.DeviceRebooter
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

/**
 * The Elo Backpack's firmware reads its display rotation, in degrees, at boot: a new rotation is
 * stored and the device rebooted.
 */
class EloBackpackOrientationLock(
    private val sysProps: SystemProperties,
    private val rebooter: DeviceRebooter,
) : OrientationLock {

    override suspend fun lock(orientation: Orientation.Locked) {
        val degrees = DEGREES.getValue(
            when (orientation) {
                Landscape -> LandscapePrimary
                Portrait -> PortraitPrimary
                else -> orientation
            }
        )
        // Returning here avoids a reboot when the property already matches.
        if (sysProps.getInt(ROTATION, 0) == degrees) return
        sysProps[ROTATION] = degrees
        rebooter.rebootDevice()
    }

    /**
     * There is no free rotation: unlocking locks to landscape.
     */
    override suspend fun unlock() = lock(Landscape)

    /**
     * The rotation in use since the last boot, as stored.
     */
    override fun orientation(): Flow<Orientation> = flow {
        val degrees = sysProps.getInt(ROTATION, 0)
        emit(DEGREES.entries.firstOrNull { it.value == degrees }?.key ?: Orientation.Unlocked)
    }

    private companion object {
        const val ROTATION = "persist.sys.hwrotation"
        val DEGREES = mapOf(LandscapePrimary to 0, PortraitPrimary to 90, LandscapeSecondary to 180, PortraitSecondary to 270)
    }
}
