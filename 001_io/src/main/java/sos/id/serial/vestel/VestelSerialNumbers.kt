/*
 * Reads the serial number from the Vestel middleware after waiting for its connection; reading is
 * always reported possible.
 */
package sos.id.serial.vestel

import io.torronix.vendor.vestel.middleware.MiddlewareManager
import sos.id.serial.InvalidSerialNumberException
import sos.id.serial.SerialNumber
import sos.id.serial.SerialNumbers

class VestelSerialNumbers(
	private val vestel: MiddlewareManager
) : SerialNumbers {

	override suspend fun canRead(): Boolean =
		true

	override suspend fun await(): SerialNumber {
		vestel.waitForConnection(5000)
		// A null serial number becomes an InvalidSerialNumberException with an empty message.
		return vestel.getSerialNumber()
			?.let(::SerialNumber)
			?: throw InvalidSerialNumberException("")
	}
}
