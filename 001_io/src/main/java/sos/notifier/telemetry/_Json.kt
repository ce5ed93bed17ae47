/*
 * Telemetry-side JSON settings; unlike the policy ones, they write default-valued properties.
 */
@file:JvmName("_Json")

package sos.notifier.telemetry

import kotlinx.serialization.json.Json

val JSON = Json {
    classDiscriminator = "type"
    ignoreUnknownKeys = true
    encodeDefaults = true
}
