/*
 * Reads and writes PolicyRules as UTF-8 JSON for an androidx DataStore. Reading first parses the
 * whole text into a JsonObject so that its "version" field can pick a decoder. Version 1 data is a
 * bare policy map that toV2 wraps, version 2 is the full object, and any other version raises an
 * error. Writing always uses the version 2 serializer.
 */
package sos.policy.manager

import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import kotlin.io.readText
import kotlin.io.use
import kotlin.text.Charsets
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import sos.policy.PolicyId

object PolicyRulesJsonSerializer : Serializer<PolicyRules> {
    private val serializerV1 = MapSerializer(PolicyId.serializer(), JsonElement.serializer())
    private val serializerV2 = PolicyRules.serializer()

    /**
     * DataStore falls back to this when nothing has been stored yet: no policies and no disabled
     * IDs.
     */
    override val defaultValue: PolicyRules
        get() = PolicyRules(policies = emptyMap())

    override suspend fun readFrom(input: InputStream): PolicyRules {
        return InputStreamReader(input, Charsets.UTF_8).buffered().use {
            val json = _Json.json.decodeFromString(
                JsonObject.serializer(),
                it.readText(),
            )
            // Data without a "version" field is the original plain policy map.
            when (val version = (json["version"]?.jsonPrimitive?.int ?: 1)) {
                // Version 1 holds only the policy map, so the disabled set, timestamp and version
                // take their defaults.
                1 -> _Json.json.decodeFromJsonElement(serializerV1, json).toV2()
                2 -> _Json.json.decodeFromJsonElement(serializerV2, json)
                else -> error("Unsupported data version: $version")
            }
        }
    }

    override suspend fun writeTo(t: PolicyRules, output: OutputStream) {
        OutputStreamWriter(output, Charsets.UTF_8).buffered().use {
            it.write(_Json.json.encodeToString(serializerV2, t))
        }
    }
}
