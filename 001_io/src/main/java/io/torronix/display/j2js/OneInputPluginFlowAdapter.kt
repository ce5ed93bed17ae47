/*
 * Parses the incoming string into the plugin's input with inputAdapter, then streams the plugin's
 * flow for that input, converting each value with resultAdapter on dispatcher.
 */
package io.torronix.display.j2js

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.transformLatest

import timber.log.Timber

class OneInputPluginFlowAdapter<R, I>(
	private val dispatcher: CoroutineDispatcher,
	val pluginObservable: (I) -> Flow<R>,
	private val inputAdapter: (data: String) -> I,
	val resultAdapter: (R) -> String,
) : PluginFlowAdapter {

	override fun forData(data: String): Flow<String> {
		return flow {
			emit(inputAdapter(data))
		}
			.onCompletion { throwable ->
				throwable?.let {
					// This only logs: onCompletion does not handle the exception, so a parsing
					// failure still reaches the collector.
					Timber.e(it)
				}
			}
			.transformLatest {
				// The upstream emits exactly one input, so only one plugin flow is started.
				emitAll(pluginObservable(it))
			}
			.map { resultAdapter(it) }
			.flowOn(dispatcher)
	}

}
