/*
 * Confirmation dialog that wipes this app's user data through ActivityManager, showing any
 * RuntimeException in a toast and returning false so the dialog stays open for a retry.
 */
package io.torronix.display.theatre.develop

import android.app.ActivityManager
import android.content.Context
import android.widget.Toast
import io.torronix.display.theatre.R

@Suppress("UNUSED")
class ClearDataDialogFragment : AbstractConfirmationDialogFragment(R.string.action_clear_data) {

  /**
   * Looked up on each access; the thrown NullPointerException is a RuntimeException, so the catch
   * below reports it.
   */
  private val activityManager: ActivityManager
    get() = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
      ?: throw NullPointerException("${ActivityManager::class.java.simpleName} not found.")

  override suspend fun onPositiveAction(): Boolean {
    return try {
      activityManager.clearApplicationUserData()
      true
    }
    catch (ex: RuntimeException) {
      Toast.makeText(requireContext(), ex.toString(), Toast.LENGTH_LONG).show()
      false
    }
  }
}
