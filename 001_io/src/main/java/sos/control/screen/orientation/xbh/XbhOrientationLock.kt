/*
 * Locks orientation by writing a rotation label to the persist.sys.screenorientation system
 * property and then having the XBH middleware run a root window-manager command. Reading works the
 * other way: display rotations from DisplayCallbacks pass through the same MAP labels and back to
 * an Orientation, and repeats are dropped. Because both directions share MAP, the per-model swap
 * of labels 1 and 3 applies consistently to writing and reading. Unlocking pins landscape.
 */
package sos.control.screen.orientation.xbh

import android.hardware.display.DisplayManager
import android.os.Build
import android.util.SparseArray
import io.torronix.vendor.xbh.middleware.MiddlewareManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import sos.control.screen.orientation.Orientation
import sos.control.screen.orientation.OrientationLock
import sos.control.screen.orientation.android.DisplayCallbacks
import sos.extra.sysprops.SystemProperties

class XbhOrientationLock(
    private val sysprops: SystemProperties,
    private val xbh: MiddlewareManager,
    displays: DisplayManager,
) : OrientationLock {

    /**
     * Middleware calls are moved onto this dispatcher because they block while waiting for a
     * connection.
     */
    private var coroutineContext: CoroutineContext = Dispatchers.IO
    private val displayCallbacks = DisplayCallbacks(displays)

    override suspend fun unlock() {
        lock(Orientation.Locked.Landscape)
    }

    override suspend fun lock(orientation: Orientation.Locked) {
        val rotation = orientationToRotation(orientation)
        // Only Locked values reach this point, so rotation is always between 0 and 3 and always
        // has a label.
        val rotationString = MAP[rotation]
        // The label is persisted before the update is triggered, so the command runs after the new
        // value is stored.
        persistOrientation(rotationString)
        triggerOrientationUpdate()
    }

    private fun orientationToRotation(orientation: Orientation): Int {
        return when (orientation) {
            Orientation.Locked.Landscape, Orientation.Locked.LandscapePrimary -> 0
            // LandscapeSecondary is 2, which maps to "seascape".
            Orientation.Locked.LandscapeSecondary -> 2
            Orientation.Locked.Portrait, Orientation.Locked.PortraitPrimary -> 1
            Orientation.Locked.PortraitSecondary -> 3
            Orientation.Unlocked -> -1
        }
    }

    private suspend fun persistOrientation(rotationString: String) {
        sysprops.set("persist.sys.screenorientation", rotationString)
    }

    private suspend fun triggerOrientationUpdate() {
        withContext(coroutineContext) {
            // Waits for the middleware connection with a timeout of 2000 before sending the
            // command with root.
            xbh.waitForConnection(2000)
            xbh.executeCommandWithRoot("wm update-oritation")
        }
    }

    override fun orientation(): Flow<Orientation> {
        return displayCallbacks.primaryDisplayRotationFlow()
            .map { rotation ->
                val rotationString = MAP[rotation]
                // On an SL7502K, rotation 1 reads as "portrait" and gives PortraitPrimary. On
                // other models it reads as "upsideDown" and gives PortraitSecondary.
                rotationStringToOrientation(rotationString)
            }
            .distinctUntilChanged()
    }

    /**
     * Inverts the MAP labels. Any label it does not recognise yields Unlocked.
     */
    internal fun rotationStringToOrientation(rotationString: String): Orientation {
        return when (rotationString) {
            "landscape" -> Orientation.Locked.LandscapePrimary
            "portrait" -> Orientation.Locked.PortraitPrimary
            "upsideDown" -> Orientation.Locked.PortraitSecondary
            "seascape" -> Orientation.Locked.LandscapeSecondary
            else -> Orientation.Unlocked
        }
    }

    /**
     * MAP is built once, when the companion is initialised, using the device's Build.MODEL.
     */
    private companion object {
        /** @see android.view.Surface */
        @Deprecated("Contains model-specific rotation labels")
        internal val MAP = SparseArray<String>().apply {
            put(0, "landscape")
            put(2, "seascape")
            (
                if (Build.MODEL in listOf("SL7502K", "SL8502K", "SL9802K")) // On these models, labels of rotation 1 and 3 are swapped
                    Pair("portrait", "upsideDown")
                else
                    Pair("upsideDown", "portrait")
                ).let { (rotation1, rotation3) ->
                put(1, rotation1)
                put(3, rotation3)
            }
        }
    }
}
