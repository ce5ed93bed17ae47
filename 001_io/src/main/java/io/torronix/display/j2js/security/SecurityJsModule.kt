/*
 * Builds JavaScript-bridge plugin adapters around a PinManager, covering PIN verification,
 * setting, reading, the secure check and a PIN-set event stream. Each builder pairs a PinManager
 * method reference with the factory's dispatcher and JSON converters made from type tokens passed
 * through resolveType. One-input adapters get a jsonToType converter for their String argument and
 * a typeToJson converter for the result, while no-input and flow adapters get only the result
 * converter.
 */
package io.torronix.display.j2js.security

import io.torronix.display.j2js.NoInputPluginFlowAdapter
import io.torronix.display.j2js.NoInputPluginMethodAdapter
import io.torronix.display.j2js.OneInputPluginMethodAdapter
import io.torronix.display.j2js.PluginFlowAdapter
import io.torronix.display.j2js.PluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapterFactory
import io.torronix.display.json.gson.TypeToken
import io.torronix.display.json.gson.TypeTokens
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import sos.control.pin.PinManager

/**
 * Holds no state, so every builder call returns a fresh adapter bound to the given PinManager and
 * factory.
 */
object SecurityJsModule {

    // Wildcard parameterized types collapse to their raw type, other types get their wildcards stripped.
    private fun resolveType(type: Type): Type =
        if (type is ParameterizedType && TypeTokens.isWildcard(type)) type.rawType
        else TypeTokens.removeTypeWildcards(type)

    fun VerifyPin(pinManager: PinManager, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
        // The JSON argument is decoded as a String and handed to checkPin, and its Boolean result
        // is encoded back to JSON.
        return OneInputPluginMethodAdapter(
            factory.dispatcher,
            pinManager::checkPin,
            factory.jsonAdapters.jsonToType(resolveType(object : TypeToken<String>() {}.type)),
            factory.jsonAdapters.typeToJson(resolveType(object : TypeToken<Boolean>() {}.type))
        )
    }

    fun SetPin(pinManager: PinManager, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
        // The decoded String goes to setPin, and its Unit result is still passed through a JSON
        // converter.
        return OneInputPluginMethodAdapter(
            factory.dispatcher,
            pinManager::setPin,
            factory.jsonAdapters.jsonToType(resolveType(object : TypeToken<String>() {}.type)),
            factory.jsonAdapters.typeToJson(resolveType(object : TypeToken<Unit>() {}.type))
        )
    }

    fun GetPin(pinManager: PinManager, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
        // No input is decoded, and getPin's String result is the only value converted.
        return NoInputPluginMethodAdapter(
            factory.dispatcher,
            pinManager::getPin,
            factory.jsonAdapters.typeToJson(resolveType(object : TypeToken<String>() {}.type)),
        )
    }

    fun IsSecure(pinManager: PinManager, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
        // isSecure takes no argument, and its Boolean result is encoded as JSON.
        return NoInputPluginMethodAdapter(
            factory.dispatcher,
            pinManager::isSecure,
            factory.jsonAdapters.typeToJson(resolveType(object : TypeToken<Boolean>() {}.type)),
        )
    }

    /**
     * Returns a flow adapter rather than a method adapter, wrapping pinSetFlow.
     */
    fun BindPinSet(pinManager: PinManager, factory: PluginMethodAdapterFactory): PluginFlowAdapter {
        // The flow only signals that the PIN was set; it carries no data itself.
        return NoInputPluginFlowAdapter(
            factory.dispatcher,
            pinManager::pinSetFlow,
            factory.jsonAdapters.typeToJson(resolveType(object : TypeToken<Unit>() {}.type)),
        )
    }
}
