/*
 * Forwards rotation freeze and thaw and the reset of a forced display size to the hidden window
 * manager service, fetching the service afresh on each call. A remote failure becomes an unchecked
 * RuntimeException that wraps it.
 */
package sos.extra.android.hidden.view

import android.os.RemoteException
import android.view.Display.DEFAULT_DISPLAY
import android.view.IWindowManager

@Suppress("RestrictedApi")
internal object WindowManagerGlobal {

    /**
     * The !! turns a null service into a NullPointerException instead of passing null on.
     */
    private fun getService(): IWindowManager =
        android.view.WindowManagerGlobal.getWindowManagerService()!!

    fun freezeRotation(rotation: Int) {
        try {
            getService().freezeRotation(rotation, CALLER)
        } catch (e: RemoteException) {
            rethrowAsRuntimeExceptionCompat(e)
        }
    }

    fun thawRotation() {
        try {
            getService().thawRotation(CALLER)
        } catch (e: RemoteException) {
            rethrowAsRuntimeExceptionCompat(e)
        }
    }

    /**
     * With no argument, the default display's forced size is cleared.
     */
    fun clearForcedDisplaySize(displayId: Int = DEFAULT_DISPLAY) {
        try {
            getService().clearForcedDisplaySize(displayId)
        } catch (e: RemoteException) {
            rethrowAsRuntimeExceptionCompat(e)
        }
    }

    // Named to the window manager as the caller that freezes or thaws, as API 34 asks.
    private const val CALLER = "sos.extra.wm"

    // Wraps the remote failure in an unchecked exception.
    private fun rethrowAsRuntimeExceptionCompat(e: RemoteException): Nothing {
        throw RuntimeException(e)
    }
}
