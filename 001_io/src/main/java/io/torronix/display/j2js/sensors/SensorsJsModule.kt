/*
 * Builds two input-free plugin methods over a TemperatureSensor. One reports whether the sensor
 * can sense, and the other reads the temperature in degrees Celsius. Each method takes its
 * dispatcher and JSON adapters from the factory. It resolves the result type through TypeTokens,
 * picks the matching JSON encoder, then passes the dispatcher, a sensor-reading lambda and that
 * encoder to NoInputPluginMethodAdapter.
 */
package io.torronix.display.j2js.sensors

import io.torronix.display.j2js.NoInputPluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapterFactory
import io.torronix.display.json.JsonAdapters
import io.torronix.display.json.gson.TypeToken
import io.torronix.display.json.gson.TypeTokens
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineDispatcher
import sos.info.temperature.TemperatureSensor

object SensorsJsModule {
	fun provideSystemCanGetTemperatureMethod(
		sensor: TemperatureSensor,
		factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		val dispatcher: CoroutineDispatcher = factory.dispatcher
		val adapters: JsonAdapters = factory.jsonAdapters
		val type: Type = object : TypeToken<Boolean>() {}.type
		// Wildcard parameterized types resolve to their raw type.
		val rawType: Type = if (type is ParameterizedType && TypeTokens.isWildcard(type)) {
			type.rawType
		} else {
			TypeTokens.removeTypeWildcards(type)
		}
		// The encoder is looked up once, when the method is built, and not on each call.
		val function = adapters.typeToJson<Boolean>(rawType)
		return NoInputPluginMethodAdapter(dispatcher, {
			// The lambda reads the sensor only when it is invoked, so the sensor is not queried
			// while the method is being built.
			sensor.canSense()
		}, function)
	}

	fun provideSystemGetTemperatureMethod(
		sensor: TemperatureSensor,
		factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		val dispatcher: CoroutineDispatcher = factory.dispatcher
		val adapters: JsonAdapters = factory.jsonAdapters
		val type: Type = object : TypeToken<Double>() {}.type
		// Wildcard parameterized types resolve to their raw type.
		val rawType: Type = if (type is ParameterizedType && TypeTokens.isWildcard(type)) {
			type.rawType
		} else {
			TypeTokens.removeTypeWildcards(type)
		}
		val function = adapters.typeToJson<Double>(rawType)
		return NoInputPluginMethodAdapter(dispatcher, {
			// Only the Celsius number goes to the encoder, so no unit or other temperature data
			// reaches the caller.
			sensor.getTemperature().inDegreesCelsius
		}, function)
	}
}
