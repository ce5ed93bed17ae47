/*
 * Supplies a SocketHandler by passing a SocketHandler2.Factory to
 * CcSocketHandlerModule.Companion.SocketHandler, so the SocketHandler binding is served by
 * whatever that method builds from the SocketHandler2 factory.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.platform.socket.handler.SocketHandler;
import sos.platform.socket.handler.SocketHandler2;

public final class CcSocketHandlerModule_Companion_SocketHandlerFactory implements Provider<SocketHandler> {
  private final Provider<SocketHandler2.Factory> socketHandlerFactoryProvider;

  private CcSocketHandlerModule_Companion_SocketHandlerFactory(Provider<SocketHandler2.Factory> socketHandlerFactoryProvider) {
    this.socketHandlerFactoryProvider = socketHandlerFactoryProvider;
  }

  @Override
  public SocketHandler get() {
    // The factory is resolved eagerly each time, and a new handler is requested from the module on
    // every get, since this class stores none.
    return SocketHandler(socketHandlerFactoryProvider.get());
  }

  public static CcSocketHandlerModule_Companion_SocketHandlerFactory create(Provider<SocketHandler2.Factory> socketHandlerFactoryProvider) {
    return new CcSocketHandlerModule_Companion_SocketHandlerFactory(socketHandlerFactoryProvider);
  }

  public static SocketHandler SocketHandler(final SocketHandler2.Factory socketHandlerFactory) {
    // A null handler from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CcSocketHandlerModule.Companion.SocketHandler(socketHandlerFactory));
  }
}
