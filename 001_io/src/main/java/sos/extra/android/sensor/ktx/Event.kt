/*
 * Holds one sensor reading; only values is readable outside this class.
 */
package sos.extra.android.sensor.ktx

class Event(
    private val accuracy: Int,
    private val timestamp: Long,
    val values: FloatArray,
)
