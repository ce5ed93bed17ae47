/*
 * Builds the WebSocket driver for the platform socket. It copies the @SosGlobal OkHttpClient with
 * connection-failure retries turned off, wraps that client in a WebSocket.Factory reached through
 * Lazy, and builds a WebSocketDriver on that factory.
 */
package io.torronix.android.app.injection

import android.annotation.TargetApi
import android.os.Build
import androidx.annotation.RestrictTo
import dagger.Lazy
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.WebSocket
import sos.platform.socket.driver.okhttp3.WebSocketDriver
import sos.platform.socket.v2.driver.SosApiMessengerDriver

@Module
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object PlatformSocketDriverModule {

    @Provides
    fun OkHttpClientForSosPlatformSocket(
        @SosGlobal
        base: OkHttpClient,
    ): OkHttpClient = base.newBuilder()
        .retryOnConnectionFailure(false)
        .build()

    @Provides
    fun WebSocketFactoryForSosPlatformSocket(client: Lazy<OkHttpClient>): WebSocket.Factory {
        return WebSocket.Factory { request, listener -> client.get().newWebSocket(request, listener) }
    }

    @Provides
    fun WebSocketSosMessengerDriver(
        client: WebSocket.Factory,
    ): SosApiMessengerDriver {
        return WebSocketDriver(client)
    }

}
