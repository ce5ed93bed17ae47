/*
 * Detects a device supervisor through either the system feature or a non-empty default supervision
 * profile owner component in the framework resources; the resource lookup is cached after first
 * use.
 */
package sos.extra.requirements.android

import android.content.pm.PackageManager
import android.content.res.Resources

object SonyDeviceSupervisor {

    fun isAvailable(packageManager: PackageManager) =
        packageManager.hasSystemFeature("android.software.device_supervisor")
            || !defaultSupervisionProfileOwnerComponent.isNullOrEmpty()

    /**
     * Default supervision profile owner component from the Android system resources, or null if not defined.
     */
    private val defaultSupervisionProfileOwnerComponent by lazy {
        try {
            val system = Resources.getSystem()
            val id = system.getIdentifier("config_defaultSupervisionProfileOwnerComponent", "string", "android")
            // getIdentifier returns 0 when no such resource exists, so 0 becomes null and
            // getString is skipped.
            val resourceId = if (id == 0) null else id
            resourceId?.let { system.getString(it) }
        } catch (e: Resources.NotFoundException) {
            null
        }
    }
}
