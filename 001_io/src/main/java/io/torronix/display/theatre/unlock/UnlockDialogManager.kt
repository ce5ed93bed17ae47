/*
 * Feeds a host's key and touch events into a TriggerDetector and, on each reported trigger, opens
 * the PIN dialog when the current kiosk state allows it. The host forwards events through
 * onDispatchKeyEvent and onDispatchTouchEvent and calls detectTriggers with a scope, keeping the
 * returned Job to stop listening. The dialog is found by a fixed tag, which lets this class avoid
 * showing a second copy and lets hideEnterPinDialog locate it.
 */
package io.torronix.display.theatre.unlock

import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.torronix.android.feature.cosu.R
import io.torronix.display.theatre.misc.Trigger
import io.torronix.display.theatre.misc.TriggerDetector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import sos.control.kiosk.KioskManager
import timber.log.Timber

class UnlockDialogManager(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val kiosk: KioskManager,
) {

    private val triggerDetector = TriggerDetector(
        Trigger.Key(138, 193) * 5,
        Trigger.Key(0),
        Trigger.Gesture(context, 6, 100)
    )

    /**
     * Every trigger requests the unlock direction; the lock direction is reached only through
     * maybeShowLockDialog.
     */
    fun detectTriggers(scope: CoroutineScope): Job {
        return triggerDetector
            .triggeredEvents()
            .onEach { maybeShowUnlockDialog() }
            .launchIn(scope)
    }

    fun onDispatchKeyEvent(e: KeyEvent) {
        triggerDetector.onKeyEvent(e)
    }

    fun onDispatchTouchEvent(e: MotionEvent) {
        triggerDetector.onTouchEvent(e)
    }

    internal fun maybeShowUnlockDialog() {
        maybeShowEnterPinDialog(true)
    }

    internal fun maybeShowLockDialog() {
        maybeShowEnterPinDialog(false)
    }

    private fun maybeShowEnterPinDialog(shouldBeLocked: Boolean) {
        // runBlocking holds the calling thread until the suspend call returns, so the check below
        // uses the current kiosk state.
        val isKioskModeEnabled = runBlocking {
            kiosk.isKioskModeEnabled()

        }
        Timber.w("$shouldBeLocked==$isKioskModeEnabled")

        // The dialog opens only when the request matches the state: unlock (true) with kiosk on,
        // or lock (false) with kiosk off. Lock requested while kiosk is on shows a toast instead;
        // unlock requested while it is off does nothing.
        if (shouldBeLocked == isKioskModeEnabled) {
            showEnterPinDialog()
        } else if (isKioskModeEnabled) {
            Toast.makeText(context, R.string.lock_to_app_start, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showEnterPinDialog() {
        val fragment = fragmentManager.findFragmentByTag("EnterPinDialogFragment")
        Timber.w("EnterPinDialogFragment=$fragment")
        // A fragment already holding the tag means a dialog is up, so repeated triggers do not
        // stack dialogs.
        if (fragment == null) {
            EnterPinDialogFragment().show(fragmentManager, "EnterPinDialogFragment")
        }
    }

    internal fun hideEnterPinDialog() {
        (fragmentManager.findFragmentByTag("EnterPinDialogFragment") as? DialogFragment)
            ?.dismissAllowingStateLoss()
    }
}
