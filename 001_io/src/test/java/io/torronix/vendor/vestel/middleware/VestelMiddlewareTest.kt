package io.torronix.vendor.vestel.middleware

import display.VestelTesttool
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sos.control.power.display.vestel.VestelDisplayPowerDelegate

@RunWith(RobolectricTestRunner::class)
class VestelMiddlewareTest {

    /** On the test tool's own port, localhost:1986, which the client always uses. */
    private val testtool = VestelTesttool()

    @After
    fun closeTesttool() = testtool.close()

    @Test
    fun `the test tool service is started and the screen is turned off and on by line commands`() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val vestel = MiddlewareManagerFactory.create(context)
        val power = VestelDisplayPowerDelegate(vestel)

        power.screenOff(completely = false)
        assertTrue(testtool.standby)
        assertFalse(power.isScreenOn())
        power.screenOn()

        assertEquals("com.vestel.testtoollan/.TesttoolService", shadowOf(context).nextStartedService.component!!.flattenToShortString())
        assertTrue(power.isScreenOn())
        assertEquals("VST00012345", vestel.getSerialNumber())
        assertEquals("TOF", testtool.received.first().utf8())
    }
}
