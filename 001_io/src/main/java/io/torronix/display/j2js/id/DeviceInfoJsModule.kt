/*
 * Builds no-input plugin method adapters that report device facts (serial, brand, Android release,
 * and brand with model) and say whether the serial and product data can be read. Every provider
 * follows the same steps. It takes the dispatcher and JSON adapters from the factory and resolves
 * the result type to a wildcard-free form. It then wraps a value-producing lambda in a
 * NoInputPluginMethodAdapter along with the serializer for that type. Apart from what the factory
 * supplies, no state is shared.
 */
package io.torronix.display.j2js.id

import io.torronix.display.j2js.NoInputPluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapterFactory
import io.torronix.display.json.JsonAdapters
import io.torronix.display.json.gson.TypeToken
import io.torronix.display.json.gson.TypeTokens

import android.os.Build

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import kotlinx.coroutines.CoroutineDispatcher

import sos.device.info.DeviceInfoProvider
import sos.id.brandmodel.BrandModel

/**
 * Holds no fields, so each call returns a new, independent adapter.
 */
object DeviceInfoJsModule {

	fun provideSystemGetSerialMethod(deviceInfoProvider: DeviceInfoProvider, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
		val dispatcher: CoroutineDispatcher = factory.dispatcher
		val adapters: JsonAdapters = factory.jsonAdapters
		// The anonymous TypeToken subclass keeps the String type argument, which generic erasure
		// would otherwise drop.
		val type: Type = object : TypeToken<String>() {}.type
		// Wildcard types are resolved to their raw or wildcard-free form before the JSON adapter lookup.
		val rawType = if (type is ParameterizedType && TypeTokens.isWildcard(type)) type.rawType else TypeTokens.removeTypeWildcards(type)
		return NoInputPluginMethodAdapter(dispatcher, {
			// Because the lambda calls serial() itself, the serial is read each time the adapter
			// runs it, not once when the adapter is built.
			deviceInfoProvider.serial()
		}, adapters.typeToJson(rawType))
	}

	fun provideSystemGetBrandMethod(brandModel: BrandModel, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
		val dispatcher: CoroutineDispatcher = factory.dispatcher
		val adapters: JsonAdapters = factory.jsonAdapters
		val type: Type = object : TypeToken<String>() {}.type
		val rawType = if (type is ParameterizedType && TypeTokens.isWildcard(type)) type.rawType else TypeTokens.removeTypeWildcards(type)
		return NoInputPluginMethodAdapter(dispatcher, {
			// The brand comes from BrandModel, while the combined getter below reads it from the
			// product data.
			brandModel.brand().value
		}, adapters.typeToJson(rawType))
	}

	fun provideSystemGetAndroidVersionMethod(factory: PluginMethodAdapterFactory): PluginMethodAdapter {
		val dispatcher: CoroutineDispatcher = factory.dispatcher
		val adapters: JsonAdapters = factory.jsonAdapters
		val type: Type = object : TypeToken<String>() {}.type
		val rawType = if (type is ParameterizedType && TypeTokens.isWildcard(type)) type.rawType else TypeTokens.removeTypeWildcards(type)
		return NoInputPluginMethodAdapter(dispatcher, {
			// This is the Android release name of the OS, read from the platform build constants.
			Build.VERSION.RELEASE
		}, adapters.typeToJson(rawType))
	}

	fun provideSystemGetBrandModelMethod(deviceInfoProvider: DeviceInfoProvider, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
		val dispatcher: CoroutineDispatcher = factory.dispatcher
		val adapters: JsonAdapters = factory.jsonAdapters
		val type: Type = object : TypeToken<String>() {}.type
		val rawType = if (type is ParameterizedType && TypeTokens.isWildcard(type)) type.rawType else TypeTokens.removeTypeWildcards(type)
		return NoInputPluginMethodAdapter(dispatcher, {
			val product = deviceInfoProvider.product()
			// Brand and model are joined by one space, so brand "Acme" and model "X1" give "Acme
			// X1".
			product.brand + " " + product.model
		}, adapters.typeToJson(rawType))
	}

	fun provideSystemCanGetSerialMethod(deviceInfoProvider: DeviceInfoProvider, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
		val dispatcher: CoroutineDispatcher = factory.dispatcher
		val adapters: JsonAdapters = factory.jsonAdapters
		// With a Boolean result type, callers get a JSON true or false.
		val type: Type = object : TypeToken<Boolean>() {}.type
		val rawType = if (type is ParameterizedType && TypeTokens.isWildcard(type)) type.rawType else TypeTokens.removeTypeWildcards(type)
		return NoInputPluginMethodAdapter(dispatcher, {
			// Any Throwable from the availability check becomes false, so callers always get a
			// boolean and never an error.
			try {
				deviceInfoProvider.serial.isAvailable()
			} catch (e: Throwable) {
				false
			}
		}, adapters.typeToJson(rawType))
	}

	fun provideSystemCanGetBrandModelMethod(deviceInfoProvider: DeviceInfoProvider, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
		val dispatcher: CoroutineDispatcher = factory.dispatcher
		val adapters: JsonAdapters = factory.jsonAdapters
		val type: Type = object : TypeToken<Boolean>() {}.type
		val rawType = if (type is ParameterizedType && TypeTokens.isWildcard(type)) type.rawType else TypeTokens.removeTypeWildcards(type)
		return NoInputPluginMethodAdapter(dispatcher, {
			try {
				// Same pattern: a failed product check reports false.
				deviceInfoProvider.product.isAvailable()
			} catch (e: Throwable) {
				false
			}
		}, adapters.typeToJson(rawType))
	}
}
