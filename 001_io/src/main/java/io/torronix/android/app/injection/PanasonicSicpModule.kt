/*
 * Builds a SICP stack in three linked steps. The Clock feeds the Connector, the Connector feeds
 * the SicpClient, and the client feeds PanasonicSicp, so each provider depends on the binding
 * produced before it.
 */
package io.torronix.android.app.injection

import androidx.annotation.RestrictTo
import dagger.Module
import dagger.Provides
import io.torronix.sicp.Clock
import io.torronix.sicp.Connector
import io.torronix.sicp.SicpClient
import io.torronix.sicp.socket.EndpointSemaphore
import io.torronix.sicp.socket.SocketConnector
import io.torronix.vendor.panasonic.sicp.PanasonicSicp
import io.torronix.vendor.panasonic.sicp.client.Credentials
import io.torronix.vendor.panasonic.sicp.client.PanasonicCommunicator
import java.util.concurrent.TimeUnit
import javax.net.SocketFactory

@Module
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal object PanasonicSicpModule {

    @Provides
    fun provideConnector(clock: Clock): Connector {
        // The semaphore takes the injected Clock and a 100 ms duration, and the connector opens
        // its sockets from the platform default SocketFactory.
        return SocketConnector(
            SocketFactory.getDefault(),
            // Panasonic can accept only single socket at once - make sure of that
            EndpointSemaphore.Single(clock, 100, TimeUnit.MILLISECONDS),
        )
    }

    @Provides
    fun providePanasonicSicpClient(
        connector: Connector,
    ): SicpClient {
        // The communicator gets its Credentials from a lambda rather than a stored value, and the
        // client pairs that communicator with the connector above.
        return SicpClient.Builder()
            .communicator(PanasonicCommunicator { Credentials("admin1", "panasonic") })
            .connector(connector)
            .build()
    }

    @Provides
    fun providePanasonicSicp(
        client: SicpClient,
    ): PanasonicSicp {
        return PanasonicSicp.Builder()
            .client(client)
            .build()
    }

}
