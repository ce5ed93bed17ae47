/*
 * Adapts ConnectivityManager to the ConnectivityChecker interface by delegating to an imported
 * extension property on the manager.
 */
package io.torronix.android.feature.filesystem.platform

import android.net.ConnectivityManager

import io.torronix.android.feature.filesystem.application.ConnectivityChecker

import sos.extra.android.net.isAnyNetworkConnected

class AndroidConnectivityChecker(
    private val cm: ConnectivityManager
) : ConnectivityChecker {

    override fun isAnyNetworkConnected(): Boolean = cm.isAnyNetworkConnected
}
