/*
 * Keeps immersive-mode confirmations as a comma-separated list of package names in one secure
 * setting.
 */
package io.torronix.android.app.init.immersive

import io.torronix.feature.cosu.domain.ImmersiveModeController
import sos.extra.settings.Settings
import timber.log.Timber

class LegacyImmersiveModeController(
    private val secureSettings: Settings,
) : ImmersiveModeController {

    override suspend fun hasPersistentImmersiveMode(packageName: String): Boolean {
        // A missing setting counts as an empty list, and names must match a comma-split entry
        // exactly.
        val confirmations = secureSettings.get(KEY_IMMERSIVE_MODE_CONFIRMATIONS)?.split(",") ?: listOf()
        return packageName in confirmations
    }

    override suspend fun ensurePersistentImmersiveMode(packageName: String) {
        val confirmations = secureSettings.get(KEY_IMMERSIVE_MODE_CONFIRMATIONS)?.split(",") ?: listOf()
        when {
            // An already listed package is never added twice.
            packageName in confirmations ->
                Timber.v("Immersive mode already confirmed.")

            secureSettings.canWrite() -> {
                // Appends to the existing entries, so others are kept: "a,b" becomes "a,b,pkg",
                // and a missing setting becomes "pkg".
                secureSettings.put(
                    KEY_IMMERSIVE_MODE_CONFIRMATIONS,
                    (confirmations + packageName).joinToString(",")
                )
                Timber.i("Immersive mode confirmed.")
            }

            else ->
                throw UnsupportedOperationException("No permission.")
        }
    }

    private companion object {
        private const val KEY_IMMERSIVE_MODE_CONFIRMATIONS = "immersive_mode_confirmations"
    }
}
