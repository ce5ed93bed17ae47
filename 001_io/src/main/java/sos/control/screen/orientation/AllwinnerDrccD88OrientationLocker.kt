/*
 * Locks screen orientation by freezing the window manager rotation and storing the same rotation
 * index in the screen_rotation setting, without a reboot. lock maps each locked orientation to an
 * index from 0 to 3, unlock locks to Landscape, and orientation() is not supported.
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
import sos.extra.wm.WmRotation

class AllwinnerDrccD88OrientationLocker(
  private val systemSettings: Settings,
  private val wmRotation: WmRotation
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
    // freeze takes degrees, so LandscapeSecondary (index 2) becomes 180.
    wmRotation.freeze(rotation * 90)
    // The setting stores the index rather than degrees, so PortraitSecondary writes 3.
    systemSettings.put("screen_rotation", rotation)
  }
}
