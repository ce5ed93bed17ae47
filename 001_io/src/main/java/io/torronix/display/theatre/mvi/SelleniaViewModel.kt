/*
 * Contract: intents flow in and observers read the resulting view states back out.
 */
package io.torronix.display.theatre.mvi

import kotlinx.coroutines.flow.Flow

interface SelleniaViewModel {
    suspend fun processIntents(intents: Flow<SelleniaIntent>)

    fun states(): Flow<SelleniaViewState>
}
