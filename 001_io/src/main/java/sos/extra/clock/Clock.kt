package sos.extra.clock

/** Abstract view of a clock. */
interface Clock {
    /**
     * Epoch milliseconds, read by AdoptedClock with Instant.ofEpochMilli.
     */
    val time: Long
    /**
     * Must be an ID that ZoneId.of accepts.
     */
    val zone: String
}
