package sos.control.power.display.android

import android.app.backup.SharedPreferencesBackupHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object QueuedWork {

    /**
     * Blocks until pending SharedPreferences writes queued by the platform have finished.
     */
    fun waitToFinish() {
        val helper = SharedPreferencesBackupHelper(null)
        helper.performBackup(null, null, null)
    }

    /**
     * The wait blocks its thread, so it runs on the IO dispatcher.
     */
    suspend fun awaitFinish() = withContext(Dispatchers.IO) { waitToFinish() }

}
