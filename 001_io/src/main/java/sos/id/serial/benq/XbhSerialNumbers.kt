package sos.id.serial.benq

import io.torronix.vendor.xbh.middleware.MiddlewareManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.id.serial.InvalidSerialNumberException
import sos.id.serial.SerialNumber
import sos.id.serial.SerialNumbers

/**
 * The serial number of a BenQ SL2K display, from its XBH middleware service.
 */
class XbhSerialNumbers(private val xbh: MiddlewareManager) : SerialNumbers {

	override suspend fun canRead(): Boolean = true

	override suspend fun await(): SerialNumber = withContext(Dispatchers.IO) {
		xbh.waitForConnection(5000)
		xbh.serialNumber
			?.takeIf { it.isNotEmpty() }
			?.let(::SerialNumber)
			?: throw InvalidSerialNumberException("")
	}
}
