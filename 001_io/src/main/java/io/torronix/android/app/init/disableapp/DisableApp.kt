/*
 * Declares a single suspending call that disables a package by name.
 */
package io.torronix.android.app.init.disableapp

interface DisableApp {

    suspend fun disableApp(packageName: String)

}
