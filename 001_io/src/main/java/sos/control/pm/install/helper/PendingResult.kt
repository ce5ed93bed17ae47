/*
 * Holds one install command's outcome for a package, as gatherPendingStatuses returns it, with a
 * readable toString.
 */
package sos.control.pm.install.helper

class PendingResult(val commandId: String, val packageName: String, val success: Boolean) {

	override fun toString(): String {
		return "PendingPackageInstallResult(commandId='$commandId', packageName='$packageName', success=$success)"
	}
}
