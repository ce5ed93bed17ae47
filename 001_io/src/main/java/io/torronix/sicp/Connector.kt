/*
 * Factory for new Connection objects; SicpClient requires one and passes it to each Transmitter.
 */
package io.torronix.sicp

import io.torronix.sicp.connection.Connection

interface Connector {

    fun newConnection() : Connection

}
