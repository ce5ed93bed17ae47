/*
 * Captures the default display as a Bitmap using a MediaProjection that the user grants through a
 * screen-capture activity result. takeScreenshot waits for the projection service flow to report
 * started, acquires a projection, and mirrors the display into an ImageReader through a virtual
 * display. It then waits on the main looper for the first frame, copies that frame into a bitmap
 * on `dispatcher`, and releases the display, the reader and the projection. canTakeScreenshot
 * accepts either the media projection app op or the capture-video-output permission.
 */
package sos.control.screenshot.android

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Binder
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display

import androidx.core.graphics.createBitmap

import kotlin.coroutines.resume

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import sos.control.screenshot.android.mediaprojection.MediaProjectionServiceManager
import sos.extra.activity.trampoline.awaitActivityResult
import sos.extra.android.hidden.app.AppOpsManagerH
import sos.extra.android.permission.PermissionX

import timber.log.Timber

class MediaProjectionScreenshooter constructor(
    private val context: Context,
    private val appOps: AppOpsManager,
    private val mediaProjections: MediaProjectionManager,
    private val displays: DisplayManager,
    private val notificationId: Int,
    private val notificationChannel: String
) : BaseAndroidScreenshooter() {

    fun interface Factory {
        fun create(notificationId: Int, notificationChannel: String): MediaProjectionScreenshooter
    }

    /**
     * Built from the notification id and channel given to the constructor; its startedFlow gates
     * every call to takeScreenshot.
     */
    private val notifications = MediaProjectionServiceManager.create(
        context = context,
        notificationId = notificationId,
        notificationChannel = notificationChannel
    )

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Re-evaluated on each read, with no caching. Any throwable from the hidden app-op check is
     * logged at WARN and treated as not allowed, so canTakeScreenshot then relies only on the
     * permission check.
     */
    private val isAppOpAllowed get() = kotlin.run {
        try {
            val result = AppOpsManagerH.unsafeCheckOpNoThrowCompat(
                appOps,
                "android:project_media",
                Binder.getCallingUid(),
                context.packageName
            )
            val isAllowed = result == AppOpsManager.MODE_ALLOWED
            isAllowed
        } catch (e: Throwable) {
            if (Timber.isLoggable(Log.WARN, null)) {
                Timber.log(Log.WARN, null, e, null)
            }
            false
        }
    }

    @SuppressLint("Recycle")
    private suspend fun acquireMediaProjection(): MediaProjection {
        val intent = mediaProjections.createScreenCaptureIntent()
        // Suspends until the consent activity returns; a cancelled dialog yields a result code
        // other than RESULT_OK.
        val result = context.awaitActivityResult(intent)
        val resultCode = result.component1()
        val resultData = result.component2()
        // A refused consent, missing result data and a null projection all end in the same
        // IllegalStateException.
        if (resultCode != Activity.RESULT_OK || resultData == null) {
            error("Failed to acquire MediaProjection.")
        }
        val projection = mediaProjections.getMediaProjection(resultCode, resultData)
        return projection ?: error("Failed to acquire MediaProjection.")
    }

    override suspend fun canTakeScreenshot(): Boolean {
        return isAppOpAllowed ||
                PermissionX.hasCallingOrSelfPermission(context, "android.permission.CAPTURE_VIDEO_OUTPUT")
    }

    override suspend fun takeScreenshot(): Bitmap {
        // false emissions are skipped, and take(1) makes the capture run exactly once, on the
        // first true.
        return notifications.startedFlow()
            // Wait until the projection service is started.
            .filter { it }
            .take(1)
            .map {
                val projection = acquireMediaProjection()
                try {
                    takeScreenshot(projection)
                } finally {
                    // A new projection is acquired for each screenshot and stopped here, even when
                    // the capture throws or is cancelled.
                    projection.stop()
                }
            }
            .first()
    }

    private suspend fun takeScreenshot(projection: MediaProjection): Bitmap {
        val defaultDisplay = displays.getDisplay(Display.DEFAULT_DISPLAY)
        val metrics = DisplayMetrics()
        defaultDisplay.getRealMetrics(metrics)
        val (width, height, densityDpi) = metrics
        // RGBA_8888 gives 4 bytes per pixel, which matches the byte layout that
        // copyPixelsFromBuffer expects for the bitmap created below.
        val reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2)
        val display = projection.createVirtualDisplay(
            "MediaProjectionScreenshooter",
            width,
            height,
            densityDpi,
            virtualDisplayFlags(),
            reader.surface,
            null,
            null
        )
        try {
            // Suspends until the first frame arrives. The listener removes itself before resuming
            // so that later frames cannot resume the continuation twice, and cancellation also
            // clears it.
            suspendCancellableCoroutine<Unit> { cont ->
                reader.setOnImageAvailableListener(object : ImageReader.OnImageAvailableListener {
                    override fun onImageAvailable(reader: ImageReader) {
                        reader.setOnImageAvailableListener(null, null)
                        cont.resume(Unit)
                    }
                }, mainHandler)
                cont.invokeOnCancellation {
                    reader.setOnImageAvailableListener(null, null)
                }
            }
            return withContext(dispatcher) {
                // acquireLatestImage returns null when no frame is queued, which checkNotNull
                // turns into an exception.
                val image = checkNotNull(reader.acquireLatestImage())
                image.use {
                    val plane = image.planes[0]
                    // Rows may be padded, so the bitmap is widened to hold the whole buffer.
                    val planeRowPadding = plane.rowStride - (plane.pixelStride * width)
                    // For example, with width 1080, pixelStride 4 and rowStride 4352, the padding
                    // is 32 bytes, or 8 pixels, so the bitmap is 1088 wide. The padding columns
                    // remain at the right edge of the result.
                    val width = (width + planeRowPadding / plane.pixelStride)
                    createBitmap(width, height).apply {
                        copyPixelsFromBuffer(plane.buffer)
                    }
                }
            }
        } finally {
            // Runs on every exit path: the virtual display is released first so it stops drawing
            // into the reader's surface before that surface is closed.
            display.release()
            reader.close()
        }
    }

    /**
     * These component operators let the DisplayMetrics destructuring above read width, height and
     * density in that order.
     */
    private operator fun DisplayMetrics.component1(): Int = widthPixels

    private operator fun DisplayMetrics.component2(): Int = heightPixels

    private operator fun DisplayMetrics.component3(): Int = densityDpi

    /**
     * The only flag passed to createVirtualDisplay is the presentation flag.
     */
    private fun virtualDisplayFlags(): Int {
        return DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION
    }
}
