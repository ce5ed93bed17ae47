package io.torronix.vendor.vestel.middleware

/**
 * Builds the queries of [MiddlewareManager] on [sendCommand].
 */
abstract class BaseMiddlewareManager : MiddlewareManager {

	/**
	 * The serial number is the last word of the reply, as the levels of the other GET commands are.
	 */
	override suspend fun getSerialNumber(): String? =
		sendCommand("GETSERIALNUMBER").substringAfterLast(' ').trim().ifEmpty { null }
}
