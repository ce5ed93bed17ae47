package sos.environment

import okhttp3.HttpUrl

/**
 * The servers this device talks to and how often. The server's socket config overrides all but
 * [platformUrl].
 *
 * @property platformUrl where the socket config and the backup restart are fetched from.
 * @property checkInterval how often the socket config is fetched, in milliseconds.
 * @property socketRetryDelay delay before the socket reconnects, in milliseconds.
 */
data class Environment(
    val platformUrl: HttpUrl,
    val socketUrl: HttpUrl,
    val staticUrl: HttpUrl,
    val uploadUrl: HttpUrl,
    val subscriptionType: String,
    val telemetryIntervals: TelemetryIntervals,
    val checkInterval: Int,
    val socketRetryDelay: Long,
) {
    /** The server the socket talks to. */
    val serverUrl: HttpUrl get() = socketUrl
}
