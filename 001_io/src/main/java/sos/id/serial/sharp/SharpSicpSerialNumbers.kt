/*
 * Reads the serial number by executing the GetSerialNumber command over SICP and parsing its
 * report; canRead always reports true.
 */
package sos.id.serial.sharp

import io.torronix.vendor.sharp.sicp.SharpSicp
import io.torronix.vendor.sharp.sicp.command.GetSerialNumber
import io.torronix.vendor.sharp.sicp.report.SerialNumberReport
import sos.id.serial.SerialNumber
import sos.id.serial.SerialNumbers

class SharpSicpSerialNumbers(private val sicp: SharpSicp) :
	SerialNumbers {

	override suspend fun canRead(): Boolean =
		true

	override suspend fun await(): SerialNumber =
		GetSerialNumber.let { command ->
			sicp.execute(command)
				.let(command::parseReport)
				.let { it as SerialNumberReport }
				.serialNumber
				.let(::SerialNumber)
		}
}
