/*
 * Exposes operations of SosWifiManager as plugin methods that JavaScript can call. Each provide
 * function wraps a suspend lambda in a no-input or one-input adapter. The adapter gets the
 * factory's dispatcher, plus JSON converters that the factory's jsonAdapters build from the Gson
 * type that gsonType resolves. Calls that take input have their argument decoded into an input
 * class and passed to the manager. Each result is encoded back to JSON. Scan and connection-info
 * results are mapped into WifiConnectionInfo, with the RSSI turned into an integer strength by
 * WifiStrength.
 */
package io.torronix.display.j2js.wifi

import io.torronix.display.j2js.NoInputPluginMethodAdapter
import io.torronix.display.j2js.OneInputPluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapterFactory
import io.torronix.display.json.gson.TypeToken
import io.torronix.display.json.gson.TypeTokens
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import sos.control.wifi.SosWifiManager
import sos.control.wifi.strength.WifiStrength

object WifiJsModule {

	/** Resolves the Gson type of [T], using the raw type for wildcard parameterized types. */
	private inline fun <reified T> gsonType(): Type {
		// The anonymous TypeToken subclass keeps the full generic type of T, such as
		// List<WifiConnectionInfo>, which a plain class reference would erase.
		val type = object : TypeToken<T>() {}.type
		return if (type is ParameterizedType && TypeTokens.isWildcard(type)) {
			type.rawType
		} else {
			TypeTokens.removeTypeWildcards(type)
		}
	}

	fun provideWifiDisconnectMethod(
		factory: PluginMethodAdapterFactory,
		wifiManager: SosWifiManager,
	): PluginMethodAdapter {
		val method: suspend () -> Unit = {
			wifiManager.disconnect()
		}

		// Methods that return Unit still get a result encoder, so every adapter is built with the
		// same arguments.
		return NoInputPluginMethodAdapter(
			factory.dispatcher,
			method,
			factory.jsonAdapters.typeToJson(gsonType<Unit>()),
		)
	}

	fun provideWifiConnectMethod(
		factory: PluginMethodAdapterFactory,
		wifiManager: SosWifiManager,
	): PluginMethodAdapter {
		// The three fields are passed straight through with no checks here, so any validation is
		// left to SosWifiManager.connect.
		val method: suspend (WifiConnectInput) -> Unit = { input ->
			wifiManager.connect(input.ssid, input.hiddenSsid, input.psk)
		}

		// The argument order is dispatcher, method, input decoder, then result encoder.
		return OneInputPluginMethodAdapter(
			factory.dispatcher,
			method,
			factory.jsonAdapters.jsonToType(gsonType<WifiConnectInput>()),
			factory.jsonAdapters.typeToJson(gsonType<Unit>()),
		)
	}

	fun provideWifiScanMethod(
		factory: PluginMethodAdapterFactory,
		wifiManager: SosWifiManager,
		wifiStrength: WifiStrength,
	): PluginMethodAdapter {
		// A null ssid becomes an empty string and a null encrypted flag becomes false. The
		// normalized RSSI is scaled by 100 and truncated, so a normalized value of 0.756 yields
		// strength 75.
		val method: suspend () -> List<WifiConnectionInfo> = {
			wifiManager.scan().map { wifi ->
				WifiConnectionInfo(
					ssid = wifi.ssid ?: "",
					encrypted = wifi.encrypted ?: false,
						strength = (wifiStrength.normalize(wifi.rssi) * 100).toInt()
				)
			}
		}

		return NoInputPluginMethodAdapter(
			factory.dispatcher,
			method,
			factory.jsonAdapters.typeToJson(gsonType<List<WifiConnectionInfo>>()),
		)
	}

