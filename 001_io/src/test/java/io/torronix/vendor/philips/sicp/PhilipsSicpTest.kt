package io.torronix.vendor.philips.sicp

import display.PhilipsSicpDisplay
import io.torronix.android.app.injection.BaseSicpModule
import io.torronix.android.app.injection.PhilipsSicpModule
import io.torronix.sicp.Clock
import io.torronix.sicp.checkDuration
import io.torronix.sicp.socket.EndpointSemaphore
import io.torronix.sicp.socket.SocketConnection
import io.torronix.vendor.philips.sicp.client.PhilipsExchangeCodec
import io.torronix.vendor.philips.sicp.command.GetPowerState
import io.torronix.vendor.philips.sicp.command.GetVolume
import io.torronix.vendor.philips.sicp.command.SetLedStrip
import io.torronix.vendor.philips.sicp.command.SetSchedule
import io.torronix.vendor.philips.sicp.command.SetVolume
import io.torronix.vendor.philips.sicp.report.PowerStateReport
import io.torronix.vendor.philips.sicp.report.VolumeReport
import java.net.ProtocolException
import java.time.Duration
import java.util.concurrent.TimeUnit
import javax.net.SocketFactory
import kotlinx.coroutines.runBlocking
import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import okio.buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import org.threeten.bp.DayOfWeek.FRIDAY
import org.threeten.bp.DayOfWeek.MONDAY
import org.threeten.bp.LocalTime

@RunWith(RobolectricTestRunner::class)
class PhilipsSicpTest {

    private val display = PhilipsSicpDisplay()

    @After
    fun closeDisplay() = display.close()

    /** As PhilipsSicpModule joins it, with the port set to the stand-in's, once the device is 30 s up. */
    private fun sicp(): PhilipsSicp {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30))
        val client = PhilipsSicpModule.providePhilipsSicpClient(PhilipsSicpModule.provideConnector(BaseSicpModule.provideClock()))
        return PhilipsSicpModule.providePhilipsSicp(client, display.port)
    }

    @Test
    fun `get power state is framed with length and checksum and its reply decoded`() = runBlocking {
        val reply = sicp().execute(GetPowerState)!!

        // length 5 (payload 3 + length + checksum), monitor 1, group 0, command 0x19, XOR checksum
        assertEquals("050100191d".decodeHex(), display.received.single())
        assertTrue(reply.isSuccess)
        assertEquals(true, (GetPowerState.parseReport(reply) as PowerStateReport).power)
    }

    @Test
    fun `a set volume reaches the display and reads back`() = runBlocking {
        val sicp = sicp()
        sicp.execute(SetVolume(speaker = 40, audio = 20))!!.throwIfFailure("set volume")
        val report = GetVolume.parseReport(sicp.execute(GetVolume)!!) as VolumeReport

        assertEquals("0701004428147e".decodeHex(), display.received.first())
        assertEquals(VolumeReport(speaker = 40, audio = 20), report)
    }

    @Test
    fun `a command the display lacks is answered not available and raised`() = runBlocking {
        display.state.remove(0xF4)

        val reply = sicp().execute(SetLedStrip.of(0xFF112233.toInt()))!!

        assertFalse(reply.isSuccess)
        assertThrows(RuntimeException::class.java) { reply.throwIfFailure("set LED strip") }
        Unit
    }

    @Test
    fun `a reply whose checksum does not match is refused`() {
        val connection = SocketConnection(SocketFactory.getDefault(), EndpointSemaphore.Single(Clock.SYSTEM, 100, TimeUnit.MILLISECONDS))
        val reply = Buffer().write("06010019021f".decodeHex()) // checksum of 06 01 00 19 02 is 1e
        val codec = PhilipsExchangeCodec(connection, reply, Buffer(), treatReadTimeoutAsNav = false)

        assertThrows(ProtocolException::class.java) { codec.createResponseBodySource().buffer().readByteString() }
    }

    @Test
    fun `schedule days are a weekly bit and one bit a day from Monday`() {
        val command = SetSchedule(3, setOf(MONDAY, FRIDAY), LocalTime.of(8, 0), LocalTime.of(22, 30), 0x0D)

        assertEquals("5a310800161e0d2300".decodeHex(), command.toByteString())
        assertTrue(command.toString().contains("days=M___F__"))
        assertThrows(IllegalArgumentException::class.java) { SetSchedule(3, emptySet(), LocalTime.NOON, null, 0x0D) }
        assertThrows(IllegalArgumentException::class.java) { SetSchedule(3, setOf(MONDAY), null, null, 0x0D) }
    }

    @Test
    fun `LED colours send their red green and blue and a transparent colour turns the strip off`() {
        assertEquals("f301ff8000".decodeHex(), SetLedStrip.of(0x80FF8000.toInt()).toByteString())
        assertEquals(ByteString.of(0xF3.toByte(), 0, 0, 0, 0), SetLedStrip.of(0x00FF8000).toByteString())
    }

    @Test
    fun `values out of range are refused before anything is sent`() {
        assertThrows(IllegalArgumentException::class.java) { SetVolume(101) }
        assertThrows(IllegalArgumentException::class.java) { checkDuration("timeout", 500, TimeUnit.MICROSECONDS) }
        assertThrows(IllegalArgumentException::class.java) { checkDuration("timeout", -1, TimeUnit.SECONDS) }
        assertEquals(2000, checkDuration("timeout", 2, TimeUnit.SECONDS))
    }
}
