package sos.control.screenshot.a11y

import android.accessibilityservice.AccessibilityService
import android.graphics.Bitmap
import android.os.Build
import android.view.Display
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import sos.a11y.manager.SosAccessibilityManager
import sos.a11y.manager.SosAccessibilityService
import sos.control.screenshot.android.BaseAndroidScreenshooter

/** Screenshots through this app's running accessibility service (API 30+). */
class A11yScreenshooter(private val manager: SosAccessibilityManager) : BaseAndroidScreenshooter() {

    override suspend fun canTakeScreenshot() = Build.VERSION.SDK_INT >= 30 && manager.isConnected()

    override suspend fun takeScreenshot(): Bitmap {
        val service = checkNotNull(SosAccessibilityService.instance) { "Accessibility service is not running." }
        return suspendCancellableCoroutine { cont ->
            service.takeScreenshot(Display.DEFAULT_DISPLAY, service.mainExecutor, object : AccessibilityService.TakeScreenshotCallback {
                override fun onSuccess(screenshot: AccessibilityService.ScreenshotResult) {
                    val buffer = screenshot.hardwareBuffer
                    val bitmap = Bitmap.wrapHardwareBuffer(buffer, screenshot.colorSpace)?.copy(Bitmap.Config.ARGB_8888, false)
                    buffer.close()
                    if (bitmap != null) cont.resume(bitmap)
                    else cont.resumeWithException(IllegalStateException("Accessibility screenshot has no bitmap."))
                }

                override fun onFailure(errorCode: Int) {
                    cont.resumeWithException(IllegalStateException("Accessibility screenshot failed with code $errorCode."))
                }
            })
        }
    }
}
