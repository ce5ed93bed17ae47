package io.torronix.vendor.philips.sicp.util

// Channels of a colour packed as 0xAARRGGBB, each 0..255.

fun Int.getAlpha(): Int = this ushr 24

fun Int.getRed(): Int = this shr 16 and 0xFF

fun Int.getGreen(): Int = this shr 8 and 0xFF

fun Int.getBlue(): Int = this and 0xFF
