/*
 * Runs a no-argument suspending plugin method on dispatcher and converts its result to a String
 * with resultAdapter; data is not read.
 */
package io.torronix.display.j2js

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class NoInputPluginMethodAdapter<R>(
	private val dispatcher: CoroutineDispatcher,
	private val pluginMethod: suspend () -> R,
	private val resultAdapter: (R) -> String,
) : PluginMethodAdapter {

	override suspend fun invoke(data: String): String = withContext(dispatcher) {
		resultAdapter(pluginMethod.invoke())
	}

}
