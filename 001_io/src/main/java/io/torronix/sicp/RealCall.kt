/*
 * Runs one Request on the client's dispatcher through a Transmitter built from the client's
 * connector, communicator and call timeout. execute blocks reuse, starts the timeout, then opens
 * an exchange that processes the request; clone returns a fresh call.
 */
package io.torronix.sicp

import io.torronix.sicp.connection.Transmitter

import java.io.IOException

import kotlinx.coroutines.withContext

internal class RealCall private constructor(
        internal val client: SicpClient,
        internal val request: Request,
        internal val transmitter: Transmitter
) : Call {

    private var executed = false

    companion object {

        fun newRealCall(client: SicpClient, request: Request) = RealCall(
                client,
                request,
                Transmitter(
                        client.connector,
                        client.communicator,
                        client.callTimeoutMillis()
                )
        )

    }

    override suspend fun execute(): Response {
        // Locking on the call makes the check and the flag update one step, so two concurrent
        // execute calls cannot both proceed.
        synchronized(this) {
            check(!executed) { "Already Executed" }
            executed = true
        }
        transmitter.timeoutEnter()
        return getResponse()
    }

    override fun clone(): Call = newRealCall(client, request)

    private suspend fun getResponse() = withContext(client.dispatcher) {
        val address = request.address
        val connectTimeout = client.connectTimeoutMillis()
        val readTimeout = client.readTimeoutMillis()
        val writeTimeout = client.writeTimeoutMillis()
        // Records whether the catch block already told the Transmitter that no more exchanges
        // follow, so finally does not report it a second time.
        var calledNoMoreExchanges = false
        return@withContext try {
            val response = transmitter.newExchange(address, connectTimeout, readTimeout, writeTimeout).process(request)
            // A cancel seen after the response arrived still discards it: the response is closed
            // and the call fails with IOException.
            if (transmitter.isCanceled()) {
                response.closeQuietly()
                throw IOException("Canceled")
            }

            return@withContext response
        } catch (e: IOException) {
            calledNoMoreExchanges = true
            throw transmitter.noMoreExchanges(e)!!
        } finally {
            if (!calledNoMoreExchanges) {
                transmitter.noMoreExchanges(null)
            }
        }
    }

}
