/*
 * Lays socket configuration over an environment. Each non-null config field replaces the matching
 * environment field, and each null one keeps the environment's value. The extension functions wrap
 * this merge and read the check interval.
 */
package sos.platform.socket.handler

import sos.environment.Environment
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import sos.platform.socket.config.SocketConfig

internal class EnvironmentMerger(private val socketConfig: SocketConfig) {

    /**
     * Returns a new copy and leaves the passed environment unchanged.
     */
    suspend fun merge(environment: Environment) = environment.copy(
        socketUrl = socketConfig.socketUrl ?: environment.socketUrl,
        staticUrl = socketConfig.staticBaseUrl ?: environment.staticUrl,
        uploadUrl = socketConfig.uploadBaseUrl ?: environment.uploadUrl,
        subscriptionType = socketConfig.subscriptionType ?: environment.subscriptionType,
        telemetryIntervals = socketConfig.telemetryIntervals ?: environment.telemetryIntervals,
        checkInterval = socketConfig.checkInterval ?: environment.checkInterval,
        socketRetryDelay = socketConfig.socketRetryDelay?.toLong() ?: environment.socketRetryDelay
    )

}

internal suspend fun Environment.mergeSocketConfig(config: SocketConfig) = EnvironmentMerger(config).merge(this)

/**
 * Unlike ConfigCheckIntervalFlow, this sets no 10-second minimum, so 4000 stays 4s.
 */
internal fun Environment.configCheckInterval(): Duration = checkInterval.milliseconds
