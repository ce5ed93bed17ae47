/*
 * Reads the serial from the TPV scalar service after waiting for its connection, always reports
 * itself readable, and throws InvalidSerialNumberException when no serial comes back.
 */
package sos.id.serial.philips

import io.torronix.vendor.tpv.scalar.ScalarManager
import sos.id.serial.InvalidSerialNumberException
import sos.id.serial.SerialNumber
import sos.id.serial.SerialNumbers

class TpvSerialNumbers(
  private val scalar: ScalarManager,
) : SerialNumbers {
  override suspend fun canRead(): Boolean =
    true

  override suspend fun await(): SerialNumber {
    scalar.waitForConnection(5000)
    return SerialNumber(
      scalar.getSerialNumber() ?: throw InvalidSerialNumberException(""),
    )
  }
}
