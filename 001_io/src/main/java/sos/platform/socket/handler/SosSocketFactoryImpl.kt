package sos.platform.socket.handler

import javax.inject.Provider
import okhttp3.HttpUrl
import sos.platform.action.PlatformAction
import sos.platform.socket.Api
import sos.platform.socket.SosPlatformSocket
import sos.platform.socket.SosPlatformSocketImpl
import sos.platform.socket.v2.SosMessengerImpl
import sos.platform.socket.v2.driver.SosApiMessengerDriver

/** Picks the messenger driver the config names, or the default one ("ws") when it names none known. */
class SosSocketFactoryImpl(
    private val messengers: SosMessengerImpl.Factory,
    private val drivers: Map<String, @JvmSuppressWildcards Provider<SosApiMessengerDriver>>,
    private val defaultDriverName: String,
) : SosSocketFactory {

    override fun createSocket(
        socketDriver: String?,
        url: HttpUrl,
        api: Api,
        subscription: sos.subscription.Subscription,
        onAction: (SosPlatformSocket, PlatformAction) -> Unit,
    ): SosPlatformSocket {
        val driver = (drivers[socketDriver] ?: drivers.getValue(defaultDriverName)).get()
        return SosPlatformSocketImpl(messengers.create(driver, url, api, subscription), onAction)
    }
}
