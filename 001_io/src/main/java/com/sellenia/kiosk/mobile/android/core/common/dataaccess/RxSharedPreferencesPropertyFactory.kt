/*
 * Stores typed properties as JSON strings in SharedPreferences, one string per key. Reads parse
 * the stored string with jsonToType, and writes convert the value with typeToJson. Both get and
 * set block the calling thread while the work runs on the IO dispatcher.
 */
package com.sellenia.kiosk.mobile.android.core.common.dataaccess

import android.content.SharedPreferences
import com.sellenia.kiosk.mobile.android.core.common.domain.Property
import io.torronix.display.json.JsonAdapters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class RxSharedPreferencesPropertyFactory(private val preferences: SharedPreferences, jsonAdapters: JsonAdapters): JsonPropertyFactory(jsonAdapters)
{
    override fun <T : Any> createProperty(
        key: String,
        defaultValue: T,
        jsonToType: (String?) -> T,
        typeToJson: (T?) -> String?
    ): Property<T> = object: Property<T>()
    {
        override fun get(): T = runBlocking { value() }

        private suspend fun value() = withContext(Dispatchers.IO)
        {
            // A missing key yields null, so defaultValue is returned and jsonToType is never
            // called with null here.
            preferences.getString(key, null)?.let { jsonToType(it) } ?: defaultValue
        }

        override fun set(value: T)
        {
            runBlocking(Dispatchers.IO)
            {
                with(preferences.edit())
                {
                    putString(key, typeToJson(value))
                    // commit writes synchronously, so set returns only after the write finishes.
                    commit()
                }
            }
        }
    }
}
