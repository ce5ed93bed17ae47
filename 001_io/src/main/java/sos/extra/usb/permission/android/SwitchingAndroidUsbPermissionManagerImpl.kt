/*
 * Combines several Android permission managers. The check asks each delegate in order until one
 * says yes, and granting goes to the first delegate that both permits it and succeeds. Failures
 * are gathered and raised together once every delegate has been tried.
 */
package sos.extra.usb.permission.android

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

import java.util.concurrent.CancellationException

import javax.inject.Provider

internal class SwitchingAndroidUsbPermissionManagerImpl(
    usb: UsbManager,
    private val delegates: List<Provider<out AndroidUsbPermissionManager>>,
) : BaseAndroidUsbPermissionManager(usb = usb) {

    /**
     * any stops at the first true, so later providers are never resolved, and an exception from a
     * delegate propagates out.
     */
    override suspend fun canGrantPermissions(): Boolean =
        delegates.any { it.get().canGrantPermissions() }

    override suspend fun grantDevicePermission(
        device: UsbDevice,
        packageName: String,
    ) {
        val errors = mutableListOf<Throwable>()
        for (provider in delegates) {
            try {
                val candidate = provider.get()
                // A delegate that declines is skipped without recording an error, which separates
                // the SecurityException case below from real failures.
                if (!candidate.canGrantPermissions()) continue
                candidate.grantDevicePermission(
                    device = device,
                    packageName = packageName,
                )
                return
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Throwable) {
                errors += ex
            }
        }

        // With no delegates the loop never runs, so this is the first case tested.
        if (delegates.isEmpty()) {
            throw UnsupportedOperationException(
                "No BaseAndroidUsbPermissionManager available to grant device permission."
            )
        }

        if (errors.isEmpty()) {
            throw SecurityException(
                "No BaseAndroidUsbPermissionManager permitted to grant device permission."
            )
        }

        // For example, if two delegates throw, both exceptions are attached as suppressed to this
        // one.
        val exception = IllegalStateException(
            "Failed to grant device permission."
        )
        errors.forEach { exception.addSuppressed(it) }
        throw exception
    }
}
