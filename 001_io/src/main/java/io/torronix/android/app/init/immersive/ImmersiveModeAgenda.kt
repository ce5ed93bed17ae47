/*
 * Runs as a named startup step that asks the controller to confirm persistent immersive mode for
 * the package, logging any failure instead of rethrowing it.
 */
package io.torronix.android.app.init.immersive

import io.torronix.android.app.init.Agenda
import io.torronix.feature.cosu.domain.ImmersiveModeController
import timber.log.Timber

class ImmersiveModeAgenda(
    private val controller: ImmersiveModeController,
    private val packageName: String,
) : Agenda {
    override val name: String = "ImmersiveMode"

    override suspend fun tryPerform() {
        try {
            controller.ensurePersistentImmersiveMode(packageName)
        } catch (e: UnsupportedOperationException) {
            Timber.w("Couldn't confirm immersive mode.")
        } catch (e: Throwable) {
            Timber.w(e, "Failed to confirm immersive mode.")
        }
    }
}
