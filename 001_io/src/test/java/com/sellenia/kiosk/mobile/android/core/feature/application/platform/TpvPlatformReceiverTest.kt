package com.sellenia.kiosk.mobile.android.core.feature.application.platform

import android.content.Intent
import android.os.Looper
import com.sellenia.kiosk.mobile.android.webview.activity.HomeActivityTest
import com.sellenia.kiosk.mobile.android.webview.activity.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeActivityTest.HomeProcess::class)
class TpvPlatformReceiverTest {

    @Test
    fun `a source change with the kiosk off top brings the kiosk back`() {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(TpvPlatformReceiver.ACTION_CHANGE_SOURCE))
        repeat(20) { if (shadowOf(app).peekNextStartedActivity() == null) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }

        assertEquals(LauncherActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
