/*
 * Pairs a metric id with its telemeter class; metrics are ordered by id alone.
 */
package sos.telemetry

import kotlin.reflect.KClass

class Metric(val id: String, val implementation: KClass<out Telemeter>) : Comparable<Metric> {

    override fun compareTo(other: Metric): Int = id.compareTo(other.id)

    override fun toString() = "Metric(id='$id', implementation=$implementation)"
}
