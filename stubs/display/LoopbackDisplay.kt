// Stand-in base for the control ports of signage displays (devices, not rebuilt): a TCP server on
// this machine's loopback that answers each connection with [serve], one connection at a time.
// The subclasses in this folder speak the protocols the kiosk's display clients speak.
package display

import java.io.Closeable
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.Collections
import kotlin.concurrent.thread
import okio.BufferedSink
import okio.BufferedSource
import okio.ByteString
import okio.buffer
import okio.sink
import okio.source

abstract class LoopbackDisplay(port: Int) : Closeable {

    private val server = ServerSocket().apply {
        reuseAddress = true
        bind(InetSocketAddress(InetAddress.getLoopbackAddress(), port))
    }

    /** The port the display listens on: the one asked for, or a free one for 0. */
    val port: Int get() = server.localPort

    /** Every request as it arrived, framing included. */
    val received: MutableList<ByteString> = Collections.synchronizedList(mutableListOf())

    private var listener: Thread? = null

    /** Starts answering; each subclass calls it once its own state is set up. */
    protected fun listen() {
        listener = thread(isDaemon = true, name = javaClass.simpleName) {
            while (true) {
                val socket = try {
                    server.accept()
                } catch (e: IOException) {
                    break // closed
                }
                try {
                    socket.use { serve(it.source().buffer(), it.sink().buffer()) }
                } catch (e: IOException) {
                    // the client hung up
                }
            }
        }
    }

    /** Answers the requests of one connection until the client closes it. */
    protected abstract fun serve(source: BufferedSource, sink: BufferedSink)

    /** Stops listening; the port is free once the listener has let go of it. */
    override fun close() {
        server.close()
        listener?.join(5000)
    }
}
