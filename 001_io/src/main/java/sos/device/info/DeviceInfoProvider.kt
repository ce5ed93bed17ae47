package sos.device.info

import android.os.Build
import java.util.concurrent.CancellationException
import okio.ByteString
import timber.log.Timber

/**
 * What the device tells about itself: identity, firmware and platform.
 */
interface DeviceInfoProvider {
    val serial: DeviceInfo<String>
    val product: DeviceInfo<Product>
    val firmware: DeviceInfo<String>

    /** The firmware family, which picks the firmware files offered to this device. */
    val firmwareType: DeviceInfo<String>

    suspend fun version(): Version
    suspend fun cpu(): Cpu

    /** SHA-256 of the certificate the system framework is signed with. */
    suspend fun frameworkSignatureSha256(): ByteString
}

/**
 * The firmware version, or the Android build's display id when the firmware can't be read.
 */
suspend fun DeviceInfoProvider.safeFirmware(): String = try {
    firmware.awaitIfAvailable() ?: Build.DISPLAY
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    Timber.w(e, "Failed to read firmware version.")
    Build.DISPLAY
}
