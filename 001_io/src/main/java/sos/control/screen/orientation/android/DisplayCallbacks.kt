package sos.control.screen.orientation.android

import android.hardware.display.DisplayManager
import android.os.Handler
import android.os.Looper
import android.view.Display
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Display changes as flows, from DisplayManager's listener.
 */
class DisplayCallbacks(private val displays: DisplayManager) {

    /**
     * Emits once at the start and again whenever a display is added, removed or changed; changes
     * that come faster than the collector merge into one.
     */
    fun changeFlow(): Flow<Unit> = callbackFlow {
        val listener = object : DisplayManager.DisplayListener {
            override fun onDisplayAdded(displayId: Int) {
                trySend(Unit)
            }

            override fun onDisplayRemoved(displayId: Int) {
                trySend(Unit)
            }

            override fun onDisplayChanged(displayId: Int) {
                trySend(Unit)
            }
        }
        // The main looper delivers the callbacks, as the collecting thread may have none.
        displays.registerDisplayListener(listener, Handler(Looper.getMainLooper()))
        trySend(Unit)
        awaitClose { displays.unregisterDisplayListener(listener) }
    }.conflate()

    /**
     * The Surface rotation (0 to 3) of the default display, then each change of it.
     */
    fun primaryDisplayRotationFlow(): Flow<Int> = changeFlow()
        .map { displays.getDisplay(Display.DEFAULT_DISPLAY).rotation }
        .distinctUntilChanged()
}
