package sos.platform.action

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

data class PlatformAction(
    val type: String,
    val args: JsonObject = JsonObjects.EMPTY,
    val uid: String? = null,
) {
    /**
     * Builds args from a JsonObjectBuilder lambda; uid comes before args here, unlike the primary
     * constructor.
     */
    constructor(type: String, uid: String? = null, args: JsonObjectBuilder.() -> Unit)
            : this(type, buildJsonObject(args), uid)

    /**
     * Throws an [IllegalStateException] if [type] != [expectedType]
     */
    fun checkType(expectedType: String) = check(type == expectedType) {
        "Unexpected type: $type"
    }

    /**
     * Throws an [IllegalStateException] if [uid] == null
     */
    fun requireUid(): String {
        check(uid != null) { "uid == null" }
        return uid
    }

    /**
     * Throws an [IllegalArgumentException] if the value of [key] is null, or a
     * [NoSuchElementException] if [key] does not exist
     */
    fun requireString(key: String): String = requireNotNull(args.getValue(key).jsonPrimitive.contentOrNull) {
        "Required value was null."
    }

    /**
     * Throws a [NoSuchElementException] if [key] does not exist
     *
     * or
     *
     * Throws an [IllegalArgumentException] if the value of [key] cannot be converted to [Int]
     */
    fun requireInt(key: String): Int = args.getValue(key).jsonPrimitive.int

    /**
     * Throws if the key is missing or the value is not a JSON boolean.
     */
    fun requireBoolean(key: String): Boolean = args.getValue(key).jsonPrimitive.boolean

    fun requireObject(key: String): JsonObject = args.getValue(key).jsonObject

    fun requireArray(key: String): JsonArray = args.getValue(key).jsonArray

    /**
     * A missing key and a JSON null both give null; a non-primitive value throws.
     */
    fun getString(key: String): String? = args[key]?.jsonPrimitive?.contentOrNull

    /**
     * Null only for a missing key; a value that is not a whole number throws.
     */
    fun getLong(key: String): Long? = args[key]?.jsonPrimitive?.long

    fun getBoolean(key: String): Boolean? = args[key]?.jsonPrimitive?.boolean

    fun getObject(key: String): JsonObject? = args[key]?.jsonObject
}
