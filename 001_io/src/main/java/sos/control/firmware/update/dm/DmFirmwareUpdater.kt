/*
 * Installs firmware through a device platform client, moving blocking work onto the IO dispatcher.
 * Permission to update depends on whether the client reports this app as whitelisted. Reading
 * packages and staging accessible files are delegated to AndroidSafeFirmwarePaths. checkPackage
 * adds a location rule before the base class checks.
 */
package sos.control.firmware.update.dm

import io.torronix.dm.platform.PlatformClient2
import java.io.File
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.control.firmware.update.android.AbstractAndroidFirmwareUpdater
import sos.control.firmware.update.android.AndroidSafeFirmwarePaths
import timber.log.Timber

internal class DmFirmwareUpdater(private val client: PlatformClient2) : AbstractAndroidFirmwareUpdater() {

	private val paths = AndroidSafeFirmwarePaths

	override suspend fun canUpdateFirmware(): Boolean = withContext(Dispatchers.IO) {
		client.whitelist.isThisAppWhitelisted()
	}

	override suspend fun canReadPackage(file: File): Boolean = withContext(Dispatchers.IO) {
		paths.canReadPackage(file)
	}

	override suspend fun createAccessibleFile(writer: (OutputStream) -> Unit): File = withContext(Dispatchers.IO) {
		paths.createAccessibleFile(writer)
	}

	override suspend fun checkPackage(file: File) {
		val path = file.absolutePath
		// A path outside both roots, such as /sdcard/update.zip, fails here with
		// IllegalStateException, and the base checks are skipped.
		check(path.startsWith("/data/") || path.startsWith("/cache/")) {
			"Can only install firmware from /data or /cache."
		}
		super.checkPackage(file)
	}

	/**
	 * The Nothing return type means this never completes normally, so the client's install call
	 * can only throw or not return.
	 */
	override suspend fun installPackage(file: File): Nothing = withContext(Dispatchers.IO) {
		Timber.debug { "Installing package: $file" }
		client.firmware.install(file)
	}

}
