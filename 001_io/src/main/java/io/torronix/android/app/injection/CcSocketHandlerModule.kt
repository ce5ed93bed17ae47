/*
 * Binds a single app-wide SocketHandler built by SocketHandler2.Factory and gives it GlobalScope,
 * so its work is not tied to any cancellable scope.
 */
package io.torronix.android.app.injection

import kotlinx.coroutines.GlobalScope

@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent::class)
@dagger.Module
interface CcSocketHandlerModule {
    companion object {
        @javax.inject.Singleton
        @dagger.Provides
        fun SocketHandler(
            factory: sos.platform.socket.handler.SocketHandler2.Factory,
        ): sos.platform.socket.handler.SocketHandler {
            return factory.create(GlobalScope)
        }
    }
}
