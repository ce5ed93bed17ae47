package sos.control.led

import android.graphics.Color
import display.PhilipsSicpDisplay
import io.torronix.android.app.injection.BaseSicpModule
import io.torronix.android.app.injection.LedModule_LedControllerFactory
import io.torronix.android.app.injection.PhilipsSicpModule
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okio.ByteString.Companion.decodeHex
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import sos.control.led.philips.PhilipsLedController

@RunWith(RobolectricTestRunner::class)
class LedControllersTest {

    private val display = PhilipsSicpDisplay()

    @After
    fun closeDisplay() = display.close()

    /** As PhilipsSicpModule joins it, with the port set to the stand-in's, once the device is 30 s up. */
    private fun philipsSicp() = run {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30))
        val client = PhilipsSicpModule.providePhilipsSicpClient(PhilipsSicpModule.provideConnector(BaseSicpModule.provideClock()))
        PhilipsSicpModule.providePhilipsSicp(client, display.port)
    }

    @Test
    fun `a Philips tablet's LED strip takes a colour over SICP and the reset turns it off`() = runBlocking {
        val led = PhilipsLedController(philipsSicp())

        led.setLedColor(0xFF112233.toInt())
        assertEquals("01112233".decodeHex(), display.state[0xF4])

        // as deprovisioning resets it
        led.setControllerEnabled(true)
        led.setLedColor(Color.TRANSPARENT)
        assertEquals("00000000".decodeHex(), display.state[0xF4])
    }

    @Test
    fun `a device without a front LED gets a controller that can set none`() = runBlocking {
        assertFalse(LedModule_LedControllerFactory.LedController(vendor(), vendor(), vendor()).canSetLedColor())
    }

    private fun <T> vendor() = Provider<T> { error("not this device") }
}
