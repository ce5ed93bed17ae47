/*
 * Hides and shows the system bars of one window. Before API 20 it uses legacy visibility flags,
 * and from API 20 on it uses the insets controller. When policy control is available, onCreate
 * records whether persistent immersive mode is already confirmed for this package and starts
 * watching the policy setting. The first time confirmation appears, the bars are shown and then
 * hidden again on the handler. onCreate and onDestroy must be called in pairs so the observer
 * registered by one is removed by the other.
 */
package io.torronix.display.theatre.misc

import android.annotation.TargetApi
import android.content.ContentResolver
import android.database.ContentObserver
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.Window
import androidx.annotation.RequiresApi
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import io.torronix.feature.cosu.domain.ImmersiveModeController
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import kotlin.LazyThreadSafetyMode

class ImmersiveMode(
        private val window: Window,
        private val contentResolver: ContentResolver,
        private val controller: ImmersiveModeController,
        private val packageName: String,
        private val handler: Handler
) {
    /**
     * Set by onCreate and by the observer. While it is true, the observer ignores further changes.
     */
    private var immersivePreconfirmedByPolicy = false

    /**
     * Construction throws here if the window yields no controller.
     */
    private val insetsController = WindowCompat.getInsetsController(window, window.decorView)!!

    /**
     * Created on first use in onCreate. onDestroy unregisters this same instance.
     */
    private val immersiveObserver by lazy(LazyThreadSafetyMode.NONE) {
        object : ContentObserver(handler) {
            @RequiresApi(19)
            override fun onChange(selfChange: Boolean) {
                // Acts only on the first change that finds the mode confirmed.
                if (!immersivePreconfirmedByPolicy && hasPersistentImmersiveMode()) {
                    immersivePreconfirmedByPolicy = true
                    if (Timber.isLoggable(Log.WARN, null)) {
                        Timber.log(Log.WARN, null, null, "Immersive mode just confirmed.")
                    }
                    disable()
                    // The bars are shown now and hidden again in a later handler message, after
                    // this callback has returned.
                    this@ImmersiveMode.handler.post(::enable)
                }
            }
        }
    }

    internal fun disable() { // Re-enabled automatically when need arises.
        // Below API 20 this clears all legacy flags. From API 20 on, content fits inside the bars
        // again and the bars are shown.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, true)
            @Suppress("DEPRECATION")
            insetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_TOUCH
            insetsController.show(WindowInsetsCompat.Type.systemBars())
        }
    }

    /**
     * Lays content out behind the system bars and hides them. A swipe reveals them briefly, and
     * the legacy path gets the same effect with the sticky immersive flag.
     */
    fun enable() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            insetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            insetsController.hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    fun onCreate() {
        if (ImmersiveModeController.HAS_POLICY_CONTROL) {
            // The state is read before registering, so a confirmation already in place does not
            // start the show-and-hide cycle.
            immersivePreconfirmedByPolicy = hasPersistentImmersiveMode()
            contentResolver.registerContentObserver(
                ImmersiveModeController.POLICY_CONTROL_URI,
                false, immersiveObserver
            )
        }
    }

    /**
     * Blocks the calling thread until the suspend check finishes. It is called from onCreate and
     * from the observer on the handler's thread.
     */
    @TargetApi(19)
    internal fun hasPersistentImmersiveMode() = runBlocking { controller.hasPersistentImmersiveMode(packageName) }

    fun onDestroy() {
        if (ImmersiveModeController.HAS_POLICY_CONTROL) {
            contentResolver.unregisterContentObserver(immersiveObserver)
        }
    }
}
