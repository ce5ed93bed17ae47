/*
 * Sets the global window and transition animation scales to 0, which turns those animations off.
 */
package io.torronix.android.app.init.kiosk

import android.provider.Settings.Global.TRANSITION_ANIMATION_SCALE
import android.provider.Settings.Global.WINDOW_ANIMATION_SCALE

import io.torronix.android.app.init.Agenda

import sos.extra.settings.Settings
import sos.extra.settings.put

import timber.log.Timber

class DisableAnimation(
    private val globalSettings: Settings,
) : Agenda {

    override val name: String
        get() = "DisableAnimation"

    override suspend fun tryPerform() {
        try {
            globalSettings.put(WINDOW_ANIMATION_SCALE, 0)
            globalSettings.put(TRANSITION_ANIMATION_SCALE, 0)
        } catch (e: Throwable) {
            Timber.w("Failed to disable animation. $e")
        }
    }

}
