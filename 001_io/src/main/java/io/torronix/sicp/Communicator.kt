/*
 * Factory turning a Connection plus its okio source and sink into an ExchangeCodec; SicpClient
 * requires one.
 */
package io.torronix.sicp

import io.torronix.sicp.connection.Connection
import io.torronix.sicp.connection.ExchangeCodec

import okio.BufferedSink
import okio.BufferedSource

interface Communicator {

    fun newCodec(connection: Connection, source: BufferedSource, sink: BufferedSink) : ExchangeCodec

}
