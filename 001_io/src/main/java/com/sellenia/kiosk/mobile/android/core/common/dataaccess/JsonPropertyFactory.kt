package com.sellenia.kiosk.mobile.android.core.common.dataaccess

import com.sellenia.kiosk.mobile.android.core.common.domain.Property
import com.sellenia.kiosk.mobile.android.core.common.domain.PropertyFactory
import io.torronix.display.json.JsonAdapters
import java.lang.reflect.Type

/**
 * Stores each property as the JSON of its value, written and read by [jsonAdapters].
 */
abstract class JsonPropertyFactory(private val jsonAdapters: JsonAdapters) : PropertyFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T> createProperty(key: String, defaultValue: T, type: Type): Property<T> {
        val fromJson = jsonAdapters.jsonToType<Any>(type)
        val toJson = jsonAdapters.typeToJson<Any>(type)
        return createProperty(
            key,
            defaultValue as Any,
            { json: String? -> json?.let(fromJson) ?: (defaultValue as Any) },
            { value: Any? -> value?.let(toJson) },
        ) as Property<T>
    }

    /**
     * Creates the property stored under [key] as a string, converted by [jsonToType] and
     * [typeToJson].
     */
    protected abstract fun <T : Any> createProperty(
        key: String,
        defaultValue: T,
        jsonToType: (String?) -> T,
        typeToJson: (T?) -> String?,
    ): Property<T>
}
