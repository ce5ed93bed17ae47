package sos.control.timer

import java.util.concurrent.CancellationException
import javax.inject.Provider
import org.threeten.bp.Clock
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

/**
 * Keeps the queue of pending timer events, one time per equal event, and has the execution
 * scheduler wake the app at the earliest of them. When woken, due events go to the first
 * processor that can process their class.
 */
class TimerManager(
    private val clock: Clock,
    private val processors: Provider<@JvmSuppressWildcards Set<TimerEventProcessor>>,
    private val executionScheduler: TimerExecutionScheduler,
) : TimerEventScheduler, TimerExecutor {

    private val pending = LinkedHashMap<TimerEvent, Instant>()

    @Synchronized
    override fun schedule(event: TimerEvent, time: ZonedDateTime) {
        pending[event] = time.toInstant()
        reschedule()
    }

    @Synchronized
    override fun unschedule(predicate: (TimerEvent) -> Boolean) {
        if (pending.keys.removeAll(predicate)) {
            reschedule()
        }
    }

    override suspend fun executePendingEvents() {
        val due = takeDueEvents()
        if (due.isEmpty()) return
        val processors = processors.get()
        due.forEach { event ->
            val processor = processors.firstOrNull { it.canProcess(event::class) }
            if (processor == null) {
                Timber.w("No processor for event: $event")
                return@forEach
            }
            // One failing event doesn't keep the others from being processed.
            try {
                processor.process(event)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Timber.e(e, "Failed to process event: $event")
            }
        }
    }

    @Synchronized
    private fun takeDueEvents(): List<TimerEvent> {
        val now = clock.instant()
        val due = pending.entries
            .filter { !it.value.isAfter(now) }
            .sortedBy { it.value }
            .map { it.key }
        due.forEach { pending.remove(it) }
        reschedule()
        return due
    }

    private fun reschedule() {
        val next = pending.values.minOrNull()
        if (next == null) {
            executionScheduler.unschedule()
        } else {
            executionScheduler.scheduleAt(next.toEpochMilli())
        }
    }
}
