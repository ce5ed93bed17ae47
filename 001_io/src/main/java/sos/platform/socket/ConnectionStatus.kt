package sos.platform.socket

/**
 * isTerminal is true only for DISCONNECTED and CONNECTION_FAILED, the states described as
 * terminal; the others may still change.
 */
enum class ConnectionStatus(val isTerminal: Boolean) {
    /**
     * Waiting for the connection to be started
     */
    INITIALIZED(isTerminal = false),
    /**
     * Attempting to establish the initial connection or reconnect after disconnection
     */
    CONNECTING(isTerminal = false),
    /**
     * Socket connected
     */
    CONNECTED(isTerminal = false),
    /**
     * Socket disconnected; terminal state.
     */
    DISCONNECTED(isTerminal = true),
    /**
     * Unable to connect or reconnect to the websocket; terminal state.
     */
    CONNECTION_FAILED(isTerminal = true)
}
