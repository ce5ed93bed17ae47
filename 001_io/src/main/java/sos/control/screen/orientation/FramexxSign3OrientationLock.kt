/*
 * Locks the screen by mapping each locked orientation to a rotation code, then applying it on the
 * IO dispatcher. The steps are: reset the video screen mode, store the code in a persisted system
 * property, then write the matching ppmgr angle to sysfs. Unlock pins landscape, and orientation()
 * always throws.
 */
package sos.control.screen.orientation

import android.util.SparseIntArray
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import sos.extra.sysprops.SystemProperties
import sos.extra.sysprops.set

class FramexxSign3OrientationLock(
    private val sysProps: SystemProperties,
) : OrientationLock {

    private val angleFile = File("/sys/class/ppmgr/angle")
    private val modeFile = File("/sys/class/video/screen_mode")

    override suspend fun unlock() {
        lock(Orientation.Locked.Landscape)
    }

    override suspend fun lock(locked: Orientation.Locked) {
        // For example, PortraitSecondary gives code 9, then angle 1. Portrait gives code 1, then
        // angle 3. Landscape gives code 0, which is unmapped, so angle 0.
        val orientation = when (locked) {
            Orientation.Locked.Portrait,
            Orientation.Locked.PortraitPrimary -> 1

            Orientation.Locked.PortraitSecondary -> 9
            Orientation.Locked.Landscape,
            Orientation.Locked.LandscapePrimary -> 0

            Orientation.Locked.LandscapeSecondary -> 8
        }

        persistOrientation(orientation)
    }

    private suspend fun persistOrientation(orientation: Int) {
        // The file writes block, so they run off the caller's dispatcher. If a later write throws,
        // the earlier steps stay applied.
        withContext(Dispatchers.IO) {

            // Reset the video screen mode
            modeFile.writeText("0")

            sysProps["persist.sys.rotate"] = orientation

            val angle = angleMap[orientation]
            // The angle is written last, after the mode reset and the property, both of which
            // always run first.
            angleFile.writeText(angle.toString())
        }
    }

    override fun orientation(): Flow<Orientation> {
        throw UnsupportedOperationException()
    }

    private companion object {
        // Orientation value to ppmgr angle; unmapped values give 0
        val angleMap = SparseIntArray().apply {
            put(8, 2)
            put(9, 1)
            put(1, 3)
        }
    }

}
