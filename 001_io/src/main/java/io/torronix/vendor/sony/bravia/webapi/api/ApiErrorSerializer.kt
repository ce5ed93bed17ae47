/*
 * Maps ApiError between its object form and a two-element JSON array that holds the code and then
 * the message. Deserialization repacks the array into an object that the generated serializer can
 * read. Serialization flattens the generated object back into that array.
 */
package io.torronix.vendor.sony.bravia.webapi.api

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object ApiErrorSerializer : JsonTransformingSerializer<io.torronix.vendor.sony.bravia.webapi.api.ApiError>(
    io.torronix.vendor.sony.bravia.webapi.api.ApiError.serializer(),
) {
    override fun transformSerialize(element: JsonElement): JsonElement = buildJsonArray {
        // Order matters: index 0 carries the integer code and index 1 the message, which matches
        // transformDeserialize.
        this.add(element.jsonObject.getValue("code").jsonPrimitive.int)
        this.add(element.jsonObject.getValue("message").jsonPrimitive.content)
    }

    override fun transformDeserialize(element: JsonElement): JsonElement = buildJsonObject {
        // For example, [12, "x"] becomes {"code":12,"message":"x"}; an array with fewer than two
        // elements throws IndexOutOfBoundsException.
        this.put("code", element.jsonArray[0])
        this.put("message", element.jsonArray[1])
    }
}
