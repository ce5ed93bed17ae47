package sos.control.firmware

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.net.Uri
import android.os.RecoverySystem
import java.io.File
import java.security.SignatureException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.zip.ZipFile
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDevicePolicyManager

/**
 * The device policy service's part: keeps the CA certificates and system updates a device owner
 * hands it.
 */
@Implements(DevicePolicyManager::class)
class DevicePolicyStandIn : ShadowDevicePolicyManager() {

	@Implementation
	protected fun installCaCert(admin: ComponentName?, certBuffer: ByteArray): Boolean {
		caCerts += certBuffer
		return true
	}

	@Implementation
	protected fun installSystemUpdate(
		admin: ComponentName,
		updateFilePath: Uri,
		executor: Executor,
		callback: DevicePolicyManager.InstallSystemUpdateCallback,
	) {
		systemUpdates += updateFilePath
	}

	companion object {
		val caCerts = CopyOnWriteArrayList<ByteArray>()
		val systemUpdates = CopyOnWriteArrayList<Uri>()
	}
}

/** The device's OTA check, which has no certificates here: any well-formed zip passes. */
@Implements(RecoverySystem::class)
class OtaCheck {
	companion object {
		@JvmStatic
		@Implementation
		fun verifyPackage(packageFile: File, listener: RecoverySystem.ProgressListener?, deviceCertsZipFile: File?) {
			try {
				ZipFile(packageFile).close()
			} catch (e: Exception) {
				throw SignatureException("not an OTA package: $packageFile")
			}
		}
	}
}
