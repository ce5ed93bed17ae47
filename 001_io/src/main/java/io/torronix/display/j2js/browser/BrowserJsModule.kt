/*
 * Builds the bridge adapters that let JavaScript observe browser closes, close the browser and
 * open a link through a BrowserManager. Each provider takes the dispatcher and JSON adapters from
 * the PluginMethodAdapterFactory, resolves a TypeToken to a Type with wildcards reduced, and wraps
 * a lambda that calls the BrowserManager. Close reasons cross the bridge as plain strings through
 * toJs.
 */
package io.torronix.display.j2js.browser

import android.util.Log
import io.torronix.display.j2js.NoInputPluginFlowAdapter
import io.torronix.display.j2js.NoInputPluginMethodAdapter
import io.torronix.display.j2js.OneInputPluginMethodAdapter
import io.torronix.display.j2js.PluginFlowAdapter
import io.torronix.display.j2js.PluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapterFactory
import io.torronix.display.json.JsonAdapters
import io.torronix.display.json.gson.TypeToken
import io.torronix.display.json.gson.TypeTokens
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.map
import sos.content.browser.Acl
import sos.content.browser.Options
import sos.content.browser.acl.DomainAcl
import sos.content.browser.acl.RegexAcl
import sos.content.browser.manager.BrowserManager
import sos.content.browser.manager.CloseReason
import timber.log.Timber

object BrowserJsModule {

	fun provideBrowserBindCloseObservable(
		browserProvider: BrowserManager,
		factory: PluginMethodAdapterFactory
	): PluginFlowAdapter {
		val dispatcher = factory.dispatcher
		val adapters: JsonAdapters = factory.jsonAdapters
		val type = object : TypeToken<String>() {}.type
		// Wildcard parameterized types are reduced to their raw type.
		val rawType: Type = if (type is ParameterizedType && TypeTokens.isWildcard(type)) {
			type.rawType
		} else {
			TypeTokens.removeTypeWildcards(type)
		}
		return NoInputPluginFlowAdapter(
			dispatcher,
			{
				// Each close event is mapped to its string name, so the flow emits Strings that
				// match the TypeToken<String> serializer built above.
				browserProvider.closedFlow().map {
					it.toJs()
				}
			},
			adapters.typeToJson(rawType)
		)
	}

	fun provideBrowserCloseMethod(
		browser: BrowserManager,
		factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		val dispatcher = factory.dispatcher
		val adapters: JsonAdapters = factory.jsonAdapters
		val type = object : TypeToken<Unit>() {}.type
		// Wildcard parameterized types are reduced to their raw type.
		val rawType: Type = if (type is ParameterizedType && TypeTokens.isWildcard(type)) {
			type.rawType
		} else {
			TypeTokens.removeTypeWildcards(type)
		}
		return NoInputPluginMethodAdapter(
			dispatcher,
			{
				// Tags the close as API, so observers of closedFlow can tell it apart from closes
				// by the user or a timeout.
				browser.close(CloseReason.API)
			},
			adapters.typeToJson(rawType)
		)
	}

	fun provideBrowserOpenLinkMethod(
		browser: BrowserManager,
		factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		val dispatcher = factory.dispatcher
		val inputAdapters: JsonAdapters = factory.jsonAdapters
		val inputType = object : TypeToken<OpenLinkInput>() {}.type
		// Wildcard parameterized types are reduced to their raw type.
		val inputRawType: Type = if (inputType is ParameterizedType && TypeTokens.isWildcard(inputType)) {
			inputType.rawType
		} else {
			TypeTokens.removeTypeWildcards(inputType)
		}
		// Decoder for the single JSON argument; the Unit result gets its own serializer, built the
		// same way.
		val fromJson = inputAdapters.jsonToType<OpenLinkInput>(inputRawType)
		val outputAdapters: JsonAdapters = factory.jsonAdapters
		val outputType = object : TypeToken<Unit>() {}.type
		val outputRawType: Type = if (outputType is ParameterizedType && TypeTokens.isWildcard(outputType)) {
			outputType.rawType
		} else {
			TypeTokens.removeTypeWildcards(outputType)
		}
		val toJson = outputAdapters.typeToJson<Unit>(outputRawType)
		return OneInputPluginMethodAdapter(
			dispatcher,
			{ input: OpenLinkInput ->
				if (Timber.isLoggable(Log.DEBUG, null)) {
					// The input's toString is only built and logged when DEBUG logging is
					// accepted.
					Timber.log(Log.DEBUG, null, null, input.toString())
				}
				// ACL type 0 is a regex list, 1 is a domain list.
				val acl: Acl = when (input.aclType) {
					// Both ACL kinds take the same acl list and aclMode; any aclType other than 0
					// or 1 throws before browser.open runs, so nothing is opened.
					0 -> RegexAcl.create(input.acl, input.aclMode)
					1 -> DomainAcl.create(input.acl, input.aclMode)
					else -> throw IllegalArgumentException("Unknown ACL type: ${input.aclType}")
				}
				// Options takes its fields by position, so their order here must match its
				// constructor; idleTimeout goes to open itself.
				browser.open(
					input.uri,
					input.idleTimeout,
					Options(
						input.readOnlyAddressBar, input.headlessMode,
						input.canUserClose, input.clearData,
						acl, input.coordinates, input.theme
					)
				)
			},
			fromJson,
			toJson
		)
	}

	/**
	 * The when has no else branch, so adding a CloseReason constant stops compilation until it is
	 * mapped here.
	 */
	internal fun CloseReason.toJs(): String {
		return when (this) {
			CloseReason.API -> "API"
			CloseReason.USER -> "USER"
			CloseReason.TIMEOUT -> "TIMEOUT"
		}
	}

}
