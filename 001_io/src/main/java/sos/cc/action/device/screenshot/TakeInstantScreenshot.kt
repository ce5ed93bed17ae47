/*
 * Handles the "Device.Screenshot.TakeInstantScreenshot" platform action. The Factory reads an
 * optional "baseUrl" field as an upload URL override and gets a notifier from its provider, and
 * perform passes that override to the notifier.
 */
package sos.cc.action.device.screenshot

import android.util.Log
import java.io.IOException
import javax.inject.Provider
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import sos.cc.notifier.screenshot.ScreenshotNotifier
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction
import timber.log.Timber

class TakeInstantScreenshot(
	private val notifier: ScreenshotNotifier,
	private val baseUploadUrlOverride: HttpUrl?
) : TypedAction {

	override suspend fun perform() {
		try {
			notifier.notifyScreenshot(baseUploadUrlOverride)
		} catch (e: IOException) {
			if (Timber.isLoggable(Log.WARN, null)) {
				Timber.log(Log.WARN, null, null, e.toString())
			}
		}
	}

	companion object

	class Factory(private val notifier: Provider<ScreenshotNotifier>) : TypedAction.Factory<TakeInstantScreenshot> {

		override fun create(action: PlatformAction): TakeInstantScreenshot {
			check(action.type == "Device.Screenshot.TakeInstantScreenshot") { "Unexpected action: ${action.type}" }
			// A null "baseUrl" gives a null override, while a malformed one makes toHttpUrl throw.
			return TakeInstantScreenshot(
				notifier = notifier.get(),
				baseUploadUrlOverride = action.getString("baseUrl")?.toHttpUrl()
			)
		}
	}

}
