/*
 * Declares mutable storage for a nullable session uid, plus a clear operation.
 */
package sos.platform.socket.auth

interface SocketAuthStorage {

    var sessionUid: String?

    fun clear()
}
