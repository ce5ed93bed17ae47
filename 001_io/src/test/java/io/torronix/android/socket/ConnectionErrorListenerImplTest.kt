package io.torronix.android.socket

import io.torronix.android.os.BootInfo
import java.net.UnknownHostException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sos.control.ethernet.ipconfig.IpAssignment
import sos.control.ethernet.manager.EthernetManager
import sos.platform.socket.handler.ConnectionError

/** C44: the socket config fetch failing while the Ethernet cable is in. */
@RunWith(RobolectricTestRunner::class)
class ConnectionErrorListenerImplTest {

    /** The device's Ethernet adapter, cable in, with the given addressing. */
    private class Ethernet(private val assignment: IpAssignment) : EthernetManager {
        var restarts = 0
        override fun isAvailable() = true
        override fun hasCarrier() = true
        override fun isEnabled() = true
        override fun getIpAssignment() = assignment
        override suspend fun restart() { restarts++ }
    }

    private fun failFourTimes(ethernet: Ethernet) = ethernet.also { ethernet ->
        val listener = ConnectionErrorListenerImpl(ethernet, null)
        repeat(4) { listener.onConnectionError(ConnectionError(UnknownHostException("platform"))) }
    }

    @Test
    fun `DHCP Ethernet restarts on every second failure, static addressing never`() {
        BootInfo.notifyBootCompleted()

        assertEquals(2, failFourTimes(Ethernet(IpAssignment.Dhcp)).restarts)
        assertEquals(0, failFourTimes(Ethernet(IpAssignment.Static)).restarts)
    }
}
