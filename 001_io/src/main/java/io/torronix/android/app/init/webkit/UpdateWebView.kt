package io.torronix.android.app.init.webkit

import android.content.pm.PackageManager
import android.os.Build
import android.webkit.WebView

import io.torronix.android.app.init.Agenda

import sos.control.pm.install.helper.DownloadSpec
import sos.control.pm.install.helper.PackageInstallHelper2

import timber.log.Timber

/**
 * Installs a current WebView where the device's one is too old for the kiosk's pages (before
 * Chromium [MIN_MAJOR_VERSION]). The package comes from the environment's static server, as the
 * operator's packages do (version "latest").
 */
class UpdateWebView(
    private val packageManager: PackageManager,
    private val installs: PackageInstallHelper2,
) : Agenda {

    override val name: String get() = "UpdateWebView"

    override suspend fun tryPerform() {
        try {
            val webView = currentWebViewPackage() ?: return Timber.w("No WebView installed.")
            val major = webView.second.substringBefore('.').toIntOrNull() ?: return
            if (major >= MIN_MAJOR_VERSION) {
                Timber.v("WebView $major is up to date.")
                return
            }
            installs.installPackage("update-webview", null, DownloadSpec.ByOperator(webView.first, "latest", null), webView.first)
        } catch (t: Throwable) {
            Timber.e(t, "Failed to update WebView.")
        }
    }

    private fun currentWebViewPackage(): Pair<String, String>? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WebView.getCurrentWebViewPackage()?.let { it.packageName to (it.versionName ?: "") }
        } else try {
            packageManager.getPackageInfo(DEFAULT_PACKAGE, 0).let { it.packageName to (it.versionName ?: "") }
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }

    private companion object {
        const val DEFAULT_PACKAGE = "com.google.android.webview"
        const val MIN_MAJOR_VERSION = 61
    }
}
