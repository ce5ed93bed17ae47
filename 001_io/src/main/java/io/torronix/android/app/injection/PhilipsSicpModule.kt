/*
 * Builds a SICP stack that talks to localhost on the qualified port 5000. The Connector wraps a
 * single-socket SocketConnector in a gate that makes early connections wait until 30 s of uptime,
 * except on models matching isPhilipsTabletModel10Any. The SicpClient adds a 5000 ms connect
 * timeout, and PhilipsSicp ties the client and the address together.
 */
package io.torronix.android.app.injection

import android.os.SystemClock
import androidx.annotation.RestrictTo
import dagger.Module
import dagger.Provides
import io.torronix.android.common.device.isPhilipsTabletModel10Any
import io.torronix.sicp.Clock
import io.torronix.sicp.Connector
import io.torronix.sicp.SicpClient
import io.torronix.sicp.connection.Connection
import io.torronix.sicp.socket.EndpointSemaphore
import io.torronix.sicp.socket.SocketConnector
import io.torronix.vendor.philips.sicp.PhilipsSicp
import io.torronix.vendor.philips.sicp.client.PhilipsCommunicator
import java.util.concurrent.TimeUnit
import javax.net.SocketFactory
import timber.log.Timber

@Module
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object PhilipsSicpModule {

    @Provides
    fun provideConnector(
        clock: Clock,
    ): Connector {
        // Philips can accept only single socket at once - make sure of that
        val connector = SocketConnector(
            SocketFactory.getDefault(),
            EndpointSemaphore.Single(clock, 100, TimeUnit.MILLISECONDS),
        )
        return object : Connector {
            // This is true on every model except those matching isPhilipsTabletModel10Any. Once
            // cleared it stays false, so later calls skip the uptime check.
            private var mayDelay = !isPhilipsTabletModel10Any()
            override fun newConnection(): Connection {
                // Hold connections back until 30 s after boot.
                if (mayDelay) {
                    // elapsedRealtime counts milliseconds since boot. At 12,000 ms of uptime the
                    // wait is 18,000 ms, and the calling thread sleeps that long before it
                    // connects.
                    val wait = 30_000 - SystemClock.elapsedRealtime()
                    if (wait > 0) {
                        Timber.d("Wait $wait ms before using Philips SICP.")
                        Thread.sleep(wait)
                    } else {
                        // The flag is only cleared by a call that finds the window already past. A
                        // call that slept leaves it set, and the next call computes a non-positive
                        // wait and clears it.
                        mayDelay = false
                    }
                }
                return connector.newConnection()
            }
        }
    }

    @Provides
    fun providePhilipsSicpClient(
        connector: Connector,
    ): SicpClient {
        return SicpClient.Builder()
            .communicator(PhilipsCommunicator(logEvent = true))
            .connector(connector)
            .connectTimeout(5000, TimeUnit.MILLISECONDS)
            .build()
    }

    @PhilipsSicpPort
    @Provides
    fun PhilipsSicpPort() = 5000

    @Provides
    fun providePhilipsSicp(
        client: SicpClient,
        @PhilipsSicpPort
        port: Int,
    ): PhilipsSicp {
        return PhilipsSicp.Builder()
            .client(client)
            .address("localhost", port)
            .build()
    }


}
