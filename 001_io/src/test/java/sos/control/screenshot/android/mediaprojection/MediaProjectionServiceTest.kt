package sos.control.screenshot.android.mediaprojection

import android.app.Notification
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sos.control.screenshot.android.IMediaProjectionListener
import sos.control.screenshot.android.IMediaProjectionManager

/** A19: a registered listener starts the service in the foreground and hears that it runs. */
@RunWith(RobolectricTestRunner::class)
class MediaProjectionServiceTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `a registered listener brings the service to the foreground`() {
        // As MediaProjectionServiceManager binds it for MediaProjectionScreenshooter (id 3, channel "service").
        val intent = Intent("io.torronix.intent.action.BIND_MEDIA_PROJECTION_SERVICE")
            .setPackage(context.packageName)
            .putExtra(Notification.EXTRA_NOTIFICATION_ID, 3)
            .putExtra(Settings.EXTRA_CHANNEL_ID, "service")
        assertEquals(
            MediaProjectionService::class.java.name,
            context.packageManager.resolveService(intent, 0)?.serviceInfo?.name,
        )
        val controller = Robolectric.buildService(MediaProjectionService::class.java, intent).create()
        val manager = IMediaProjectionManager.Stub.asInterface(controller.get().onBind(intent))
        val states = mutableListOf<Boolean>()

        manager.registerListener(object : IMediaProjectionListener.Stub() {
            override fun onStart() { states += true }
            override fun onStop() { states += false }
        })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(MediaProjectionService::class.java.name, shadowOf(context).nextStartedService.component?.className)
        controller.startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(false, true), states)
        assertEquals(3, shadowOf(controller.get()).lastForegroundNotificationId)
    }
}
