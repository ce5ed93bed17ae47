package sos.control.power.restart.android.base

import android.app.backup.SharedPreferencesBackupHelper

/**
 * Waits for pending queued work by running [SharedPreferencesBackupHelper.performBackup].
 */
internal object QueuedWork {

  fun waitToFinish() {
    // The backup is given nulls; only its wait on pending work is relied on.
    SharedPreferencesBackupHelper(null).performBackup(null, null, null)
  }
}
