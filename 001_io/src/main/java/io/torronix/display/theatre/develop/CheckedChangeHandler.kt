/*
 * Runs a suspending checked-state change for a compound button and keeps the UI in step if it
 * fails. Any throwable is logged and shown as a toast, and the button is then reset to the first
 * value of the stored-state flow.
 */
package io.torronix.display.theatre.develop

import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import timber.log.Timber

internal class CheckedChangeHandler(
    private val onCheckedChange: suspend (Boolean) -> Unit,
    private val button: CompoundButton,
    private val view: View,
    private val flow: Flow<Boolean>,
) {

    suspend operator fun invoke() {
        try {
            try {
                onCheckedChange(button.isChecked)
            } catch (@Suppress("TooGenericExceptionCaught") e: Throwable) {
                Timber.e(e)
                Toast.makeText(view.context, e.toString(), Toast.LENGTH_SHORT).show()
                // Restore the stored state when the change could not be applied.
                button.isChecked = flow.first()
            }
        } finally {
            // This sits in finally, so the view is enabled again even if flow.first() throws, for
            // example on an empty flow.
            view.isEnabled = true
        }
    }
}
