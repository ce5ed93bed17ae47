/*
 * Turns each upstream options triple into the libvlc preference value, emitting once per upstream
 * item even when it is unchanged.
 */
package io.torronix.display.theatre.develop

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import sos.dev.options.DeveloperOptions
import sos.dev.options.video.PREFER_LIBVLC

class PreferLibvlcFlow(private val upstream: Flow<Triple<DeveloperOptions, *, *>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { triple ->
            collector.emit(triple.first.get(PREFER_LIBVLC))
        }
    }
}
