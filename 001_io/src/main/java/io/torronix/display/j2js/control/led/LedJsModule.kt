/*
 * Builds PluginMethodAdapter objects for two LedController calls: one reports whether the LED
 * color can be set, the other sets it from a decoded input. Each method wraps the controller call
 * in a suspend lambda and takes the dispatcher and JSON adapters from the factory. It then turns a
 * TypeToken type into JSON converters for the adapter it returns.
 */
package io.torronix.display.j2js.control.led

import io.torronix.display.j2js.NoInputPluginMethodAdapter
import io.torronix.display.j2js.OneInputPluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapterFactory
import io.torronix.display.json.JsonAdapters
import io.torronix.display.json.gson.TypeToken
import io.torronix.display.json.gson.TypeTokens

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import sos.control.led.LedController

object LedJsModule {

	fun provideHardwareLedCanSetColorMethod(ledController: LedController, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
		val method: suspend () -> Boolean = { ledController.canSetLedColor() }
		val dispatcher = factory.dispatcher
		val adapters: JsonAdapters = factory.jsonAdapters
		// Boolean here is a plain class, not a ParameterizedType, so the else branch runs.
		val type: Type = object : TypeToken<Boolean>() {}.type
		// A wildcard-parameterized type is resolved to its raw type.
		val rawType: Type = if (type is ParameterizedType && TypeTokens.isWildcard(type)) {
			type.rawType
		} else {
			TypeTokens.removeTypeWildcards(type)
		}
		// Only a result converter is passed, since this method takes no input.
		return NoInputPluginMethodAdapter(dispatcher, method, adapters.typeToJson(rawType))
	}

	fun provideHardwareLedSetColorMethod(ledController: LedController, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
		// The color int is passed on unchanged; no range check happens here.
		val method: suspend (LedSetColorInput) -> Unit = { input -> ledController.setLedColor(input.color) }
		val dispatcher = factory.dispatcher
		val adapters: JsonAdapters = factory.jsonAdapters
		val inputType: Type = object : TypeToken<LedSetColorInput>() {}.type
		// A wildcard-parameterized type is resolved to its raw type.
		val rawInputType: Type = if (inputType is ParameterizedType && TypeTokens.isWildcard(inputType)) {
			inputType.rawType
		} else {
			TypeTokens.removeTypeWildcards(inputType)
		}
		// This decodes the call's argument, and toJson below encodes its Unit result.
		val fromJson = adapters.jsonToType<LedSetColorInput>(rawInputType)
		val outputAdapters: JsonAdapters = factory.jsonAdapters
		// Unit is resolved the same way, so an output converter exists even though nothing is
		// returned.
		val outputType: Type = object : TypeToken<Unit>() {}.type
		val rawOutputType: Type = if (outputType is ParameterizedType && TypeTokens.isWildcard(outputType)) {
			outputType.rawType
		} else {
			TypeTokens.removeTypeWildcards(outputType)
		}
		val toJson = outputAdapters.typeToJson<Unit>(rawOutputType)
		return OneInputPluginMethodAdapter(dispatcher, method, fromJson, toJson)
	}

}
