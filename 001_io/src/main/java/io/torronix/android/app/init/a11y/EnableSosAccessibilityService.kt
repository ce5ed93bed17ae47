package io.torronix.android.app.init.a11y

import android.util.Log
import io.torronix.android.app.init.Agenda
import sos.a11y.manager.SosAccessibilityManager
import timber.log.Timber

class EnableSosAccessibilityService(
    private val interactionGuard: InteractionGuard,
    private val a11y: SosAccessibilityManager
) : Agenda {
    override suspend fun tryPerform() {
        // Any failure is only logged, not rethrown.
        runCatching { perform() }
            .onFailure {
                if (Timber.isLoggable(Log.ERROR, null)) {
                    Timber.log(Log.ERROR, null, it, "Failed to enable accessibility service.")
                }
            }
    }

    /**
     * Enabling directly is preferred. Asking the user is the fallback, used only when the guard
     * allows interaction. Otherwise nothing happens.
     */
    private suspend fun perform() {
        if (a11y.isEnabled()) {
            return
        } else if (a11y.canSetEnabled()) {
            a11y.setEnabled(true)
        } else if (interactionGuard.shouldAllowInteraction()) {
            a11y.requestEnabled()
        }
    }

    override val name: String
        get() = "EnableSosAccessibilityService"
}
