/*
 * Sources produce measurements as a Flow, given a coroutine scope.
 */
package sos.telemetry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface Telemeter {
    fun measurements(scope: CoroutineScope): Flow<Measurement<*>>
}
