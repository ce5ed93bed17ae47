/*
 * Hands each update operation to a RecoverySystem wrapper chosen by API level, applies
 * AndroidSafeFirmwarePaths for path rules, and runs everything on the IO dispatcher.
 */
package sos.control.firmware.update.android

import android.content.Context
import android.os.Build
import java.io.File
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AndroidFirmwareUpdater(context: Context) : AbstractAndroidFirmwareUpdater() {

	/**
	 * Chosen once at construction: API 24 and up, 21 to 23, or older.
	 */
	private val impl = when {
		Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> NougatRecoverySystem(context)
		Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> LollipopRecoverySystem(context)
		else -> LegacyRecoverySystem(context)
	}
	private val paths = AndroidSafeFirmwarePaths

	override suspend fun canUpdateFirmware() = withContext(Dispatchers.IO) {
		impl.canInstallPackage()
	}

	override suspend fun canReadPackage(file: File) = withContext(Dispatchers.IO) {
		paths.canReadPackage(file)
	}

	override suspend fun createAccessibleFile(writer: (OutputStream) -> Unit) = withContext(Dispatchers.IO) {
		paths.createAccessibleFile(writer)
	}

	override suspend fun installPackage(file: File): Nothing = withContext(Dispatchers.IO) {
		// Both checks throw IllegalArgumentException before impl is reached; the second compares
		// the canonical path, so a symlink into /data pointing elsewhere is rejected.
		require(file.isFile && file.canRead()) { "Can't read $file" }
		require(paths.canReadPackage(file)) { "Can't install package outside of /data and /cache: $file" }
		impl.installPackage(file)
	}

}
