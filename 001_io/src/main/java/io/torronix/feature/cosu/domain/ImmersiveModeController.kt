/*
 * Declares how persistent immersive mode is ensured and checked for one package, plus shared
 * constants for the Settings.Global "policy_control" entry.
 */
package io.torronix.feature.cosu.domain

import android.os.Build
import android.provider.Settings

interface ImmersiveModeController {
    companion object {
        @JvmField
        val HAS_POLICY_CONTROL = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

        @JvmField
        val POLICY_CONTROL_URI = Settings.Global.getUriFor(
            "policy_control"
        )
    }

    suspend fun ensurePersistentImmersiveMode(packageName: String)
    suspend fun hasPersistentImmersiveMode(packageName: String): Boolean
}
