/*
 * Shows an irreversible-action confirmation dialog whose positive button runs the subclass's
 * suspend onPositiveAction in the fragment's lifecycle scope. The dialog is dismissed only when
 * that call returns true; otherwise it stays open and the button comes back. openedAt is kept in
 * saved state across recreation and decides how long the positive button stays disabled.
 */
package io.torronix.display.theatre.develop

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import io.torronix.display.theatre.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

@Suppress("UNUSED")
abstract class AbstractConfirmationDialogFragment(
  @StringRes private val positiveActionResId: Int,
) : DialogFragment() {

  /**
   * nanoTime stamp of the first creation, so elapsed time survives a rotation.
   */
  private var openedAt = 0L

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    openedAt = savedInstanceState?.getLong("openedAt") ?: System.nanoTime()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putLong("openedAt", openedAt)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = AlertDialog.Builder(requireContext())
      .setMessage(R.string.message_this_operation_is_irreversible)
      .setNegativeButton(android.R.string.cancel, null)
      .setPositiveButton(positiveActionResId, null)
      .create()

    dialog.setOnShowListener {
      val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
      button.setOnClickListener {
        // Disabled while the action runs so repeated taps cannot launch it twice.
        it.isEnabled = false

        lifecycleScope.launch {
          if (onPositiveAction()) {
            dialog.dismiss()
          }
          else {
            it.isEnabled = true
          }
        }
      }

      // Keep the positive button disabled until one second has passed since the dialog was first opened.
      val timeoutMillis = 1_000 - TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - openedAt)
      // Example: opened 300 ms ago gives 700, so the button stays disabled for 700 ms; 1500 ms ago
      // gives -500, so it stays enabled.
      if (timeoutMillis > 0) {
        button.isEnabled = false
        button.postDelayed({ button.isEnabled = true }, timeoutMillis)
      }
    }

    return dialog
  }

  abstract suspend fun onPositiveAction(): Boolean

  private companion object
}
