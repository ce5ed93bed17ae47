/*
 * Builds a no-input plugin method that answers with the device's battery state as JSON. Its lambda
 * reads the provider, converts the result with from(), and serialises it with the adapter that the
 * factory's JsonAdapters gives for the resolved type. The factory's dispatcher is passed on to the
 * adapter unchanged.
 */
package io.torronix.display.j2js.battery

import io.torronix.display.j2js.NoInputPluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapterFactory
import io.torronix.display.json.JsonAdapters
import io.torronix.display.json.gson.TypeToken
import io.torronix.display.json.gson.TypeTokens
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import sos.info.battery.BatteryInfoProvider

object BatteryJsModule {

    fun GetBatteryInfoMethod(
        infos: BatteryInfoProvider,
        factory: PluginMethodAdapterFactory,
    ): PluginMethodAdapter {
        val dispatcher = factory.dispatcher
        val adapters: JsonAdapters = factory.jsonAdapters
        val type: Type = object : TypeToken<BatteryInfoJs>() {}.type
        // Resolve a concrete type for the JSON adapter lookup.
        val rawType: Type = if (type is ParameterizedType && TypeTokens.isWildcard(type)) {
            type.rawType
        } else {
            // BatteryInfoJs takes no type parameters, so the token's type is a plain Class rather
            // than a ParameterizedType and this branch is taken.
            TypeTokens.removeTypeWildcards(type)
        }
        return NoInputPluginMethodAdapter(
            dispatcher,
            {
                infos.getBatteryInfo().from()
            },
            adapters.typeToJson(rawType),
        )
    }
}
