package io.torronix.dm.installer

/**
 * A platform signing certificate: its SHA-256 digest in lowercase hex and a short [label].
 */
data class KnownSignature(val sha256: String, val label: String)
