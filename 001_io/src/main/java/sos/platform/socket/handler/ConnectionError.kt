/*
 * Wraps any connection failure as an unchecked exception whose cause is never null.
 */
package sos.platform.socket.handler

class ConnectionError(override val cause: Throwable) : RuntimeException(cause)
