package sos.dev.options.manager

import kotlinx.coroutines.flow.Flow
import sos.dev.options.DeveloperOptions

/**
 * Keeps the saved developer options. Most take effect after the app restarts.
 */
interface DeveloperOptionsManager {

    /** The saved options, then every change. */
    val developerOptions: Flow<DeveloperOptions>

    /** Saves [update] of the saved options. */
    suspend fun updateDeveloperOptions(update: suspend (DeveloperOptions) -> DeveloperOptions)
}