	fun provideWifiGetConnectionInfoMethod(
		factory: PluginMethodAdapterFactory,
		wifiManager: SosWifiManager,
		wifiStrength: WifiStrength,
	): PluginMethodAdapter {
		// When no connection info is available, the result still exists and wraps null, rather
		// than the call failing.
		val method: suspend () -> WifiConnectionInfoResult = {
			val wifi = wifiManager.getConnectionInfo()
			WifiConnectionInfoResult(
				wifi?.let {
					// This applies the same field defaults and strength scaling as the scan
					// method.
					WifiConnectionInfo(
						ssid = wifi.ssid ?: "",
						encrypted = wifi.encrypted ?: false,
						strength = (wifiStrength.normalize(wifi.rssi) * 100).toInt()
					)
				}
			)
		}

		return NoInputPluginMethodAdapter(
			factory.dispatcher,
			method,
			factory.jsonAdapters.typeToJson(gsonType<WifiConnectionInfoResult>()),
		)
	}

	fun provideWifiEnableMethod(
		factory: PluginMethodAdapterFactory,
		wifiManager: SosWifiManager,
	): PluginMethodAdapter {
		// Enable and disable share setWifiEnabled and differ only in the flag passed.
		val method: suspend () -> Unit = {
			wifiManager.setWifiEnabled(true)
		}

		return NoInputPluginMethodAdapter(
			factory.dispatcher,
			method,
			factory.jsonAdapters.typeToJson(gsonType<Unit>()),
		)
	}

	fun provideWifiDisableMethod(
		factory: PluginMethodAdapterFactory,
		wifiManager: SosWifiManager,
	): PluginMethodAdapter {
		val method: suspend () -> Unit = {
			wifiManager.setWifiEnabled(false)
		}

		return NoInputPluginMethodAdapter(
			factory.dispatcher,
			method,
			factory.jsonAdapters.typeToJson(gsonType<Unit>()),
		)
	}

	fun provideWifiIsEnabledMethod(
		factory: PluginMethodAdapterFactory,
		wifiManager: SosWifiManager,
	): PluginMethodAdapter {
		val method: suspend () -> Boolean = {
			wifiManager.isWifiEnabled()
		}

		return NoInputPluginMethodAdapter(
			factory.dispatcher,
			method,
			factory.jsonAdapters.typeToJson(gsonType<Boolean>()),
		)
	}

	fun provideWifiIsClientEnabledMethod(
		factory: PluginMethodAdapterFactory,
		wifiManager: SosWifiManager,
	): PluginMethodAdapter {
		val method: suspend () -> Boolean = {
			wifiManager.isClientEnabled()
		}

		return NoInputPluginMethodAdapter(
			factory.dispatcher,
			method,
			factory.jsonAdapters.typeToJson(gsonType<Boolean>()),
		)
	}

	fun provideWifiIsApEnabledMethod(
		factory: PluginMethodAdapterFactory,
		wifiManager: SosWifiManager,
	): PluginMethodAdapter {
		val method: suspend () -> Boolean = {
			wifiManager.isApEnabled()
		}

		return NoInputPluginMethodAdapter(
			factory.dispatcher,
			method,
			factory.jsonAdapters.typeToJson(gsonType<Boolean>()),
		)
	}

	fun provideWifiSetCountryCodeMethod(
		factory: PluginMethodAdapterFactory,
		wifiManager: SosWifiManager,
	): PluginMethodAdapter {
		// The decoded countryCode is forwarded unchanged.
		val method: suspend (CountryCodeInput) -> Unit = {
			wifiManager.setCountryCode(it.countryCode)
		}

		return OneInputPluginMethodAdapter(
			factory.dispatcher,
			method,
			factory.jsonAdapters.jsonToType(gsonType<CountryCodeInput>()),
			factory.jsonAdapters.typeToJson(gsonType<Unit>()),
		)
	}

	fun provideWifiGetCountryCodeMethod(
		factory: PluginMethodAdapterFactory,
		wifiManager: SosWifiManager,
	): PluginMethodAdapter {
		// Wrapping the value in CountryCodeResult encodes it as an object with a countryCode field
		// instead of a bare value.
		val method: suspend () -> CountryCodeResult = {
			val countryCode = wifiManager.getCountryCode()
			CountryCodeResult(
				countryCode = countryCode
			)
		}

		return NoInputPluginMethodAdapter(
			factory.dispatcher,
			method,
			factory.jsonAdapters.typeToJson(gsonType<CountryCodeResult>()),
		)
	}

}
