package io.torronix.android.app.init.vendor

import com.sellenia.kiosk.mobile.android.core.common.PhilipsMigration
import io.torronix.android.app.init.Agenda
import timber.log.Timber

class PhilipsMigrationAgenda(private val migration: PhilipsMigration) : Agenda {
    override val name: String get() = "PhilipsMigrationAgenda"
    override suspend fun tryPerform() {
        try {
            migration.migrate()
        } catch (t: Throwable) {
            Timber.w(t, "Failed to migrate Philips settings.")
        }
    }
}
