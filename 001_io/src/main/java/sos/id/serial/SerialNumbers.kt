package sos.id.serial

/**
 * Provides the device's serial number.
 */
interface SerialNumbers {

    /**
     * @return `true` if this source can read the serial number on this device.
     */
    suspend fun canRead(): Boolean

    /**
     * @throws InvalidSerialNumberException if the serial read is missing or invalid.
     */
    suspend fun await(): SerialNumber
}
