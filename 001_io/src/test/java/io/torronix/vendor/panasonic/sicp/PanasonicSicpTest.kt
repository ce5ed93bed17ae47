package io.torronix.vendor.panasonic.sicp

import display.PanasonicDisplay
import io.torronix.android.app.injection.PanasonicSicpModule
import io.torronix.sicp.Clock
import io.torronix.vendor.panasonic.sicp.command.GetBacklight
import io.torronix.vendor.panasonic.sicp.command.PowerOff
import io.torronix.vendor.panasonic.sicp.command.SetBacklight
import io.torronix.vendor.panasonic.sicp.report.BacklightReport
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class PanasonicSicpTest {

    private var display: PanasonicDisplay? = null

    @After
    fun closeDisplay() {
        display?.close()
    }

    /** As PanasonicSicpModule joins it, on the display's own port, localhost:1024. */
    private fun sicp() = PanasonicSicpModule.providePanasonicSicp(
        PanasonicSicpModule.providePanasonicSicpClient(PanasonicSicpModule.provideConnector(Clock.SYSTEM))
    )

    @Test
    fun `the challenge is answered and a set backlight is framed STX ETX CR and reads back`() = runBlocking {
        val display = PanasonicDisplay().also { display = it }
        val sicp = sicp()
        sicp.execute(SetBacklight(7)).throwIfFailure("set backlight")
        val report = GetBacklight.parseReport(sicp.execute(GetBacklight))

        val request = display.received.first().utf8()
        assertTrue(request.matches(Regex("[0-9a-f]{32}\u0002VPC:BLT007\u0003\r")))
        assertEquals("007", display.state["backlight"])
        assertEquals(BacklightReport(7), report)
    }

    @Test
    fun `a display with another password refuses the command and it is raised`() = runBlocking {
        val display = PanasonicDisplay(password = "other").also { display = it }

        val reply = sicp().execute(PowerOff)

        assertFalse(reply.isSuccess)
        assertThrows(RuntimeException::class.java) { reply.throwIfFailure("power off") }
        assertEquals("1", display.state["power"])
    }

    @Test
    fun `values out of range are refused before anything is sent`() {
        assertThrows(IllegalArgumentException::class.java) { SetBacklight(101) }
    }
}
