package sos.extra.clock

import kotlin.time.ExperimentalTime
import kotlin.time.TimeMark
import kotlin.time.TimeSource

/**
 * Implementation of [Clock] which adds the time elapsed since [mark] on a
 * monotonic time source to a starting [timestamp] in milliseconds.
 *
 * The returned time does not reflect system time changes after construction.
 */
class TimeMarkClock(
    private val timestamp: Long,
    private val mark: TimeMark
) : Clock {
    /**
     * The mark is taken now, so time starts at timestamp.
     */
    constructor(timestamp: Long) : this(timestamp, TimeSource.Monotonic.markNow())

    /**
     * For example, timestamp 1000 with 250.7 ms elapsed gives 1250, because fractions are
     * truncated.
     */
    @OptIn(ExperimentalTime::class)
    override val time: Long
        get() =
            timestamp + mark.elapsedNow().inWholeMilliseconds

    /**
     * Read live from SystemClock on each access.
     */
    override val zone: String
        get() = SystemClock.zone
}
