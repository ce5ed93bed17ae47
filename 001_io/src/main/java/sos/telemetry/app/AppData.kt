/*
 * Serializable wrapper holding the app version string reported as telemetry.
 */
package sos.telemetry.app

import kotlinx.serialization.Serializable

@Serializable
class AppData(
    private val version: String
) {
    override fun toString() = "(version=$version)"
}
