package sos.info.id.mbx

import java.io.IOException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import sos.id.serial.SerialNumbersFactory

class MbxSerialNumbersTest {

    /** The box's fixed sysfs file can't be pointed elsewhere; this machine has none, as a non-MBX device. */
    @Test
    fun `without the hardware-version file the serial is unreadable and reading fails cleanly`() = runBlocking<Unit> {
        val serials = SerialNumbersFactory.withTimeout(SerialNumbersFactory.safe(MbxSerialNumbers), 5.seconds)

        assertFalse(serials.canRead())
        assertThrows(IOException::class.java) { runBlocking { serials.await() } }
    }
}
