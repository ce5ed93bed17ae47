/*
 * Builds a no-input flow adapter for Key values. It resolves a Key-to-JSON function through the
 * factory's JsonAdapters, then wraps that function, the factory's dispatcher and the provider's
 * key flow in a NoInputPluginFlowAdapter.
 */
package io.torronix.display.j2js.input

import io.torronix.display.j2js.NoInputPluginFlowAdapter
import io.torronix.display.j2js.PluginFlowAdapter
import io.torronix.display.j2js.PluginMethodAdapterFactory
import io.torronix.display.json.JsonAdapters
import io.torronix.display.json.gson.TypeToken
import io.torronix.display.json.gson.TypeTokens

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import sos.content.interaction.InteractionDataProvider
import sos.content.interaction.Key

object InteractionJsModule {

    fun provideInputBindKeyMethod(
        interactionDataProvider: InteractionDataProvider,
        factory: PluginMethodAdapterFactory
    ): PluginFlowAdapter {
        val dispatcher = factory.dispatcher
        val adapters: JsonAdapters = factory.jsonAdapters
        val type: Type = object : TypeToken<Key>() {}.type
        // Wildcard parameterized types are serialized by their raw type.
        val rawType: Type = if (type is ParameterizedType && TypeTokens.isWildcard(type)) {
            type.rawType
        } else {
            TypeTokens.removeTypeWildcards(type)
        }
        val function = adapters.typeToJson<Key>(rawType)
        // keyFlow() sits inside the lambda, so the provider is asked for its flow only when the
        // adapter invokes the lambda, not while the adapter is built.
        return NoInputPluginFlowAdapter(dispatcher, { interactionDataProvider.keyFlow() }, function)
    }
}
