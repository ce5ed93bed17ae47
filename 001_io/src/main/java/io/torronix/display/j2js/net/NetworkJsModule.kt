/*
 * Builds a plugin method that takes no input and returns the device's network interfaces as a JSON
 * list. Each call reads interfaces from the provider, adds Wi-Fi signal strength and SSID to
 * interfaces of type "wifi", logs the result and hands it to the serializer.
 */
package io.torronix.display.j2js.net

import io.torronix.display.j2js.NoInputPluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapterFactory
import io.torronix.display.json.JsonAdapters
import io.torronix.display.json.gson.TypeToken
import io.torronix.display.json.gson.TypeTokens
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import sos.control.wifi.SosWifiManager
import sos.control.wifi.manager.WifiInfo
import sos.control.wifi.strength.WifiStrength
import sos.info.network.NetworkInfoProvider
import timber.log.Timber

object NetworkJsModule {

	fun provideNetworkGetInfoMethod(
		extractor: NetworkInfoProvider,
		wifiManager: SosWifiManager,
		wifiStrength: WifiStrength,
		factory: PluginMethodAdapterFactory,
	): PluginMethodAdapter {
		val method: suspend () -> List<NetworkInterfaceJs> = {
			extractor.getNetworkInterfaces().from()
				.map { networkInterface ->
					when (networkInterface.type) {
						"wifi" -> {
							// A failed lookup gives null, so strength and SSID both become null
							// and the whole call does not fail; the lookup repeats for each "wifi"
							// interface.
							val info: WifiInfo? = tryGetWifiInfo(wifiManager)
							// Signal strength is reported as a percentage.
							networkInterface.withWifi(
								info?.rssi
									?.let { rssi -> (wifiStrength.normalize(rssi) * 100).toInt() },
								info?.ssid
							)
						}
						else -> {
							// Interfaces of any other type pass through unchanged.
							networkInterface
						}
					}
				}
				.also { networkInterfaces ->
					Timber.d("Current network info:\n${networkInterfaces.joinToString("\n")}")
				}
		}
		val dispatcher = factory.dispatcher
		val adapters: JsonAdapters = factory.jsonAdapters
		val type: Type = object : TypeToken<List<NetworkInterfaceJs>>() {}.type
		// Resolve a wildcard-free type for the result serializer.
		val rawType: Type = if (type is ParameterizedType && TypeTokens.isWildcard(type)) {
			type.rawType
		} else {
			TypeTokens.removeTypeWildcards(type)
		}
		// Pairs the factory's dispatcher, the suspend lambda and the result serializer.
		return NoInputPluginMethodAdapter(dispatcher, method, adapters.typeToJson(rawType))
	}

	private suspend fun tryGetWifiInfo(wifiManager: SosWifiManager): WifiInfo? {
		// Any exception is logged and turned into null.
		return runCatching { wifiManager.getConnectionInfo() }
			.onFailure { Timber.e(it, "Failed to fetch Wi-Fi connection info.") }
			.getOrNull()
	}
}
