/*
 * Wraps another screenshot notifier so each notification is cut off after timeoutMillis, and a
 * missing network is only logged instead of thrown.
 */
package io.torronix.android.control.screenshot

import java.io.IOException

import kotlinx.coroutines.withTimeout

import okhttp3.HttpUrl

import sos.cc.notifier.screenshot.ScreenshotNotifier

import timber.log.Timber

class TimeoutScreenshotNotifier(
    private val delegate: ScreenshotNotifier,
    private val timeoutMillis: Int,
) : ScreenshotNotifier
{
    override suspend fun notifyScreenshot(url: HttpUrl?)
    {
        try {
            // On expiry this cancels the delegate and throws a cancellation exception, which the
            // IOException catch below does not take.
            withTimeout(timeoutMillis.toLong()) {
                delegate.notifyScreenshot(url)
            }
        } catch (e: IOException) {
            if (e.message == "No network.") {
                Timber.w("Failed to upload screenshot. No network.")
            } else {
                throw e
            }
        }
    }
}
