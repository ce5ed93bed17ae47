/*
 * Locks screen orientation by writing the rotation index to a persistent system property and
 * setting a media player setting to match. lock maps each locked orientation to an index from 0 to
 * 3, unlock locks to Landscape, and orientation() is not supported and throws. There is no reboot
 * and no window manager call here.
 */
package sos.control.screen.orientation

import kotlinx.coroutines.flow.Flow

import sos.control.screen.orientation.Orientation.Locked.Landscape
import sos.control.screen.orientation.Orientation.Locked.LandscapePrimary
import sos.control.screen.orientation.Orientation.Locked.LandscapeSecondary
import sos.control.screen.orientation.Orientation.Locked.Portrait
import sos.control.screen.orientation.Orientation.Locked.PortraitPrimary
import sos.control.screen.orientation.Orientation.Locked.PortraitSecondary
import sos.extra.settings.Settings
import sos.extra.settings.put
import sos.extra.sysprops.SystemProperties
import sos.extra.sysprops.set

class Apc390ROrientationLock(
  private val sysProps: SystemProperties,
  private val settings: Settings
) : OrientationLock {

  override fun orientation(): Flow<Orientation> =
    throw UnsupportedOperationException()

  override suspend fun unlock() {
    lock(Landscape)
  }

  override suspend fun lock(locked: Orientation.Locked) {
    val rotation = when (locked) {
      Landscape, LandscapePrimary -> 0
      Portrait, PortraitPrimary -> 1
      LandscapeSecondary -> 2
      PortraitSecondary -> 3
    }
    triggerOrientationUpdate(rotation)
  }

  private suspend fun triggerOrientationUpdate(rotation: Int) {
    require(rotation in 0..3) { "rotation must be in [0, 3]" }
    // The property gets the raw index rather than degrees, so Portrait writes 1.
    sysProps[PERSIST_RTK_FORCEORIENTATION] = rotation
    // Writes 1 only for index 0 (Landscape or LandscapePrimary); every other rotation, including
    // LandscapeSecondary, writes 0.
    settings.put(REALTEK_FORCE_MEDIAPLAYER, if (rotation == 0) 1 else 0)
  }

  private companion object {
    private const val PERSIST_RTK_FORCEORIENTATION = "persist.rtk.forceOrientation"
    private const val REALTEK_FORCE_MEDIAPLAYER = "realtek_force_rt_mediaplayer"
  }
}
