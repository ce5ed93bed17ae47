/*
 * Turns a plugin flow that takes no input into a stream of strings. The single Unit element defers
 * calling pluginObservable until collection, and flowOn moves that call, collection and the
 * resultAdapter mapping onto dispatcher.
 */
package io.torronix.display.j2js

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class NoInputPluginFlowAdapter<R>(
	private val dispatcher: CoroutineDispatcher,
	val pluginObservable: () -> Flow<R>,
	val resultAdapter: (R) -> String,
) : PluginFlowAdapter {

	override fun forData(data: String): Flow<String> {
		return flowOf(Unit)
			.transformLatest {
				emitAll(pluginObservable())
			}
			.map { resultAdapter(it) }
			.flowOn(dispatcher)
	}

}
