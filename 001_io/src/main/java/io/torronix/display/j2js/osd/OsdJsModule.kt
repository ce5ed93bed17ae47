/*
 * Builds a JS-bridge method that takes no input and reports where the bundled OSD page sits among
 * the app's assets, sending the answer to JSON as a string. The suspend block does the asset
 * lookup. The adapter gets that block, the factory's dispatcher and a String-to-JSON converter
 * from the factory's JsonAdapters.
 */
package io.torronix.display.j2js.osd

import android.content.Context
import io.torronix.display.j2js.NoInputPluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapterFactory
import io.torronix.display.json.JsonAdapters
import io.torronix.display.json.gson.TypeToken
import io.torronix.display.json.gson.TypeTokens
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object OsdJsModule {

    fun GetUri(context: Context, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
        // Returns the OSD page path relative to the bootloader assets, or "" when it is not bundled.
        val block: suspend () -> String = {
            val rootFolder = "www/bootloader"
            val folderName = "osd"
            val indexFileName = "index.html"
            val files = withContext(Dispatchers.IO) {
                // Reading the asset listing touches storage, so it runs on the IO dispatcher; a
                // null listing is treated as empty on the next check.
                context.assets.list("$rootFolder/$folderName")
            }
            if ((files ?: emptyArray()).contains(indexFileName)) {
                "$folderName/$indexFileName"
            } else {
                ""
            }
        }
        val dispatcher = factory.dispatcher
        val adapters: JsonAdapters = factory.jsonAdapters
        val type: Type = object : TypeToken<String>() {}.getType()
        // A wildcard parameterized type is reduced to its raw class, and any other type has its
        // wildcards removed. A TypeToken of String yields the plain String class, so the else
        // branch applies here.
        val rawType: Type = if (type is ParameterizedType && TypeTokens.isWildcard(type)) {
            type.rawType
        } else {
            TypeTokens.removeTypeWildcards(type)
        }
        return NoInputPluginMethodAdapter(dispatcher, block, adapters.typeToJson(rawType))
    }

}
