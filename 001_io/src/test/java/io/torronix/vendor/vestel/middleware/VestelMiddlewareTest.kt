package io.torronix.vendor.vestel.middleware

import android.content.Intent
import display.VestelTesttool
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VestelMiddlewareTest {

    /** On the test tool's own port, localhost:1986, which the client always uses. */
    private val testtool = VestelTesttool()

    @After
    fun closeTesttool() = testtool.close()

    @Test
    fun `the test tool service is started and line commands reach the display`() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val vestel = MiddlewareManagerFactory.create(context)
        vestel.waitForConnection(5000)

        val started: Intent = shadowOf(context).nextStartedService
        assertEquals("com.vestel.testtoollan/.TesttoolService", started.component!!.flattenToShortString())
        assertTrue(vestel.isConnected())
        assertEquals("Backlight level: 70", vestel.sendCommand("SETBACKLIGHTLEVEL 70"))
        assertEquals(70, testtool.backlight)
        assertEquals("VST00012345", vestel.getSerialNumber())
        assertEquals(listOf("SETBACKLIGHTLEVEL 70", "GETSERIALNUMBER"), testtool.received.map { it.utf8() })
    }
}
