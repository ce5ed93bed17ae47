/*
 * Serializable record of pending commands keyed by package name, where each with or without method
 * returns a new instance and leaves this one unchanged.
 */
package sos.control.firmware.update.helper

import kotlinx.serialization.Serializable

@Serializable
class FirmwareUpdateData(
	val pendingCommands: Map<String, PendingCommand> = emptyMap(),
) {

	fun withPendingCommand(packageName: String, command: PendingCommand): FirmwareUpdateData {
		// Any existing command for the same package is replaced.
		return FirmwareUpdateData(pendingCommands + (packageName to command))
	}

	fun withPendingCommands(commands: Map<String, PendingCommand>): FirmwareUpdateData {
		// The current map is discarded rather than merged.
		return FirmwareUpdateData(commands)
	}

	fun withoutPendingCommand(packageName: String): FirmwareUpdateData {
		return FirmwareUpdateData(pendingCommands - packageName)
	}

	fun withoutPendingCommands(): FirmwareUpdateData {
		return FirmwareUpdateData(emptyMap())
	}

}
