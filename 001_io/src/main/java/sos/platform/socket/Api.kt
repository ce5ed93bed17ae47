/*
 * Converts between raw JSON messages and platform actions for the version 2 protocol. The "type"
 * field becomes the action type, and the uid sits under a key chosen from that type. Every other
 * field passes through unchanged as action arguments in both directions.
 */
package sos.platform.socket

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

import sos.platform.action.PlatformAction

enum class Api(private val major: Int, val urlSuffix: String) {
    V2(major = 2, urlSuffix = "v2/") {
        override fun decodeAction(json: JsonObject): PlatformAction {
            // A message without a "type" field makes getValue throw NoSuchElementException.
            val actionType = json.getValue("type").jsonPrimitive.content

            val uidKey = getUidKeyForActionType(actionType)
            val uid = json[uidKey]?.jsonPrimitive?.contentOrNull

            val otherArgs = json
                .toMutableMap()
                .apply {
                    // Both the type and the uid fields are stripped, so the action arguments hold
                    // only the remaining fields.
                    remove("type")
                    remove(uidKey)
                }
                .let(::JsonObject)

            return PlatformAction(actionType, otherArgs, uid)
        }

        override fun encodeAction(action: PlatformAction): JsonObject {
            val actionType = action.type
            val uidKey = getUidKeyForActionType(actionType)

            return action.args
                .toMutableMap()
                .apply {
                    // This is written after the args are copied, so the real action type replaces
                    // any argument that is also named "type".
                    put("type", JsonPrimitive(actionType))

                    // A null uid leaves the key out entirely rather than writing a JSON null.
                    if (action.uid != null) {
                        put(uidKey, JsonPrimitive(action.uid))
                    }
                }
                .let(::JsonObject)
        }

        private fun getUidKeyForActionType(actionType: String): String {
            // This is a prefix test, so longer names also map to "id"; for example,
            // "Device.Power.PerformPowerActionResult" uses "id", while "Device.Ping" uses "uid".
            return if (actionType.startsWith("Device.Power.PerformPowerAction")) "id" else "uid"
        }
    },
    ;

    abstract fun decodeAction(json: JsonObject): PlatformAction

    abstract fun encodeAction(action: PlatformAction): JsonObject

    companion object
}
