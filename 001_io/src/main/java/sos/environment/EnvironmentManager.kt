package sos.environment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Holds the current [Environment] of this process. Nothing is stored: the app sets the default
 * environment on each start, and the server's config is merged into it again.
 */
class EnvironmentManager {

    private val environment = MutableStateFlow<Environment?>(null)
    private val updates = Mutex()

    /**
     * @throws IllegalStateException when read before an environment was set.
     */
    var currentEnvironment: Environment
        get() = checkNotNull(environment.value) { "No environment set." }
        set(value) {
            environment.value = value
        }

    /** Suspends until an environment is set. */
    suspend fun awaitEnvironment(): Environment = environment.filterNotNull().first()

    /** The current environment once one is set, then every change. */
    fun environmentFlow(): Flow<Environment> = environment.filterNotNull()

    /** Replaces the environment with [update] of it; updates run one at a time. */
    suspend fun updateEnvironment(update: suspend Environment.() -> Environment) {
        updates.withLock {
            environment.value = awaitEnvironment().update()
        }
    }
}
