/*
 * Inclusive integer range check used by the report constructors.
 */
package io.torronix.vendor.sharp.sicp.util

object Validation {

/**
 * Returns value when it lies in min..max; otherwise throws IllegalArgumentException naming the
 * field.
 */
fun requireRange(name: String, value: Int, min: Int, max: Int): Int =
    require(value in min..max) { "$name $value out of range $min..$max" }
        .let { value }
}
