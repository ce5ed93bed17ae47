/*
 * Saves the developer options, then restarts the app once saving has returned.
 */
package io.torronix.display.theatre.develop

internal class SaveAndRestartAction(private val fragment: DeveloperOptionsFragment) {
    suspend fun perform() {
        fragment.viewModel.saveDeveloperOptions()
        fragment.viewModel.restartApplication()
    }
}
