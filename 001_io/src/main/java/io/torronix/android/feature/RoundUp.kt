package io.torronix.android.feature

/**
 * The smallest multiple of [multiple] that holds this many bytes, and at least one: an empty or
 * unknown (-1) size still takes one block.
 */
fun Long.roundUpToAtLeastOneMultipleOf(multiple: Long): Long =
    (maxOf(this, 1L) + multiple - 1) / multiple * multiple
