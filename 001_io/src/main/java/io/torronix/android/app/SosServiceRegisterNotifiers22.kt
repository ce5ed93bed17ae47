package io.torronix.android.app

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Flow that runs the telemetry notifier and completes once its job finishes.
 */
internal fun SosService.telemetryFlow(): Flow<Unit> = flow {
    // The flow emits nothing; coroutineScope holds completion until notify's scope children
    // finish.
    coroutineScope {
        telemetry.notify(this).join()
    }
}
