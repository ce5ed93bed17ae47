/*
 * Shorthand for emitting a bare Unit signal into a flow.
 */
package io.torronix.display.theatre.develop

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.emitUnit() = emit(Unit)
