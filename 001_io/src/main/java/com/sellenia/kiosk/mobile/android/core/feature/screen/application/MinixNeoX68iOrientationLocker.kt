/*
 * Adapts an Android rotation locker to the orientation-lock interface by translating between
 * `Orientation` values and `Surface` rotation constants. Locking converts the orientation to a
 * rotation and passes it on. Reading turns each emitted rotation back into an orientation.
 * Unlocking does not release the lock; it locks to landscape.
 */
package com.sellenia.kiosk.mobile.android.core.feature.screen.application

import android.view.Surface
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sos.control.screen.orientation.Orientation
import sos.control.screen.orientation.OrientationLock
import sos.control.screen.rotation.android.AndroidRotationLocker

class MinixNeoX68iOrientationLocker(
        private val rotationLock: AndroidRotationLocker,
) : OrientationLock {

    override suspend fun lock(orientation: Orientation.Locked) {
        val rotation = orientationToRotation(orientation)
        rotationLock.lock(rotation)
    }

    /**
     * Unlock goes through `lock` with `Landscape`, which maps to `ROTATION_90`, so the screen
     * stays fixed in landscape instead of rotating freely.
     */
    override suspend fun unlock() = lock(Orientation.Locked.Landscape)

    override fun orientation(): Flow<Orientation> = rotationLock.rotation()
        .map { rotationToOrientation(it) }

    companion object {
        /**
         * Any value other than the four `Surface` constants becomes `Unlocked`. Because the
         * generic `Portrait` and `Landscape` are never produced here, `lock(Portrait)` reads back
         * as `PortraitPrimary`.
         */
        fun rotationToOrientation(rotation: Int): Orientation = when (rotation) {
            Surface.ROTATION_0 -> Orientation.Locked.PortraitPrimary
            Surface.ROTATION_90 -> Orientation.Locked.LandscapePrimary
            Surface.ROTATION_180 -> Orientation.Locked.PortraitSecondary
            Surface.ROTATION_270 -> Orientation.Locked.LandscapeSecondary
            else -> Orientation.Unlocked
        }

        /**
         * `Portrait` and `PortraitPrimary` both map to `ROTATION_0`, and `Landscape` and
         * `LandscapePrimary` both map to `ROTATION_90`, so this mapping is not a one-to-one
         * inverse of `rotationToOrientation`.
         */
        fun orientationToRotation(orientation: Orientation.Locked): Int = when (orientation) {
            Orientation.Locked.Portrait -> Surface.ROTATION_0
            Orientation.Locked.PortraitPrimary -> Surface.ROTATION_0
            Orientation.Locked.PortraitSecondary -> Surface.ROTATION_180
            Orientation.Locked.Landscape -> Surface.ROTATION_90
            Orientation.Locked.LandscapePrimary -> Surface.ROTATION_90
            Orientation.Locked.LandscapeSecondary -> Surface.ROTATION_270
        }
    }

}
