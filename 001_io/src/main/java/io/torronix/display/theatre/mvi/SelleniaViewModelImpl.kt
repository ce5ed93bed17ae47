/*
 * Folds a stream of intents into view states and publishes them through one shared flow that
 * states() exposes read-only. processIntents suspends while it collects, and only states emitted
 * after an observer subscribes reach that observer.
 */
package io.torronix.display.theatre.mvi

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan

import timber.log.Timber

class SelleniaViewModelImpl: SelleniaViewModel {
    /**
     * There is no replay and one buffered slot that drops the oldest value, so emitting never
     * suspends the collector, and a slow observer may miss intermediate states.
     */
    private val statesSubject = MutableSharedFlow<SelleniaViewState>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override suspend fun processIntents(intents: Flow<SelleniaIntent>) {
        // scan first emits DEFAULT and then one state per intent. For example, Enable followed by
        // Disable within one second yields only isContentEnabled=false, which is dropped if it
        // equals the last state emitted.
        intents
            .onEach { Timber.d("Processing intent $it...") }
            .scan(SelleniaViewState.DEFAULT) { state, intent ->
                when (intent) {
                    is SelleniaIntent.EnableContent -> state.copy(isContentEnabled = true)
                    is SelleniaIntent.DisableContent -> state.copy(isContentEnabled = false)
                }
            }
            // Wait a bit so only the latest of quickly following states is emitted.
            .debounce(1000L)
            .distinctUntilChanged()
            .onEach { Timber.d("Emitting state $it...") }
            .onStart { Timber.d("Subscribed $intents.") }
            .onCompletion { Timber.d("Unsubscribed $intents.") }
            .collect(statesSubject)
    }

    override fun states(): Flow<SelleniaViewState> = statesSubject.asSharedFlow()
}
