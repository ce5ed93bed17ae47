/*
 * Serializable install command awaiting a result, kept in PackageInstallData's map.
 */
package sos.control.pm.install.helper

import kotlinx.serialization.Serializable

@Serializable
class PendingCommand(
	val commandId: String,
	private val packageName: String,
	val lastUpdateTime: Long,
	val filePath: String
)
