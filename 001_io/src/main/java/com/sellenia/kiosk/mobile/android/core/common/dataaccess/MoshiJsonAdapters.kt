package com.sellenia.kiosk.mobile.android.core.common.dataaccess

import com.squareup.moshi.Moshi
import io.torronix.display.json.JsonAdapters
import java.lang.reflect.Type

/**
 * [JsonAdapters] over [moshi]: values go to and from JSON through the adapter Moshi has for their type.
 */
class MoshiJsonAdapters(private val moshi: Moshi) : JsonAdapters() {

    override fun <T> jsonToType(type: Type): (String) -> T {
        val adapter = moshi.adapter<T>(type)
        @Suppress("UNCHECKED_CAST")
        return { json -> adapter.fromJson(json) as T }
    }

    override fun <T> typeToJson(type: Type): (T) -> String {
        val adapter = moshi.adapter<T>(type)
        return { value -> adapter.toJson(value) }
    }

    override fun throwableToJson(): (Throwable) -> String {
        val adapter = moshi.adapter<Map<String, String?>>(Map::class.java)
        return { e -> adapter.toJson(mapOf("type" to e.javaClass.simpleName, "message" to e.message)) }
    }
}
