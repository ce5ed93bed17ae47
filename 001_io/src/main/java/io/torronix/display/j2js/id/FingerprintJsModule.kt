package io.torronix.display.j2js.id

import io.torronix.display.j2js.NoInputPluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapterFactory
import io.torronix.display.json.JsonAdapters
import io.torronix.display.json.gson.TypeToken
import io.torronix.display.json.gson.TypeTokens

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import sos.identity.IdentityManager

object FingerprintJsModule {

    fun provideSystemGetDeviceUidMethod(
        identityManager: IdentityManager,
        factory: PluginMethodAdapterFactory
    ): PluginMethodAdapter {
        val dispatcher = factory.dispatcher
        val adapters: JsonAdapters = factory.jsonAdapters
        // The anonymous subclass keeps the String type argument readable at runtime.
        val type: Type = object : TypeToken<String>() {}.type
        // Wildcard parameterized types are serialized by their raw type.
        val rawType: Type = if (type is ParameterizedType && TypeTokens.isWildcard(type)) {
            type.rawType
        } else {
            // String is a plain class, not a ParameterizedType, so this branch is the one taken.
            TypeTokens.removeTypeWildcards(type)
        }
        val function = adapters.typeToJson<String>(rawType)
        // deviceUid is read only when the lambda is invoked, not while the adapter is built.
        return NoInputPluginMethodAdapter(dispatcher, { identityManager.deviceUid }, function)
    }
}
