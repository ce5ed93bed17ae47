/*
 * Restarts the app process: it first waits for pending queued work, logging a failure without
 * aborting, then passes the next intent to ProcessPhoenix.
 */
package sos.control.power.restart.android.base

import android.content.Context
import android.content.Intent

import timber.log.Timber

internal open class BaseAndroidApplicationRestarter(
  private val context: Context
) {

  fun restartApplication(intent: Intent) {
    try {
      Timber.d("Finishing queued work...")
      QueuedWork.waitToFinish()
      Timber.d("Finished queued work.")
    } catch (e: Throwable) {
      Timber.e(e, "Failed to wait to finish queued work.")
    }
    Timber.d("Restarting...")
    // triggerRebirth ends by exiting the process, so no code after this call runs.
    ProcessPhoenix.triggerRebirth(context, intent)
  }
}
