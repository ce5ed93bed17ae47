package io.torronix.display.j2js

import io.torronix.display.json.JsonAdapters
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class PluginMethodAdapterFactory(
	val jsonAdapters: JsonAdapters
) {
	/**
	 * Internal and mutable, so module code can replace it. Defaults to Dispatchers.Default.
	 */
	internal var dispatcher: CoroutineDispatcher = Dispatchers.Default
}
