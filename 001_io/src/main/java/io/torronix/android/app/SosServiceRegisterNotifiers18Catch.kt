package io.torronix.android.app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Logs any error that terminates the temperature reporting flow.
 */
internal fun Flow<Long>.catchTemperatureErrors(): Flow<Long> = catch {
    // The error is logged and swallowed, so the flow then completes normally.
    timber.log.error(it) { "Fatal error while reporting temperature." }
}
