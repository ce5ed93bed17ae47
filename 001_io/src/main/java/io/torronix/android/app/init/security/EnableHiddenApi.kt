/*
 * Relaxes hidden API restrictions at startup, first through global settings when writable, then by
 * exempting all signatures for this process through HiddenApiBypass.
 */
package io.torronix.android.app.init.security

import android.os.Build
import io.torronix.android.app.init.Agenda
import org.lsposed.hiddenapibypass.HiddenApiBypass
import sos.extra.settings.Settings
import sos.extra.settings.put
import timber.log.Timber

class EnableHiddenApi(
    private val globalSettings: Settings,
) : Agenda {
    override val name: String
        get() = "EnableHiddenApi"

    override suspend fun tryPerform() {
        runCatching {
            if (globalSettings.canWrite()) {
                // Android 10 and later use one hidden_api_policy key; Android 9 uses separate
                // keys, and earlier versions write none.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    globalSettings.put("hidden_api_policy", 1)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    globalSettings.put("hidden_api_policy_pre_p_apps", 1)
                    globalSettings.put("hidden_api_policy_p_apps", 1)
                }
            }

            // Runs even when the settings were not writable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                HiddenApiBypass.setHiddenApiExemptions("L")
            }
        }.onFailure { Timber.e(it) }
    }
}
