package sos.platform.socket.driver.okhttp3

import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import sos.platform.socket.v2.driver.SosApiMessengerDriver

/** The "ws" driver: an OkHttp WebSocket. */
class WebSocketDriver(private val factory: WebSocket.Factory) : SosApiMessengerDriver {

    override fun open(url: HttpUrl, listener: SosApiMessengerDriver.Listener): SosApiMessengerDriver.Connection {
        val socket = factory.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) = listener.onOpen()
            override fun onMessage(webSocket: WebSocket, text: String) = listener.onMessage(text)
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
            }
            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = listener.onClosed()
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = listener.onFailure(t)
        })
        return object : SosApiMessengerDriver.Connection {
            override fun send(text: String) = socket.send(text)
            override fun close() {
                socket.close(1000, null)
            }
        }
    }
}
