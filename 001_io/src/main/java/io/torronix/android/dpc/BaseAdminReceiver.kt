package io.torronix.android.dpc

import android.app.admin.DeviceAdminReceiver
import android.content.Context
import android.content.Intent
import timber.log.Timber

/**
 * Device admin receiver of the app; each app flavour declares its own subclass in the manifest
 * (with `android.permission.BIND_DEVICE_ADMIN` and its `android.app.device_admin` policies).
 */
open class BaseAdminReceiver : DeviceAdminReceiver() {
    override fun onEnabled(context: Context, intent: Intent) {
        Timber.i("Device admin enabled.")
    }

    override fun onDisabled(context: Context, intent: Intent) {
        Timber.i("Device admin disabled.")
    }
}
