package io.torronix.android.app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Logs any error that terminates the telemetry flow.
 */
internal fun Flow<Unit>.catchTelemetryErrors(): Flow<Unit> = catch {
    // Only upstream errors reach here; after logging, the flow completes without emitting.
    timber.log.error(it) { "Fatal error in telemetry!" }
}
