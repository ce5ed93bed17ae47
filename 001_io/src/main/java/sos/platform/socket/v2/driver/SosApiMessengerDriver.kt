package sos.platform.socket.v2.driver

import okhttp3.HttpUrl

/** Opens a text message connection to the platform; named in the driver map ("ws"). */
interface SosApiMessengerDriver {
    fun open(url: HttpUrl, listener: Listener): Connection

    interface Connection {
        /** False when the message could not be queued. */
        fun send(text: String): Boolean
        fun close()
    }

    interface Listener {
        fun onOpen()
        fun onMessage(text: String)
        fun onClosed()
        fun onFailure(e: Throwable)
    }
}
