package io.torronix.android.app.init.vendor

import android.content.pm.PackageManager

import io.torronix.android.app.init.Agenda
import io.torronix.dm.platform.PlatformClient2

import timber.log.Timber

/**
 * The Vestel 17MB150WB firmware draws its own overlay (source and volume banners) over every
 * app; it is disabled through the DM platform, the only one allowed to.
 */
class VestelDisableOverlayAgenda(
    private val client: PlatformClient2,
    private val packageManager: PackageManager,
) : Agenda {

    override val name: String get() = "VestelDisableOverlayAgenda"

    override suspend fun tryPerform() {
        try {
            if (packageManager.getApplicationEnabledSetting(OVERLAY_PACKAGE) != PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                client.pm.setPackageEnabled(OVERLAY_PACKAGE, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0)
            }
        } catch (t: Throwable) {
            Timber.w(t, "Failed to disable overlay.")
        }
    }

    private companion object {
        const val OVERLAY_PACKAGE = "com.vestel.overlay"
    }
}
