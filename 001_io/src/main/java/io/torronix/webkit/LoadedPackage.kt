package io.torronix.webkit

import android.content.pm.PackageInfo

/**
 * The WebView package this process has loaded, read from the platform's hidden
 * `android.webkit.WebViewFactory`; null until a WebView was created.
 */
internal object LoadedPackage : ILoadedPackage {
    override fun getPackageInfo(): PackageInfo? =
        Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo").invoke(null) as PackageInfo?
}
