package sos.extra.settings

import sos.codegen.switching.annotation.CheckingMethod
import sos.codegen.switching.annotation.PerformingMethod

/**
 * An implementation for [Settings] using two underlying implementations, one for [reader] functions and another for
 * [writer] functions.
 */
class CompositeSettings(
    private val reader: SettingsReader,
    private val writer: SettingsWriter,
) : Settings, SettingsReader by reader, SettingsWriter {
    @CheckingMethod
    override suspend fun canWrite(): Boolean = writer.canWrite()

    /**
     * Forwards to writer.put without calling canWrite itself. The annotation pairs put with
     * canWrite, as SettingsWriter declares it.
     */
    @PerformingMethod("canWrite")
    override suspend fun put(key: String, value: String) = writer.put(key, value)
}
