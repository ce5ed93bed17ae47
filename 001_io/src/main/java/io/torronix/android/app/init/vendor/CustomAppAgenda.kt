package io.torronix.android.app.init.vendor

import io.torronix.android.app.init.Agenda
import io.torronix.vendor.tpv.CustomAppManager
import timber.log.Timber

/**
 * Makes this app the display's custom app, so the display starts it by itself.
 */
class CustomAppAgenda(
    private val customApps: CustomAppManager,
    private val packageName: String,
) : Agenda {

    override val name: String get() = "CustomAppAgenda"

    override suspend fun tryPerform() {
        try {
            customApps.setCustomApp(packageName)
        } catch (t: Throwable) {
            Timber.w(t, "Failed to set custom app.")
        }
    }
}
