package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.platform.socket.handler.SocketHandler;
import sos.platform.socket.handler.SocketHandler2;

public final class CcSocketHandlerModule_Companion_SocketHandlerFactory implements Provider {
  /**
   * Exposes a SocketHandler built from the SocketHandler2 factory; null from the module throws
   * here.
   */
  public static SocketHandler SocketHandler(final SocketHandler2.Factory socketHandlerFactory) {
    return Preconditions.checkNotNullFromProvides(CcSocketHandlerModule.Companion_2.SocketHandler(socketHandlerFactory));
  }
}
