/*
 * Runs firmware updates through the vendor remote control. Update support comes from its
 * UPDATE_SYSTEM feature, and package file access goes to PublicSafeFirmwarePaths on the IO
 * dispatcher. checkPackage times the base class check and stores the result. installPackage then
 * uses that time to lengthen its wait after starting the update. installPackage never returns
 * normally, so a successful run ends only with the device rebooting.
 */
package sos.control.firmware.update.philips

import io.torronix.vendor.philips.rc.Feature
import io.torronix.vendor.philips.rc.PhilipsRemoteControl

import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import sos.control.firmware.update.android.AbstractAndroidFirmwareUpdater
import sos.control.firmware.update.android.PublicSafeFirmwarePaths

import timber.log.Timber

class PhilipsFirmwareUpdater(private val rc: PhilipsRemoteControl) : AbstractAndroidFirmwareUpdater() {

    override suspend fun canUpdateFirmware() = withContext(Dispatchers.Default) {
        rc.isFeatureSupported(Feature.UPDATE_SYSTEM)
    }

    override suspend fun canReadPackage(file: File) = withContext(Dispatchers.IO) {
        paths.canReadPackage(file)
    }

    /** Duration in seconds of the last package check. */
    var lastCheckDurationSeconds: Int = 0
        private set

    override suspend fun checkPackage(file: File) {
        val timeBefore = System.nanoTime()
        super.checkPackage(file)
        val timeAfter = System.nanoTime()
        val durationInNanos = timeAfter - timeBefore
        // toSeconds truncates, so a 2.9 s check is stored as 2.
        lastCheckDurationSeconds = TimeUnit.NANOSECONDS.toSeconds(durationInNanos).toInt()
    }

    override suspend fun createAccessibleFile(writer: (stream: OutputStream) -> Unit) = withContext(Dispatchers.IO) {
        paths.createAccessibleFile(writer)
    }

    private val paths = PublicSafeFirmwarePaths

    override suspend fun installPackage(file: File): Nothing {
        withContext(Dispatchers.Default) {
            Timber.debug { "Installing package: $file" }
            rc.updateSystemAsync(file)
            // A check that took 20 s gives 60 + 20 = 80 s of waiting before the failure is
            // reported.
            val waitFor = TimeUnit.MINUTES.toSeconds(1) + lastCheckDurationSeconds
            Timber.debug { "Waiting $waitFor s for recovery before reporting failure." }
            delay(TimeUnit.SECONDS.toMillis(waitFor))
            // This line runs only if the device is still up after the wait, which satisfies the
            // Nothing return type.
            throw IOException("Reboot failed (no permissions?)")
        }
    }

}
