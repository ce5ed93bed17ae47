/*
 * Installs firmware through DevicePolicyManager.installSystemUpdate when the app is device owner
 * on Android 10 or later. The DevicePolicyManager is injected, and the admin component is supplied
 * at creation through the assisted Factory. This updater cannot create package files, so callers
 * must supply an existing readable package.
 */
package sos.control.firmware.update.devicepolicy

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.File
import java.io.OutputStream
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import sos.control.firmware.update.android.AbstractAndroidFirmwareUpdater

class DeviceOwnerFirmwareUpdater @AssistedInject constructor(
    private val dpm: DevicePolicyManager,
    @Assisted
    private val admin: ComponentName,
) : AbstractAndroidFirmwareUpdater() {

    override suspend fun canUpdateFirmware(): Boolean =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) false
        else dpm.isDeviceOwnerApp(admin.packageName)

    override suspend fun canReadPackage(file: File): Boolean =
        withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher because these checks touch the file system.
            file.isFile && file.canRead()
        }

    override suspend fun createAccessibleFile(writer: (OutputStream) -> Unit): File =
        throw UnsupportedOperationException()

    /**
     * Suspends until the callback reports an error. On success the platform reboots the device, so
     * the coroutine never resumes normally.
     */
    override suspend fun installPackage(file: File): Nothing =
        suspendCancellableCoroutine<Nothing> { cont ->
            dpm.installSystemUpdate(admin, Uri.fromFile(file), AsyncTask.THREAD_POOL_EXECUTOR,
                object : DevicePolicyManager.InstallSystemUpdateCallback() {

                    override fun onInstallUpdateError(errorCode: Int, errorMessage: String) {
                        // The code and message are joined, so code 3 with message "x" becomes "3:
                        // x".
                        cont.resumeWithException(RuntimeException("$errorCode: $errorMessage"))
                    }

                })
        }

    @AssistedFactory
    interface Factory {
        fun create(admin: ComponentName): DeviceOwnerFirmwareUpdater
    }

}
