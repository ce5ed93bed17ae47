package io.torronix.android.json

/**
 * Holds a [value] that may be absent, so that "nothing stored" can itself be stored as JSON.
 */
data class Optional<T>(val value: T?)
