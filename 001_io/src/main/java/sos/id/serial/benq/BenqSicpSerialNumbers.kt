package sos.id.serial.benq

import io.torronix.vendor.benq.sicp.BenqSicp
import io.torronix.vendor.benq.sicp.command.GetModelInfo
import sos.id.serial.InvalidSerialNumberException
import sos.id.serial.SerialNumber
import sos.id.serial.SerialNumbers

/**
 * The serial number a BenQ display reports through its SICP port, in its model info.
 */
class BenqSicpSerialNumbers(private val sicp: BenqSicp) : SerialNumbers {

	override suspend fun canRead(): Boolean = true

	/** No answer, or an empty one, is an invalid serial number. */
	override suspend fun await(): SerialNumber {
		val command = GetModelInfo(SERIAL_NUMBER)
		val reply = sicp.execute(command) ?: throw InvalidSerialNumberException("")
		val serial = command.reportFactory.from(reply).text
		if (serial.isEmpty()) throw InvalidSerialNumberException(serial)
		return SerialNumber(serial)
	}

	private companion object {
		/** The model-info entry that holds the serial number. */
		const val SERIAL_NUMBER = 2
	}
}
