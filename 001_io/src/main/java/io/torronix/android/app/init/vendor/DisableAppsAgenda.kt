package io.torronix.android.app.init.vendor

import io.torronix.android.app.init.Agenda
import io.torronix.android.app.init.disableapp.DisableApp
import timber.log.Timber

/**
 * Disables the vendor's [packageNames] that get in the kiosk's way; one failure doesn't stop
 * the others.
 */
abstract class DisableAppsAgenda(
    private val disableApp: DisableApp,
    private val packageNames: List<String>,
) : Agenda {

    override suspend fun tryPerform() {
        packageNames.forEach { packageName ->
            try {
                disableApp.disableApp(packageName)
            } catch (t: Throwable) {
                Timber.w(t, "Failed to disable $packageName.")
            }
        }
    }
}

/** The BenQ SL1K firmware update app would install and reboot on its own. */
class BenqDisableOtaAgenda(disableApp: DisableApp) :
    DisableAppsAgenda(disableApp, listOf("com.benq.ota")) {
    override val name: String get() = "BenqDisableOtaAgenda"
}

/** The Philips APK monitor removes apps it doesn't know. */
class PhilipsDisableApkMonitorAgenda(disableApp: DisableApp) :
    DisableAppsAgenda(disableApp, listOf("com.tpv.apkmonitor")) {
    override val name: String get() = "PhilipsDisableApkMonitorAgenda"
}

/** The apps preinstalled on Philips 4050D and PL displays start over the kiosk. */
class PhilipsDisablePreinstalledApksAgenda(disableApp: DisableApp) :
    DisableAppsAgenda(disableApp, listOf("com.tpv.smartcms", "com.tpv.mediaplayer")) {
    override val name: String get() = "PhilipsDisablePreinstalledApksAgenda"
}
