package sos.cc.notifier.screenshot

import okhttp3.HttpUrl

/** Takes a screenshot, uploads it under [url] (null: the environment's upload URL) and reports it. */
interface ScreenshotNotifier {
    suspend fun notifyScreenshot(url: HttpUrl?)
}
