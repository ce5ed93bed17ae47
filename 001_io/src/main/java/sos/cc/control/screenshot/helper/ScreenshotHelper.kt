package sos.cc.control.screenshot.helper

import okhttp3.HttpUrl
import sos.control.screenshot.Screenshooter
import sos.control.screenshot.upload.ScreenshotUploaderImpl
import sos.extra.compress.image.android.AndroidImageCompressor

/** Takes a screenshot through the first capable route, shrinks it to [maxWidth] and uploads it. */
class ScreenshotHelper(
    private val screenshooter: Screenshooter,
    private val compressor: AndroidImageCompressor,
    private val uploader: ScreenshotUploaderImpl,
    private val lock: Lock,
    private val maxWidth: Int,
) {

    /** Guards against screenshots taken at once; [acquire] may throw [TooManyRequestsException]. */
    interface Lock {
        fun acquire()

        fun release()
    }

    interface Factory {
        fun create(screenshotLock: Lock, maxWidth: Int): ScreenshotHelper
    }

    /** Returns the URL of the uploaded image; [baseUrl] overrides the environment's upload URL. */
    suspend fun takeAndUploadScreenshot(baseUrl: HttpUrl?): HttpUrl {
        lock.acquire()
        try {
            val image = screenshooter.streamScreenshot().use { compressor.compress(it, maxWidth) }
            return uploader.upload(image, baseUrl)
        } finally {
            lock.release()
        }
    }
}
