/*
 * Creates volumes from an integer in 0..max or a float in 0..1, rejecting out-of-range input.
 */
package sos.control.volume

@JvmName("create")
fun create(value: Int, max: Int): Volume = require(value >= 0 && value <= max) {
    "$value not in 0..$max"
}.let ret@{
    FloatVolume(value.toFloat() / max.toFloat())
}

@JvmName("create")
fun create(value: Float): Volume = require(value >= 0f && value <= 1f) {
    "$value not in 0..1"
}.let ret@{
    FloatVolume(value)
}
