/*
 * Gives Android updaters a shared checkPackage that verifies the package with RecoverySystem on
 * the IO dispatcher and logs progress through an overridable hook.
 */
package sos.control.firmware.update.android

import android.os.RecoverySystem
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.control.firmware.update.FirmwareUpdater
import timber.log.Timber

abstract class AbstractAndroidFirmwareUpdater : FirmwareUpdater {

	val verificationProgressListener = RecoverySystem.ProgressListener(this::onVerificationProgress)

	protected open fun onVerificationProgress(progress: Int) {
		Timber.v("Verifying firmware package: $progress%")
	}

	override suspend fun checkPackage(file: File) = withContext(Dispatchers.IO) {
		Timber.d("Verifying firmware package: $file")
		// Throws if the signature doesn't verify, so the next line runs only for a verified
		// package.
		RecoverySystem.verifyPackage(file, verificationProgressListener, null)
		Timber.d("Firmware package verified: $file")
	}

}
