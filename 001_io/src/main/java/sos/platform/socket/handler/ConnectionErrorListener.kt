/*
 * Receives connection errors; implementations may block and be interrupted, as the declared
 * InterruptedException allows.
 */
package sos.platform.socket.handler

interface ConnectionErrorListener {
    @Throws(InterruptedException::class)
    fun onConnectionError(error: ConnectionError)
}
