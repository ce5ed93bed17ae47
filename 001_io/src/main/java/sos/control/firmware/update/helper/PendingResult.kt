/*
 * Holds a firmware update command's outcome; version is private and appears only in toString.
 */
package sos.control.firmware.update.helper

class PendingResult(val commandId: String, private val version: String, val success: Boolean) {
    override fun toString(): String {
        return "PendingFirmwareUpdateResult(commandId='$commandId', version='$version', success=$success)"
    }
}
