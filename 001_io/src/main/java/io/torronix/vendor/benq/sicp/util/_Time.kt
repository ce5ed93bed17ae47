/*
 * Converts a set of days of the week to a one-byte bit mask and renders such a mask as a
 * Monday-first, seven-character string; all seven days give 0x7F.
 */
@file:JvmName("_Time")

package io.torronix.vendor.benq.sicp.util

import org.threeten.bp.DayOfWeek

// Bit 0 is Sunday, bits 1 to 6 are Monday to Saturday.
fun Set<DayOfWeek>.toByteBp() = 0.let { mask ->
    mask or (if (DayOfWeek.MONDAY in this) 1 shl 1 else 0)
}.let { mask ->
    mask or (if (DayOfWeek.TUESDAY in this) 1 shl 2 else 0)
}.let { mask ->
    mask or (if (DayOfWeek.WEDNESDAY in this) 1 shl 3 else 0)
}.let { mask ->
    mask or (if (DayOfWeek.THURSDAY in this) 1 shl 4 else 0)
}.let { mask ->
    mask or (if (DayOfWeek.FRIDAY in this) 1 shl 5 else 0)
}.let { mask ->
    mask or (if (DayOfWeek.SATURDAY in this) 1 shl 6 else 0)
}.let { mask ->
    mask or (if (DayOfWeek.SUNDAY in this) 1 shl 0 else 0)
}.toByte()

/**
 * Bit 7 is ignored. A mask with Monday and Friday set, 0x22, gives "M___F__", and the zero mask of
 * an empty set gives seven underscores.
 */
fun formatDayOfWeekSet(flags: Byte) = (if (flags.toInt() and (1 shl 1) != 0) "M" else "_")
        .plus(if (flags.toInt() and (1 shl 2) != 0) "T" else "_")
        .plus(if (flags.toInt() and (1 shl 3) != 0) "W" else "_")
        .plus(if (flags.toInt() and (1 shl 4) != 0) "T" else "_")
        .plus(if (flags.toInt() and (1 shl 5) != 0) "F" else "_")
        .plus(if (flags.toInt() and (1 shl 6) != 0) "S" else "_")
        .plus(if (flags.toInt() and (1 shl 0) != 0) "S" else "_")
