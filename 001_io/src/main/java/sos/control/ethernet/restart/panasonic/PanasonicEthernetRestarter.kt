/*
 * Restarts Ethernet by writing one ASCII command to a local socket named "gateway" in the reserved
 * namespace. Each restart opens a fresh connection, writes, and closes it.
 */
package sos.control.ethernet.restart.panasonic

import android.net.LocalSocket
import android.net.LocalSocketAddress
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.control.ethernet.restart.EthernetRestarter
import timber.log.Timber
import java.io.IOException
import kotlin.text.Charsets

object PanasonicEthernetRestarter : EthernetRestarter {

    private val address = LocalSocketAddress("gateway", LocalSocketAddress.Namespace.RESERVED)
    private var dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * IO failures are logged and swallowed, so restartEthernet returns normally even when the
     * socket cannot be reached.
     */
    private suspend fun writeSocket(command: String) = withContext(dispatcher) {
        try {
            LocalSocket().use { socket ->
                socket.connect(address)
                socket.outputStream.write(command.toByteArray(Charsets.US_ASCII))
            }
        } catch (e: IOException) {
            /* The 'gateway' socket could not be reached or written to */
            Timber.e(e)
        }
    }

    /**
     * Reports true without probing the socket.
     */
    override suspend fun canRestartEthernet(): Boolean = true

    override suspend fun restartEthernet() {
        writeSocket("EDU ")
    }
}
