/*
 * Reads use the default when the value is absent or not an Int; writes store toString().
 */
@file:JvmName("Extensions")

package sos.extra.settings

suspend fun SettingsReader.getInt(
    key: String,
    defaultValue: Int,
): Int = get(key)?.toIntOrNull() ?: defaultValue

suspend fun SettingsWriter.put(key: String, value: Any) = put(key, value.toString())
