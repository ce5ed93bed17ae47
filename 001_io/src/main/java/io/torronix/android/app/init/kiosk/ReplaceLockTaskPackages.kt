package io.torronix.android.app.init.kiosk

import io.torronix.android.app.init.Agenda
import io.torronix.feature.cosu.application.CosuSetupController
import timber.log.Timber

/**
 * Replaces the lock task package list with [packageName], when lock task packages can be set.
 */
class ReplaceLockTaskPackages(
    private val cosu: CosuSetupController,
    private val packageName: String,
) : Agenda {

    override suspend fun tryPerform() {
        when {
            cosu.canSetLockTaskPackages() -> {
                // This replaces the whole list, so packages allowed before are dropped and only
                // this one remains.
                cosu.setLockTaskPackages(listOf(packageName))
                Timber.d( "Lock task packages replaced.")
            }

            else -> Timber.d( "Can't replace lock task packages.")
        }
    }

    override val name: String get() = "ReplaceLockTaskPackages"
}
