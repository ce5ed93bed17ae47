package io.torronix.android.app.init

/**
 * Prepares the device on app start: first takes control (permissions, DM packages), then runs
 * the start-up agendas.
 */
interface Government {

    suspend fun tryTakeOverControl()

    suspend fun tryPerformAgendas()

}
