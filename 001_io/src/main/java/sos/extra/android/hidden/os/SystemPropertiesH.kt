package sos.extra.android.hidden.os

/**
 * The hidden `android.os.SystemProperties`. Throws what the platform throws: a missing class on a
 * strange ROM, a [RuntimeException] when setting is refused.
 */
@Suppress("RestrictedApi")
object SystemPropertiesH {
    /**
     * @return the value of [key], or "" when it is not set.
     */
    fun get(key: String): String = android.os.SystemProperties.get(key)

    fun set(key: String, value: String) = android.os.SystemProperties.set(key, value)
}
