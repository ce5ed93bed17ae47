/*
 * Turns each upstream options triple into whether a buffer-for-playback value is set, ignoring the
 * triple's other two members.
 */
package io.torronix.display.theatre.develop

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import sos.dev.options.DeveloperOptions
import sos.dev.options.video.BUFFER_FOR_PLAYBACK_MS

class BufferForPlaybackFlow(private val upstream: Flow<Triple<DeveloperOptions, *, *>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emits once per upstream item, even when the result is unchanged.
        upstream.collect { triple ->
            collector.emit(triple.first.get(BUFFER_FOR_PLAYBACK_MS) != null)
        }
    }
}
