package io.torronix.display.j2js

import io.torronix.display.json.JsonAdapters
import io.torronix.display.json.gson.TypeToken
import io.torronix.display.json.gson.TypeTokens
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class PluginMethodAdapterFactory(
	val jsonAdapters: JsonAdapters
) {
	/**
	 * Internal and mutable, so module code can replace it. Defaults to Dispatchers.Default.
	 */
	@PublishedApi
	internal var dispatcher: CoroutineDispatcher = Dispatchers.Default

	/** An adapter that reads [I] from the page's JSON and answers [O] as JSON. */
	inline fun <reified I : Any, reified O> create(
		noinline method: suspend (I) -> O,
	): PluginMethodAdapter = OneInputPluginMethodAdapter<O, I>(
		dispatcher,
		method,
		jsonAdapters.jsonToType(typeToken<I>()),
		jsonAdapters.typeToJson(typeToken<O>()),
	)

	/** An adapter that ignores the page's data and answers [O] as JSON. */
	inline fun <reified O> createNoInput(
		noinline method: suspend () -> O,
	): PluginMethodAdapter = NoInputPluginMethodAdapter<O>(
		dispatcher,
		method,
		jsonAdapters.typeToJson(typeToken<O>()),
	)

	/** Wildcard parameterizations fall back to their raw type, any other type loses its wildcards. */
	@PublishedApi
	internal inline fun <reified T> typeToken(): Type {
		val type = object : TypeToken<T>() {}.type
		return if (type is ParameterizedType && TypeTokens.isWildcard(type)) type.rawType
		else TypeTokens.removeTypeWildcards(type)
	}
}
