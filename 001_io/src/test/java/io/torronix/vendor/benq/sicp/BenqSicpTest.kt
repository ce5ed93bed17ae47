package io.torronix.vendor.benq.sicp

import display.BenqSicpDisplay
import io.torronix.android.app.injection.BenqSicpModule
import io.torronix.sicp.Clock
import io.torronix.vendor.benq.sicp.command.GetVolume
import io.torronix.vendor.benq.sicp.command.SetPowerSave
import io.torronix.vendor.benq.sicp.command.SetTimer
import io.torronix.vendor.benq.sicp.command.SetVolume
import io.torronix.vendor.benq.sicp.report.VolumeReport
import kotlinx.coroutines.runBlocking
import okio.ByteString.Companion.decodeHex
import okio.ByteString.Companion.encodeUtf8
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.DayOfWeek.MONDAY
import org.threeten.bp.DayOfWeek.SUNDAY
import org.threeten.bp.LocalTime

class BenqSicpTest {

    /** On the display's own port, localhost:4660, which BenqSicp always uses. */
    private val display = BenqSicpDisplay()

    @After
    fun closeDisplay() = display.close()

    private fun sicp() = BenqSicpModule.provideBenqSicp(BenqSicpModule.provideBenqSicpClient(BenqSicpModule.provideConnector(Clock.SYSTEM)))

    @Test
    fun `set volume is framed as length, monitor and three digits and the display reads it back`() = runBlocking {
        val sicp = sicp()
        sicp.execute(SetVolume(45))!!.throwIfFailure("set volume")
        val reply = sicp.execute(GetVolume)!!

        assertEquals("801s5045".encodeUtf8(), display.received.first())
        assertEquals(45, display.state[BenqSicpDisplay.VOLUME])
        assertEquals(VolumeReport(45), GetVolume.parseReport(reply))
    }

    @Test
    fun `a setting the display lacks is refused and raised`() = runBlocking {
        display.state.remove(BenqSicpDisplay.POWER_SAVE)

        val reply = sicp().execute(SetPowerSave(1))!!

        assertFalse(reply.isSuccess)
        assertThrows(RuntimeException::class.java) { reply.throwIfFailure("set power save") }
        Unit
    }

    @Test
    fun `timers carry their on and off flags and Sunday as bit 0`() = runBlocking<Unit> {
        val command = SetTimer(2, setOf(MONDAY, SUNDAY), LocalTime.of(7, 30), null, 0x0D)

        assertTrue(sicp().execute(command)!!.isSuccess)
        assertArrayEquals("73e06203071e00000d0000".decodeHex().toByteArray(), command.toByteString().toByteArray())
        assertArrayEquals("6203071e00000d0000".decodeHex().toByteArray(), display.taken.getValue(0xE0))
        assertTrue(command.toString().contains("days=M_____S"))
        assertThrows(IllegalArgumentException::class.java) { SetTimer(8, setOf(MONDAY), LocalTime.NOON, null, 0) }
    }
}
