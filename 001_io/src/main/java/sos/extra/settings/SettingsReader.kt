package sos.extra.settings

import kotlinx.coroutines.flow.Flow

/**
 * This class listens and reads changes made to the settings, via a [Flow].
 */
interface SettingsReader {
    /**
     * A [Flow] which emits values when the value associated with a [key] is changed.
     *
     * @return a flow that emits whenever the value associated with the [key] is updated.
     */
    fun changeFlow(key: String): Flow<Unit>

    /**
     * Get the value associated with a [key].
     *
     * @return The value associated with the [key]
     */
    suspend operator fun get(key: String): String?
}
