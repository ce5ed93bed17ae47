/*
 * Turns raw key and touch events into a stream that fires each time a trigger has matched enough
 * consecutive events. Callers push events through two single-slot shared flows. Each event maps to
 * the first matching trigger, or to null when none match. The two streams are merged and counted,
 * and a Unit is emitted when the count reaches the current trigger's threshold.
 */
package io.torronix.display.theatre.misc

import android.view.KeyEvent
import android.view.MotionEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

internal class TriggerDetector(private val triggers: List<Trigger>) {

    constructor(vararg triggers: Trigger) : this(triggers.toList())

    /**
     * Keeping one spare slot and dropping the oldest on overflow means tryEmit never fails or
     * blocks the caller, so a slow collector sees the newest event.
     */
    private val keyEvents = MutableSharedFlow<KeyEvent>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val motionEvents = MutableSharedFlow<MotionEvent>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun onKeyEvent(e: KeyEvent) {
        keyEvents.tryEmit(e)
    }

    fun onTouchEvent(e: MotionEvent) {
        motionEvents.tryEmit(e)
    }

    fun triggeredEvents(): Flow<Unit> {
        return merge(
            // A press's own key-down, whose key-up a trigger matches, leaves the count as it is.
            keyEvents.filterNot { e -> e.action == KeyEvent.ACTION_DOWN && triggers.any { it.match(KeyEvent.changeAction(e, KeyEvent.ACTION_UP)) } }
                .map { event -> triggers.firstOrNull { it.match(event) } },
            motionEvents.map { event -> triggers.firstOrNull { it.match(event) } }
        ).triggeredEvents()
    }

    // Emits once a trigger has matched threshold times in a row; the count resets after 500 ms without events
    // or on any other non-matching event.
    private fun Flow<Trigger?>.triggeredEvents(): Flow<Unit> =
        flow {
            coroutineScope {
                // The count is shared by all triggers, so a match by any trigger increases it.
                val triggerCount = MutableStateFlow(0)

                triggerCount
                    .debounce(500)
                    .onEach { triggerCount.value = 0 }
                    .launchIn(this)

                collect { trigger ->
                    if (trigger != null) {
                        // For example, with threshold 3, three matches in a row emit once and the
                        // next match starts again at 1.
                        with(triggerCount) {
                            value++
                            if (value == trigger.threshold) {
                                // The reset happens before emit, so the count is already cleared
                                // while the collector handles the emission.
                                value = 0
                                this@flow.emit(Unit)
                            }
                        }
                    } else {
                        // Null means the event matched no trigger, so any unmatched event breaks
                        // the run.
                        triggerCount.value = 0
                    }
                }
            }
        }
}
