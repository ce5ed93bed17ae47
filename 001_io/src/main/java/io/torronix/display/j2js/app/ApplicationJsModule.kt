/*
 * Builds the adapters that let the JS side restart, upgrade or ping the application, read or set
 * the debug flag, and install packages. Each provider wraps a lambda in an adapter from the shared
 * factory. It uses createNoInput when the call takes no argument and create with a typed input
 * otherwise. Failures are thrown out of the lambda by error, check or checkNotNull. The object
 * holds no state, and the debug flag itself lives in SosDebug.
 */
package io.torronix.display.j2js.app

import io.torronix.android.debug.SosDebug
import io.torronix.display.j2js.PluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapterFactory
import io.torronix.display.watchdog.FrontDisplayPings
import okhttp3.HttpUrl.Companion.toHttpUrl
import sos.control.app.upgrade.ApplicationUpgrader
import sos.control.pm.install.helper.DownloadSpec
import sos.control.pm.install.helper.PackageInstallHelper2
import sos.control.power.ApplicationRestarter

/**
 * Provides the application-related methods exposed to the JS side.
 */
object ApplicationJsModule {

    /**
     * Each call restarts the application, always passing true to restartApplication.
     */
    fun provideApplicationRestartMethod(
        restarter: ApplicationRestarter,
        factory: PluginMethodAdapterFactory
    ): PluginMethodAdapter {
        return factory.createNoInput<Unit> {
            restarter.restartApplication(true)
        }
    }

    /**
     * Reports whether debug mode is enabled.
     */
    fun provideIsDebugMethod(
        factory: PluginMethodAdapterFactory
    ): PluginMethodAdapter {
        return factory.createNoInput<Boolean> {
            SosDebug.isEnabled
        }
    }

    /**
     * Enables or disables debug mode.
     */
    fun provideSetDebugMethod(
        factory: PluginMethodAdapterFactory
    ): PluginMethodAdapter {
        return factory.create<Boolean, Unit> {
            SosDebug.isEnabled = it
        }
    }

    /**
     * Installs a package from the given URL or by operator credentials.
     */
    fun providePackageInstallMethod(
        factory: PluginMethodAdapterFactory,
        helper: PackageInstallHelper2
    ): PluginMethodAdapter {
        return factory.create<InstallPackageInput, Unit> {
            val (url, operator, username, password) = it
            // The request id is "jsapi_" followed by the current epoch milliseconds.
            val packageInstallRequestId = "jsapi_" + System.currentTimeMillis()
            val downloadSpec = DownloadSpec.ByOperator(operator, username, password)
            // A null url stays null and is passed on as is, while toHttpUrl throws
            // IllegalArgumentException for a malformed URL.
            val packageUrl = url?.toHttpUrl()
            val statusSent = helper.installPackage(packageInstallRequestId, packageUrl, downloadSpec, operator)
            // A false result from installPackage is turned into an IllegalStateException.
            if (!statusSent) {
                error("Package install failed.")
            }
        }
    }

    /**
     * Upgrades the application; fails unless the upgrader reports code 1.
     */
    fun provideApplicationUpgradeMethod(
        factory: PluginMethodAdapterFactory,
        applicationUpgrader: ApplicationUpgrader
    ): PluginMethodAdapter {
        return factory.create<UpgradeAppInput, Unit> {
            val (apkUrl, upgradeToken) = it

            // A null apkUrl throws before the upgrader is called.
            checkNotNull(apkUrl) { "baseUrl == null" }

            val result = applicationUpgrader.upgradeApplication(apkUrl, upgradeToken)
            // Any result other than 1, for example 0, throws with the message "Code 0".
            check(result == 1) { "Code $result" }
        }
    }

    /**
     * Each JS call is forwarded to frontDisplayPings.ping().
     */
    fun provideApplicationPingMethod(
        frontDisplayPings: FrontDisplayPings,
        factory: PluginMethodAdapterFactory
    ): PluginMethodAdapter {
        return factory.createNoInput<Unit> {
            frontDisplayPings.ping()
        }
    }
}
