package sos.extra.settings

import sos.codegen.switching.annotation.CheckingMethod
import sos.codegen.switching.annotation.GenerateSwitching
import sos.codegen.switching.annotation.PerformingMethod

/**
 * A writer to persist settings.
 */
@GenerateSwitching
interface SettingsWriter {
    /**
     * Check whether [put] can be applied.
     */
    @CheckingMethod
    suspend fun canWrite(): Boolean

    /**
     * Persist a setting with a [key] and [value] pairs.
     */
    @PerformingMethod("canWrite")
    suspend fun put(key: String, value: String)
}
