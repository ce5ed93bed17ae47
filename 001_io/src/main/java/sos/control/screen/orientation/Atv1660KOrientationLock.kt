/*
 * Locks the screen by mapping each locked orientation to a rotation index 0–3, turning that index
 * into degrees with the companion table, and then applying the degrees twice: first as a persisted
 * system property, then as a window-manager rotation freeze. Orientation reporting is not
 * supported.
 */
package sos.control.screen.orientation

import kotlinx.coroutines.flow.Flow
import sos.extra.sysprops.SystemProperties
import sos.extra.sysprops.set
import sos.extra.wm.WmRotation

class Atv1660KOrientationLock(
    private val sysProps: SystemProperties,
    private val wmRotation: WmRotation,
) : OrientationLock {

    /**
     * Unlocking does not free rotation; it pins landscape, index 0, so 0 degrees.
     */
    override suspend fun unlock() {
        lock(Orientation.Locked.Landscape)
    }

    override suspend fun lock(locked: Orientation.Locked) {
        // Portrait takes index 1 (90 degrees), landscape 0, and the secondary variants take 3 and
        // 2.
        val rotation = when (locked) {
            Orientation.Locked.Portrait,
            Orientation.Locked.PortraitPrimary -> 1

            Orientation.Locked.PortraitSecondary -> 3
            Orientation.Locked.Landscape,
            Orientation.Locked.LandscapePrimary -> 0

            Orientation.Locked.LandscapeSecondary -> 2
        }

        triggerOrientationUpdate(rotation)
    }

    private companion object {
        // Rotation index to degrees
        private val map = arrayOf(0, 90, 180, 270)
    }

    override fun orientation(): Flow<Orientation> {
        throw UnsupportedOperationException()
    }

    private suspend fun triggerOrientationUpdate(rotation: Int) {
        // The lookup in map needs an index 0–3, and lock only produces those values.
        require(rotation in 0..3) { "rotation must be in [0, 3]" }
        // Both take degrees, e.g. PortraitSecondary stores 270 and calls freeze(270).
        sysProps["persist.sys.orientation"] = map[rotation]
        wmRotation.freeze(map[rotation])
    }

}
