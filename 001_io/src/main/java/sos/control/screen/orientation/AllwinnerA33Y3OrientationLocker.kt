/*
 * Locks screen orientation by storing a rotation in degrees in the persist.sys.hwrotation
 * property. It then copies the matching boot logo as root and reboots the device. lock maps each
 * locked orientation to an index from 0 to 3, and triggerOrientationUpdate converts that index to
 * degrees through map. unlock locks to Landscape, and orientation() is not supported and throws.
 */
package sos.control.screen.orientation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

import sos.control.power.DeviceRebooter
import sos.control.screen.orientation.Orientation.Locked.Landscape
import sos.control.screen.orientation.Orientation.Locked.LandscapePrimary
import sos.control.screen.orientation.Orientation.Locked.LandscapeSecondary
import sos.control.screen.orientation.Orientation.Locked.Portrait
import sos.control.screen.orientation.Orientation.Locked.PortraitPrimary
import sos.control.screen.orientation.Orientation.Locked.PortraitSecondary
import sos.extra.cmd.runner.AbnormalTerminationException
import sos.extra.root.Root
import sos.extra.sysprops.SystemProperties
import sos.extra.sysprops.getInt
import sos.extra.sysprops.set

import timber.log.Timber

class AllwinnerA33Y3OrientationLocker(
  private val sysprops: SystemProperties,
  private val rebooter: DeviceRebooter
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
    // lock only produces 0..3, so this check holds for its current caller and guards any new
    // caller.
    require(rotation in 0..3) { "rotation must be in [0, 3]" }
    // Example: PortraitSecondary gives index 3, which map turns into 270.
    val rot = map[rotation]
    val current = sysprops.getInt("persist.sys.hwrotation", 0)
    // When the rotation already matches, returning here skips the property write, the logo copy
    // and the reboot.
    if (current == rot) {
      return
    }
    sysprops["persist.sys.hwrotation"] = rot
    // setupBootLogo catches and logs its own failures, so the reboot below still runs even if the
    // copy fails.
    setupBootLogo(rot)
    rebooter.rebootDevice()
  }

  private suspend fun setupBootLogo(degrees: Int) = withContext(Dispatchers.IO) {
    try {
      // Copies the logo chosen by degrees, for example bootlogo90.bmp for Portrait, over
      // /data/yf_bootloader/bootlogo.bmp.
      val code = Root.runAsRoot("su root cp /system/media/bootlogo$degrees.bmp /data/yf_bootloader/bootlogo.bmp")
      if (code != 0) {
        // A non-zero exit code becomes an exception, so the catch below logs it the same way as
        // any other failure.
        throw AbnormalTerminationException(code, null)
      }
    } catch (e: Exception) {
      Timber.w(e)
    }
  }

  private companion object {
    // Rotation index to degrees.
    private val map = arrayOf(0, 90, 180, 270)
  }
}
