package sos.control.screenshot.philips

import android.content.Context
import io.torronix.vendor.philips.rc.Feature
import io.torronix.vendor.philips.rc.PhilipsRemoteControl
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.control.screenshot.Screenshooter

/** Screenshots through the Philips remote control service. */
class PhilipsScreenshooter(
    private val remoteControl: PhilipsRemoteControl,
    private val context: Context,
) : Screenshooter {

    override suspend fun canTakeScreenshot() =
        remoteControl.isFeatureSupported(Feature.SCREENSHOT)

    override suspend fun streamScreenshot(): InputStream = withContext(Dispatchers.IO) {
        remoteControl.takeScreenshot()
    }
}
