/*
 * Re-emits the service's storage telemetry interval flow into this collector until that flow
 * completes.
 */
package io.torronix.android.app

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import sos.telemetry.storage.StorageTelemeter

private suspend fun FlowCollector<Int>.emitStorageIntervals(
    service: SosService,
    unit: Unit
) = emitAll(service.telemetryIntervalFlow(StorageTelemeter.STORAGE))
