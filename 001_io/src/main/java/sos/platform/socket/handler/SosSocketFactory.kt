package sos.platform.socket.handler

import okhttp3.HttpUrl
import sos.platform.action.PlatformAction
import sos.platform.socket.Api
import sos.platform.socket.SosPlatformSocket
import sos.subscription.Subscription

interface SosSocketFactory {
    /** Creates a socket that starts connecting at once and hands each allowed action to [onAction]. */
    fun createSocket(
        socketDriver: String?,
        url: HttpUrl,
        api: Api,
        subscription: Subscription,
        onAction: (SosPlatformSocket, PlatformAction) -> Unit,
    ): SosPlatformSocket
}
