@file:JvmName("Extensions")

package sos.extra.sysprops

/**
 * Missing or non-integer values yield [defaultValue].
 */
suspend fun SystemProperties.getInt(key: String, defaultValue: Int): Int =
    get(key).toIntOrNull() ?: defaultValue

/**
 * Read as Android reads it: "1", "y", "yes", "on" and "true" are true; "0", "n", "no", "off" and
 * "false" are false; anything else yields [defaultValue].
 */
suspend fun SystemProperties.getBoolean(key: String, defaultValue: Boolean): Boolean =
    when (get(key)) {
        "1", "y", "yes", "on", "true" -> true
        "0", "n", "no", "off", "false" -> false
        else -> defaultValue
    }

suspend operator fun SystemProperties.set(key: String, value: Any) = set(key, value.toString())
