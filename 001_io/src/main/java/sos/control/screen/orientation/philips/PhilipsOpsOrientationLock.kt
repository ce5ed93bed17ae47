/*
 * Turns a locked orientation into a rotation number and sends it to the display over SICP as a
 * SetDisplayOrientation command. Unlocking pins landscape. Portrait values depend on
 * isPhilipsOps(): PortraitSecondary sends 3 on OPS models and 1 on other models. Failures other
 * than cancellation are only logged, so callers cannot tell whether the rotation was applied.
 */
package sos.control.screen.orientation.philips

import io.torronix.android.common.device.isPhilipsOps
import io.torronix.vendor.philips.sicp.PhilipsSicp
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import sos.control.screen.orientation.Orientation
import sos.control.screen.orientation.OrientationLock
import timber.log.Timber

class PhilipsOpsOrientationLock(
    private val sicp: PhilipsSicp,
) : OrientationLock {

    override suspend fun unlock() {
        lock(Orientation.Locked.Landscape)
    }

    override suspend fun lock(orientation: Orientation.Locked) {
        val rotation = when (orientation) {
            Orientation.Locked.Portrait, Orientation.Locked.PortraitPrimary -> portraitCw()
            Orientation.Locked.PortraitSecondary -> portraitCcw()
            // Both landscape directions send rotation 0, so LandscapeSecondary is not
            // distinguished from primary.
            Orientation.Locked.Landscape, Orientation.Locked.LandscapePrimary, Orientation.Locked.LandscapeSecondary -> landscape()
        }
        lockInRotation(rotation)
    }

    private fun landscape(): Int = 0

    // OPS models use different rotation values for portrait directions.
    private fun portraitCw(): Int = if (isPhilipsOps()) 2 else 1
    private fun portraitCcw(): Int = if (isPhilipsOps()) 3 else 1

    private suspend fun lockInRotation(rotation: Int) {
        try {
            // A null result from execute makes !! throw, and that exception is logged by the catch
            // below.
            sicp.execute(SetDisplayOrientation(rotation))!!.throwIfFailure("set display orientation $rotation")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.e(e, "Couldn't set display orientation.")
        }
    }

    override fun orientation(): Flow<Orientation> {
        throw UnsupportedOperationException()
    }
}
