/*
 * Takes a screenshot and uploads it through ScreenshotHelper, then reports the uploaded URL with
 * the device UID through a SaveTakenScreenshot action. An unsupported or throttled attempt ends
 * quietly.
 */
package sos.cc.notifier.screenshot

import javax.inject.Inject
import okhttp3.HttpUrl
import sos.cc.action.device.screenshot.SaveTakenScreenshot
import sos.cc.control.screenshot.helper.ScreenshotHelper
import sos.cc.control.screenshot.helper.TooManyRequestsException
import sos.identity.IdentityManager
import timber.log.Timber

internal class ScreenshotNotifierImpl @Inject constructor(
    private val helper: ScreenshotHelper,
    private val identities: IdentityManager,
    private val reportActionFactory: SaveTakenScreenshot.Factory
) : ScreenshotNotifier {

    override suspend fun notifyScreenshot(url: HttpUrl?) {
        try {
            val uid = identities.deviceUid
            val uploadedScreenshotUrl = helper.takeAndUploadScreenshot(url)
            val action = reportActionFactory.create(uid, uploadedScreenshotUrl)
            action.perform()
        } catch (e: UnsupportedOperationException) {
            Timber.e(e.message ?: e.toString())
        } catch (e: TooManyRequestsException) {
            // Discard silently.
        }
    }
}
