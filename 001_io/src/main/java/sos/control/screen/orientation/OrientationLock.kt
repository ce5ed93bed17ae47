package sos.control.screen.orientation

import kotlinx.coroutines.flow.Flow

/**
 * Wrappers can delegate this whole interface and override single calls, as ResetOrientationLock
 * does.
 */
interface OrientationLock {
    /**
     * Get the current orientation state.
     * @return the orientation, locked or unlocked
     */
    fun orientation(): Flow<Orientation>

    /**
     * Lock the device screen to the given orientation.
     */
    suspend fun lock(orientation: Orientation.Locked)

    /**
     * Restore the device screen to normal orientation behavior.
     */
    suspend fun unlock()

    /** Locks to a [Orientation.Locked] value, unlocks for [Orientation.Unlocked]. */
    suspend fun setOrientation(orientation: Orientation) = when (orientation) {
        is Orientation.Locked -> lock(orientation)
        Orientation.Unlocked -> unlock()
    }
}
