/*
 * Wires the BenQ SICP stack as singletons. A socket Connector feeds a SicpClient that speaks
 * through BenqCommunicator, and that client backs BenqSicp, so every user shares one connection
 * path.
 */
package io.torronix.android.app.injection

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.torronix.sicp.Clock
import io.torronix.sicp.Connector
import io.torronix.sicp.SicpClient
import io.torronix.sicp.socket.EndpointSemaphore
import io.torronix.sicp.socket.SocketConnector
import io.torronix.vendor.benq.sicp.BenqSicp
import io.torronix.vendor.benq.sicp.client.BenqCommunicator
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import javax.net.SocketFactory

@InstallIn(SingletonComponent::class)
@Module
object BenqSicpModule {

	@Provides
	@Singleton
	fun provideConnector(clock: Clock): Connector {
		val socketFactory = SocketFactory.getDefault()
		// The semaphore takes the shared Clock, so its 100 millisecond timing follows
		// elapsedRealtime rather than wall-clock time.
		val endpointSemaphore = EndpointSemaphore.Single(clock, 100, TimeUnit.MILLISECONDS)
		return SocketConnector(socketFactory, endpointSemaphore)
	}

	@Provides
	@Singleton
	fun provideBenqSicpClient(
		connector: Connector,
	): SicpClient = SicpClient.Builder()
		.communicator(BenqCommunicator)
		.connector(connector)
		.build()

	@Provides
	@Singleton
	fun provideBenqSicp(client: SicpClient) = BenqSicp.Builder()
		.client(client)
		.build()

}
