/*
 * Keeps an activity in step with the screen orientation. `launch` seeds the orientation state from
 * the current configuration, then picks one of three strategies. When `isBenqSl2k()` is true or
 * fake rotation is enabled, it recreates the activity on each later orientation-lock change.
 * Otherwise it copies the lock into the activity's requested orientation, and a debounced watcher
 * recreates the activity when a new configuration orientation matches a fixed request. All
 * collectors run under the returned job.
 */
package io.torronix.display.theatre.misc

import android.app.Activity
import android.content.res.Configuration
import androidx.core.app.ActivityCompat
import io.torronix.android.common.device.isBenqSl2k
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import sos.control.screen.orientation.OrientationLock
import sos.control.screen.orientation.legacy.toOldOrientation
import sos.control.screen.rotation.fake.FakeRotation
import timber.log.Timber

internal class ActivitySize(
    private val delegate: Delegate,
    private val fakeRotation: FakeRotation,
    private val orientationLock: OrientationLock,
) {

    /**
     * The activity is reached only through this interface: reading configuration, reading and
     * writing the requested orientation, and recreating.
     */
    interface Delegate {

        fun getConfiguration(): Configuration

        var requestedOrientation: Int

        fun recreate()

        companion object {

            fun fromActivity(activity: Activity): Delegate = ActivityDelegate(activity)
        }
    }

    private class ActivityDelegate(private val activity: Activity) : Delegate {

        override fun recreate() {
            ActivityCompat.recreate(activity)
        }

        override var requestedOrientation: Int
            get() = activity.requestedOrientation
            set(value) {
                activity.requestedOrientation = value
            }

        override fun getConfiguration(): Configuration = activity.resources.configuration
    }

    private val logger = Timber.tagged("ActivitySize2")

    /**
     * Shared state fed by onConfigurationChanged and read only by the general-path handler; a
     * StateFlow ignores repeated equal values.
     */
    private val orientation: MutableStateFlow<ConfigurationOrientation> = MutableStateFlow(
        ConfigurationOrientation.UNDEFINED,
    )

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun CoroutineScope.launchRequestedOrientationHandler() {
        // Debounce keeps only values that stay unchanged for 300 ms, and scan pairs each value
        // with the one before it, starting from (UNDEFINED, UNDEFINED). dropWhile tests the first
        // element of each pair and, once a pair passes, never drops again. Trace: (UNDEFINED,
        // UNDEFINED) and (UNDEFINED, PORTRAIT) are dropped, then (PORTRAIT, LANDSCAPE) passes.
        orientation
            .debounce(300)
            .scan(ConfigurationOrientation.UNDEFINED to ConfigurationOrientation.UNDEFINED) { prev, current -> prev.second to current }
            .dropWhile { orientations ->
                val (current) = orientations
                current == ConfigurationOrientation.UNDEFINED
            }
            .transform { orientations ->
                val (prev, current) = orientations
                logger.d("$prev -> $current")

                val requestedOrientation = delegate.requestedOrientation
                val isFixedPortrait = isFixedOrientationPortrait(requestedOrientation)
                val isFixedLandscape = isFixedOrientationLandscape(requestedOrientation)
                logger.d("isFixedPortrait=$isFixedPortrait isFixedLandscape=$isFixedLandscape")

                val isPortrait = current == ConfigurationOrientation.PORTRAIT
                val isLandscape = current == ConfigurationOrientation.LANDSCAPE

                // Check if rotation requires recreation of activity.
                if (isFixedPortrait && isPortrait) {
                    emit(Unit)
                } else if (isFixedLandscape && isLandscape) {
                    emit(Unit)
                }
            }
            .onEach { delegate.recreate() }
            .launchIn(this)
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        orientation.value = ConfigurationOrientation.fromConfiguration(newConfig)
    }

    /**
     * Every launchIn below uses this coroutine's scope, so cancelling the returned job stops them
     * all.
     */
    fun CoroutineScope.launch(): Job = launch {
        // Seeds the state before any collector starts, so the handler's first value reflects the
        // current configuration rather than UNDEFINED.
        onConfigurationChanged(delegate.getConfiguration())

        if (isBenqSl2k()) {
            // Benq solution
            orientationLock.orientation()
                .distinctUntilChanged()
                .drop(1)
                .onEach { delegate.recreate() }
                .launchIn(this)
        } else if (fakeRotation.isEnabled) {
            // Fake rotation: recreate the activity on every later orientation lock change.
            orientationLock.orientation()
                .distinctUntilChanged()
                .drop(1)
                .onEach { delegate.recreate() }
                .launchIn(this)
        } else {
            // General solution
            // Everything should be managed by setting activity.setRequestOrientation each time orientation changes.

            launchRequestedOrientationHandler()

            // distinctUntilChanged avoids writing the same legacy screen-orientation value to the
            // activity twice in a row.
            orientationLock.orientation()
                .map {
                    it.toOldOrientation().screenOrientation
                }
                .distinctUntilChanged()
                .onEach {
                    delegate.requestedOrientation = it
                }
                .launchIn(this)
        }
    }
}
