/*
 * Wraps the operations of a SerialBridge as adapters that can be called from JavaScript. Each
 * function pairs one bridge call with converters taken from the factory's jsonAdapters: one
 * decodes the JSON input into a typed argument and the other encodes the result. Each adapter is
 * also given the factory's dispatcher. BindEvent returns a flow adapter rather than a method
 * adapter, so it delivers a stream of Event values instead of one result. Every converter type
 * passes through resolveType first.
 */
package io.torronix.display.j2js.serial

import io.torronix.display.j2js.NoInputPluginMethodAdapter
import io.torronix.display.j2js.OneInputPluginFlowAdapter
import io.torronix.display.j2js.OneInputPluginMethodAdapter
import io.torronix.display.j2js.PluginFlowAdapter
import io.torronix.display.j2js.PluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapterFactory
import io.torronix.display.json.gson.TypeToken
import io.torronix.display.json.gson.TypeTokens
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object SerialJsModule {

	fun OpenPort(bridge: SerialBridge, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
		return OneInputPluginMethodAdapter(
			factory.dispatcher,
			{ options: Options -> bridge.openPort(options) },
			factory.jsonAdapters.jsonToType(resolveType<Options>()),
			factory.jsonAdapters.typeToJson(resolveType<String>()),
		)
	}

	fun Write(bridge: SerialBridge, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
		return OneInputPluginMethodAdapter(
			factory.dispatcher,
			{ (port, data): WritePortInput -> bridge.write(port, data) },
			factory.jsonAdapters.jsonToType(resolveType<WritePortInput>()),
			factory.jsonAdapters.typeToJson(resolveType<Unit>()),
		)
	}

	fun Close(bridge: SerialBridge, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
		return OneInputPluginMethodAdapter(
			factory.dispatcher,
			{ (port): PortInput -> bridge.close(port) },
			factory.jsonAdapters.jsonToType(resolveType<PortInput>()),
			factory.jsonAdapters.typeToJson(resolveType<Unit>()),
		)
	}

	fun CloseAll(bridge: SerialBridge, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
		// There is no input converter, because closeAll takes no arguments.
		return NoInputPluginMethodAdapter(
			factory.dispatcher,
			{ bridge.closeAll() },
			factory.jsonAdapters.typeToJson(resolveType<Unit>()),
		)
	}

	fun BindEvent(
		bridge: SerialBridge,
		factory: PluginMethodAdapterFactory,
	): PluginFlowAdapter {
		// Each Event emitted by listen is encoded separately with the Event converter.
		return OneInputPluginFlowAdapter(
			factory.dispatcher,
			{ (port): PortInput -> bridge.listen(port) },
			factory.jsonAdapters.jsonToType(resolveType<PortInput>()),
			factory.jsonAdapters.typeToJson(resolveType<Event>()),
		)
	}

	// Resolves the reflected type of T; wildcard parameterizations fall back to their raw type.
	private inline fun <reified T> resolveType(): Type {
		// The anonymous TypeToken subclass keeps T's full generic type at runtime, which would
		// otherwise be lost to erasure.
		val type = object : TypeToken<T>() {}.type
		return if (type is ParameterizedType && TypeTokens.isWildcard(type)) {
			type.rawType
		} else {
			TypeTokens.removeTypeWildcards(type)
		}
	}

}
