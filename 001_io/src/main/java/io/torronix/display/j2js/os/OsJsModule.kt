/*
 * Builds a plugin method that takes no input and reports device memory. It fills a fresh
 * ActivityManager.MemoryInfo on each call and derives used memory from the total and available
 * figures. It then serializes the resulting MemoryUsage through the factory's JSON adapters.
 */
package io.torronix.display.j2js.os

import android.app.ActivityManager
import io.torronix.display.j2js.NoInputPluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapterFactory
import io.torronix.display.json.JsonAdapters
import io.torronix.display.json.gson.TypeToken
import io.torronix.display.json.gson.TypeTokens
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object OsJsModule {

	fun provideSystemGetMemoryUsage(
		activityManager: ActivityManager,
		factory: PluginMethodAdapterFactory,
	): PluginMethodAdapter {
		// used is totalMem minus availMem: a total of 4,000,000,000 and an available amount of
		// 1,500,000,000 give a used value of 2,500,000,000.
		val method: suspend () -> MemoryUsage = {
			val memoryInfo = ActivityManager.MemoryInfo().also { activityManager.getMemoryInfo(it) }
			val total = memoryInfo.totalMem
			val free = memoryInfo.availMem
			MemoryUsage(
				used = total - free,
				total = total,
				free = free,
			)
		}
		val dispatcher = factory.dispatcher
		val adapters: JsonAdapters = factory.jsonAdapters
		val type: Type = object : TypeToken<MemoryUsage>() {}.type
		// Resolve a wildcard-free type for the result serializer.
		val rawType: Type = if (type is ParameterizedType && TypeTokens.isWildcard(type)) {
			type.rawType
		} else {
			TypeTokens.removeTypeWildcards(type)
		}
		return NoInputPluginMethodAdapter(dispatcher, method, adapters.typeToJson(rawType))
	}
}
