package sos.id.serial

/**
 * A device's serial number, as its source reads it.
 */
@JvmInline
value class SerialNumber(val value: String)
