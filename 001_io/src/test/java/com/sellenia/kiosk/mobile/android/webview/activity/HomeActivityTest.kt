package com.sellenia.kiosk.mobile.android.webview.activity

import android.content.Intent
import android.os.Looper
import com.sellenia.kiosk.mobile.android.core.common.ProcessApplication
import io.torronix.display.theatre.TheatreActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeActivityTest.HomeProcess::class)
class HomeActivityTest {

    /** The :home process, whose graph injects the home screens. */
    class HomeProcess : ProcessApplication(":home")

    @Test
    fun `HOME hands on to the theatre once the device is ready`() {
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(home).nextStartedActivity
        assertEquals(TheatreActivity::class.java.name, next.component!!.className)
        assertEquals("io.torronix.action.DEVICE_READY", next.action)
        assertEquals(RuntimeEnvironment.getApplication().packageName, next.`package`)
    }
}
