package io.torronix.android.app.init

/**
 * One start-up step that [Government] performs. [tryPerform] handles its own failures.
 */
interface Agenda {

    val name: String

    suspend fun tryPerform()

}
