package sos.policy.firmware

import kotlinx.serialization.Serializable

/**
 * Rule that enforces a specific firmware version on the device.
 *
 * @property version Required firmware version string
 */
@Serializable
data class FirmwareRule(
    val version: String
)
