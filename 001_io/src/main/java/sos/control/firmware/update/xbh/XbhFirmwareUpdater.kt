package sos.control.firmware.update.xbh

import io.torronix.vendor.xbh.middleware.MiddlewareManager
import java.io.File
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import sos.control.firmware.update.android.AbstractAndroidFirmwareUpdater
import sos.control.firmware.update.android.PublicSafeFirmwarePaths

/**
 * Updates the firmware through the XBH middleware's Android OTA, which reads the package from
 * public storage.
 */
class XbhFirmwareUpdater(private val xbh: MiddlewareManager) : AbstractAndroidFirmwareUpdater() {

	private val paths = PublicSafeFirmwarePaths

	override suspend fun canUpdateFirmware(): Boolean = withContext(Dispatchers.IO) {
		try {
			xbh.waitForConnection(2000)
			true
		} catch (e: Exception) {
			false
		}
	}

	override suspend fun canReadPackage(file: File) = withContext(Dispatchers.IO) {
		paths.canReadPackage(file)
	}

	override suspend fun createAccessibleFile(writer: (OutputStream) -> Unit) = withContext(Dispatchers.IO) {
		paths.createAccessibleFile(writer)
	}

	override suspend fun installPackage(file: File): Nothing = withContext(Dispatchers.IO) {
		xbh.updateSystem(file)
		// A started update reboots the device, so still running after a minute means it failed.
		delay(60_000L)
		throw IOException("Reboot failed (no permissions?)")
	}
}
