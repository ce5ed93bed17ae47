/*
 * Suspend call mapping an incoming string to an optional string answer.
 */
package io.torronix.display.j2js

interface PluginMethodAdapter {
	suspend operator fun invoke(data: String): String?
}
