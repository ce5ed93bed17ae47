package sos.id.serial.android

import android.Manifest.permission.READ_PHONE_STATE
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.extra.requirements.Requirement
import sos.extra.requirements.allOf
import sos.extra.requirements.anyOf
import sos.extra.requirements.android.AppOp
import sos.extra.requirements.android.DeviceOwner
import sos.extra.requirements.android.Permission
import sos.id.serial.InvalidSerialNumberException
import sos.id.serial.SerialNumber
import sos.id.serial.SerialNumbers

/**
 * The serial number of the Android build: free before Oreo, behind READ_PHONE_STATE until Pie, and
 * from Android 10 on for a device owner, an app granted the read-device-identifiers app op, or a
 * privileged app.
 */
class AndroidSerialNumbers(
    @Suppress("unused") private val context: Context,
    permissions: Permission.Factory,
    appOps: AppOp.Factory,
    deviceOwner: DeviceOwner,
) : SerialNumbers {

    private val requirements: Requirement = when {
        Build.VERSION.SDK_INT < Build.VERSION_CODES.O -> allOf()
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> permissions.create(READ_PHONE_STATE)
        else -> anyOf(
            deviceOwner,
            appOps.create("android:read_device_identifiers"),
            permissions.create("android.permission.READ_PRIVILEGED_PHONE_STATE"),
        )
    }

    override suspend fun canRead(): Boolean = requirements.isSatisfied()

    /** Without the rights above the platform refuses with a SecurityException. */
    @SuppressLint("HardwareIds", "MissingPermission")
    override suspend fun await(): SerialNumber {
        val serial = withContext(Dispatchers.IO) {
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) Build.SERIAL else Build.getSerial()
        }
        if (serial.isNullOrBlank() || serial == Build.UNKNOWN) throw InvalidSerialNumberException(serial ?: "")
        return SerialNumber(serial)
    }
}
