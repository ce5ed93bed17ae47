/*
 * Writes VERBOSE to the log tag system property only when it is settable and empty, so an existing
 * level is kept.
 */
package io.torronix.android.app.init.log

import io.torronix.android.app.init.Agenda
import sos.extra.sysprops.SystemProperties
import timber.log.Timber

/**
 * Sets the `log.tag.io.torronix` system property to VERBOSE,
 * when it can be set and is currently empty.
 */
class PersistLogLevel(
    private val sysprops: SystemProperties,
) : Agenda {

    override suspend fun tryPerform() {
        val key = "log.tag.io.torronix"
        try {
            when {
                // The early returns skip the write both when the property can't be set and when it
                // already holds a value.
                !sysprops.canSet(key) -> return
                sysprops.get(key).isNotEmpty() -> return
                else -> {
                    sysprops.set(key, "VERBOSE")
                    Timber.i( "Default log level has been set.")
                }
            }
        } catch (t: Throwable) {
            // A failure from get or set is only logged, so the step never throws.
            Timber.e(t, "Failed to set default log level.")
        }
    }

    override val name: String get() = "PersistLogLevel"
}
