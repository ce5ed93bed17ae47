package io.torronix.android.dpc

import android.app.admin.DeviceAdminReceiver
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import sos.extra.android.pm.disableComponent
import sos.extra.android.pm.enableComponent

/**
 * This package may declare more than one device admin receiver (each app flavour its own); only one
 * may stay enabled: the active admin, else the default [AdminReceiver][DEFAULT_ADMIN_RECEIVER].
 */
class AdminReceiverCoordinator(
    private val context: Context,
    private val devicePolicyManager: DevicePolicyManager,
    private val packageManager: PackageManager,
) {

    /** The admin receiver the system knows this app by. */
    val adminReceiver: ComponentName
        get() = devicePolicyManager.activeAdmins?.firstOrNull { it.packageName == context.packageName }
            ?: ComponentName(context.packageName, DEFAULT_ADMIN_RECEIVER)

    fun ensureSinglePossibleAdminReceiver() {
        val admin = adminReceiver
        packageManager.queryBroadcastReceivers(
            Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED).setPackage(context.packageName),
            PackageManager.MATCH_DISABLED_COMPONENTS,
        ).map { ComponentName(it.activityInfo.packageName, it.activityInfo.name) }
            .forEach { if (it == admin) packageManager.enableComponent(it) else packageManager.disableComponent(it) }
    }

    companion object {
        const val DEFAULT_ADMIN_RECEIVER = "com.sellenia.dpc.AdminReceiver"
    }
}
