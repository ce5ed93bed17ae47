/*
 * Serializable record of one pending firmware update command, stored as JSON.
 */
package sos.control.firmware.update.helper

import kotlinx.serialization.Serializable

@Serializable
class PendingCommand(val commandId: String, private val version: String, val lastBuildTime: Long, val filePath: String)
