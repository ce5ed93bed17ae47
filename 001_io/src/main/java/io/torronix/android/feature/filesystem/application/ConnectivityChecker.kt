package io.torronix.android.feature.filesystem.application

/**
 * Determine whether at least one network is connected
 */
interface ConnectivityChecker {
	/**
	 * Callers check this first; false makes transfers throw NetworkNotAvailableException.
	 */
	fun isAnyNetworkConnected(): Boolean
}
