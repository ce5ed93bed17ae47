package sos.control.time.good

import kotlinx.serialization.Serializable

/** A point in time, in epoch milliseconds. */
@Serializable
data class Time(val time: Long)
