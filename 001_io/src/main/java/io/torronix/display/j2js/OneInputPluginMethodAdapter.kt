/*
 * Runs one plugin call on the given dispatcher: parses the incoming string into I, awaits the
 * suspend method, and converts its result back to a string.
 */
package io.torronix.display.j2js

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class OneInputPluginMethodAdapter<R, I : Any>(
	private val dispatcher: CoroutineDispatcher,
	private val pluginMethod: suspend (input: I) -> R,
	private val inputAdapter: (String) -> I,
	private val resultAdapter: (R) -> String
) : PluginMethodAdapter {

	override suspend operator fun invoke(data: String): String {
		return withContext(dispatcher) {
			val convertedInput: I = inputAdapter(data)
			resultAdapter(pluginMethod(convertedInput))
		}
	}
}
