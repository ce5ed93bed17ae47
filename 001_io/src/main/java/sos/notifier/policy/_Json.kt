/*
 * Policy-side JSON settings; unlike the telemetry ones, they omit default-valued properties.
 */
@file:JvmName("_Json")

package sos.notifier.policy

import kotlinx.serialization.json.Json

val JSON = Json {
    classDiscriminator = "type"
    ignoreUnknownKeys = true
    encodeDefaults = false
}
