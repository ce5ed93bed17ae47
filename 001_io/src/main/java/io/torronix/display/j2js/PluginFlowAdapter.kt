/*
 * Turns one incoming string into a flow of string results.
 */
package io.torronix.display.j2js

import kotlinx.coroutines.flow.Flow

interface PluginFlowAdapter {
	fun forData(data: String): Flow<String>
}
