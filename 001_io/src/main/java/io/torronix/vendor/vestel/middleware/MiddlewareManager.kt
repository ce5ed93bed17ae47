package io.torronix.vendor.vestel.middleware

/**
 * The Vestel test-tool middleware: line commands such as "GETSTANDBY" or "TON 0", each answered by
 * one line. Not the XBH middleware of the same simple name.
 */
interface MiddlewareManager {

	suspend fun waitForConnection(attemptCount: Int)

	fun isConnected(): Boolean

	suspend fun sendCommand(command: String): String

	/**
	 * Null when the display reports no serial number.
	 */
	suspend fun getSerialNumber(): String?
}
