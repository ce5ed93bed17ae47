/*
 * Reports the installed app's version name to the platform by queueing a
 * Device.NotifyDeviceApplicationVersion action that also carries the device UID. The version is
 * looked up through the package manager for the app's own package.
 */
package io.torronix.android.notifier.app

import android.content.Context
import android.content.pm.PackageManager
import kotlinx.serialization.json.put
import sos.identity.IdentityManager
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PlatformAction

class AppVersionNotifier(
    private val context: Context,
    private val identities: IdentityManager,
    private val outgoingActions: OutgoingActionBuffer,
) {

    fun notifyAppVersion() {
        outgoingActions.offer(
            PlatformAction("Device.NotifyDeviceApplicationVersion") {
                put("applicationVersion",appVersion())
                put("deviceUid", identities.deviceUid)
            },
        )
    }

    /**
     * Throws NameNotFoundException if the package lookup fails, and the !! throws if the package
     * has no version name.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun appVersion(): String = context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
}
