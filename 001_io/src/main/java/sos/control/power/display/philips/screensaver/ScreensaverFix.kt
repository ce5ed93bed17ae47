/*
 * Detects, on one display model, that screensavers are enabled while no configured or default
 * dream service is installed, and turns screensavers off in secure settings. isNeeded checks the
 * model, the enabled flag and the resolved dream list. apply rechecks the flag and writes 0 only
 * when secure settings are writable; otherwise it leaves them unchanged. getDreamComponents parses
 * the comma separated component setting, keeps only installed services and falls back to the
 * default component.
 */
package sos.control.power.display.philips.screensaver

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import io.torronix.android.common.device.isPhilips10BDL3051T
import sos.extra.settings.Settings
import sos.extra.settings.getInt
import sos.extra.settings.put
import timber.log.Timber

class ScreensaverFix(
    private val context: Context,
    private val secureSettings: Settings,
) {
    /**
     * Example: enabled flag 1 with an empty resolved dream list gives true, while an installed
     * dream or another model gives false.
     */
    suspend fun isNeeded() = when {
        !isPhilips10BDL3051T() -> false
        !isDreamsEnabled() -> false
        getDreamComponents().isNotEmpty() -> false
        else -> true
    }

    suspend fun apply() {
        tryDisableDreams()
    }

    /**
     * Returns true when dreams are already off or were just switched off, and false when the
     * setting cannot be written; apply ignores this result.
     */
    private suspend fun tryDisableDreams(): Boolean {
        return when {
            !isDreamsEnabled() -> true
            secureSettings.canWrite() -> {
                // No usable dream on the device, disable the dreams instead.
                secureSettings.put(SCREENSAVER_ENABLED, 0)
                true
            }
            else -> {
                false
            }
        }
    }

    private suspend fun isDreamsEnabled(): Boolean {
        // A missing value counts as 0, meaning disabled.
        return secureSettings.getInt(SCREENSAVER_ENABLED, 0) != 0
    }

    private suspend fun getDreamComponents(): List<ComponentName> {
        val allComponents = componentsFromString(secureSettings[SCREENSAVER_COMPONENTS])
        val components = allComponents
            .filter { component ->
                val exists = serviceExists(component)
                if (!exists) {
                    Timber.w {
                        "Dream $component does not exist"
                    }
                }
                exists
            }
            .toMutableList()
        if (components.isNotEmpty()) {
            return components
        }

        // None of the configured dreams exist, fall back to the default one.
        val defaultComponent = getDefaultDreamComponent()
        when {
            defaultComponent == null -> {
                // No default available. Nothing to configure.
            }
            allComponents.contains(defaultComponent) -> {
                // The default dream was configured already and does not exist either.
                Timber.w {
                    "Default dream $defaultComponent does not exist"
                }
            }
            else -> {
                Timber.w {
                    "Falling back to default dream $defaultComponent"
                }
                // The default is appended without checking that its service exists.
                components += defaultComponent
            }
        }

        return components
    }

    private suspend fun getDefaultDreamComponent(): ComponentName? {
        // A missing setting, or a value that unflattenFromString cannot parse, gives null.
        return secureSettings[SCREENSAVER_DEFAULT_COMPONENT]?.let(ComponentName::unflattenFromString)
    }

    private fun componentsFromString(dreams: String?): List<ComponentName> {
        if (dreams == null) {
            return listOf()
        }
        // Example: "a/.X,b/.Y," splits into three parts, and the trailing empty part is dropped,
        // leaving two components.
        return dreams
            .split(",")
            .dropLastWhile(String::isEmpty)
            .map { dream -> ComponentName.unflattenFromString(dream)!! }
    }

    private fun serviceExists(name: ComponentName): Boolean {
        return try {
            // Only whether the lookup succeeds matters; NameNotFoundException marks the service as
            // missing.
            context.packageManager.getServiceInfo(name, 0 /* no flags */)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private companion object {
        const val SCREENSAVER_ENABLED = "screensaver_enabled"
        const val SCREENSAVER_COMPONENTS = "screensaver_components"
        const val SCREENSAVER_DEFAULT_COMPONENT = "screensaver_default_component"
    }
}
