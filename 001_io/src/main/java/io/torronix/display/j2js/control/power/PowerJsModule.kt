/*
 * Builds no-argument plugin methods that turn the display off or on, report whether the screen is
 * on, or reboot the device. Each provider takes the dispatcher and JSON adapters from the factory.
 * It then captures the result type with a type token and reduces that type to the one used for
 * serialization. Finally it wraps a single suspend call to DisplayPower or DeviceRebooter in a
 * NoInputPluginMethodAdapter. The object holds no state, so every call returns a new adapter, and
 * the providers can be called in any order.
 */
package io.torronix.display.j2js.control.power

import io.torronix.display.j2js.NoInputPluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapterFactory
import io.torronix.display.json.JsonAdapters
import io.torronix.display.json.gson.TypeToken
import io.torronix.display.json.gson.TypeTokens
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineDispatcher
import sos.control.power.DeviceRebooter
import sos.control.power.DisplayPower

object PowerJsModule {

    /**
     * Shares its steps with the other three providers. Only the suspend call and the result type
     * change between them.
     */
    fun providePowerOffMethod(power: DisplayPower, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
        val dispatcher: CoroutineDispatcher = factory.dispatcher
        val adapters: JsonAdapters = factory.jsonAdapters
        // The anonymous TypeToken subclass keeps its type argument, so the result type can be read
        // at runtime.
        val type: Type = object : TypeToken<Unit>() {}.type
        // Wildcard parameterized types are serialized by their raw type.
        val rawType: Type = if (type is ParameterizedType && TypeTokens.isWildcard(type)) {
            type.rawType
        } else {
            // A type that is not a wildcard parameterized type goes through removeTypeWildcards
            // before its JSON converter is looked up.
            TypeTokens.removeTypeWildcards(type)
        }
        // The adapter takes no input. It runs the lambda with the factory's dispatcher and writes
        // the lambda's result with the converter from typeToJson.
        return NoInputPluginMethodAdapter(dispatcher, suspend {
            power.screenOff(false)
        }, adapters.typeToJson(rawType))
    }

    fun providePowerOnMethod(power: DisplayPower, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
        val dispatcher: CoroutineDispatcher = factory.dispatcher
        val adapters: JsonAdapters = factory.jsonAdapters
        val type: Type = object : TypeToken<Unit>() {}.type
        // Wildcard parameterized types are serialized by their raw type.
        val rawType: Type = if (type is ParameterizedType && TypeTokens.isWildcard(type)) {
            type.rawType
        } else {
            TypeTokens.removeTypeWildcards(type)
        }
        return NoInputPluginMethodAdapter(dispatcher, suspend {
            power.screenOn()
        }, adapters.typeToJson(rawType))
    }

    /**
     * Boolean is the only result type here that is not Unit. This method alone therefore returns a
     * value, the result of isScreenOn.
     */
    fun providePowerStatusMethod(power: DisplayPower, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
        val dispatcher: CoroutineDispatcher = factory.dispatcher
        val adapters: JsonAdapters = factory.jsonAdapters
        val type: Type = object : TypeToken<Boolean>() {}.type
        // Wildcard parameterized types are serialized by their raw type.
        val rawType: Type = if (type is ParameterizedType && TypeTokens.isWildcard(type)) {
            type.rawType
        } else {
            TypeTokens.removeTypeWildcards(type)
        }
        return NoInputPluginMethodAdapter(dispatcher, suspend {
            power.isScreenOn()
        }, adapters.typeToJson(rawType))
    }

    /**
     * Calls DeviceRebooter instead of DisplayPower, but it builds its adapter the same way as the
     * three power methods.
     */
    fun provideSystemRebootMethod(rebooter: DeviceRebooter, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
        val dispatcher: CoroutineDispatcher = factory.dispatcher
        val adapters: JsonAdapters = factory.jsonAdapters
        val type: Type = object : TypeToken<Unit>() {}.type
        // Wildcard parameterized types are serialized by their raw type.
        val rawType: Type = if (type is ParameterizedType && TypeTokens.isWildcard(type)) {
            type.rawType
        } else {
            TypeTokens.removeTypeWildcards(type)
        }
        return NoInputPluginMethodAdapter(dispatcher, suspend {
            rebooter.rebootDevice()
        }, adapters.typeToJson(rawType))
    }

}
