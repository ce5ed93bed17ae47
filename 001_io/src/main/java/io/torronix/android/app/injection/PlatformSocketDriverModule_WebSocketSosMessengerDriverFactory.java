/*
 * Builds the SosApiMessengerDriver by resolving a WebSocket.Factory and passing it to
 * PlatformSocketDriverModule.INSTANCE. By type, it sits after the
 * OkHttpClient-to-WebSocket.Factory step above and consumes that factory's output.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.WebSocket;

import sos.platform.socket.v2.driver.SosApiMessengerDriver;

public final class PlatformSocketDriverModule_WebSocketSosMessengerDriverFactory implements Provider<SosApiMessengerDriver> {
  /**
   * This provider is resolved on each get(). If it is the lazy-client factory above, obtaining it
   * does not by itself create the OkHttpClient.
   */
  private final Provider<WebSocket.Factory> webSocketFactoryProvider;

  private PlatformSocketDriverModule_WebSocketSosMessengerDriverFactory(
      Provider<WebSocket.Factory> webSocketFactoryProvider) {
    this.webSocketFactoryProvider = webSocketFactoryProvider;
  }

  @Override
  public SosApiMessengerDriver get() {
    // A new module call happens per get(), because no driver is kept here.
    return WebSocketSosMessengerDriver(webSocketFactoryProvider.get());
  }

  public static PlatformSocketDriverModule_WebSocketSosMessengerDriverFactory create(
      Provider<WebSocket.Factory> webSocketFactoryProvider) {
    return new PlatformSocketDriverModule_WebSocketSosMessengerDriverFactory(webSocketFactoryProvider);
  }

  public static SosApiMessengerDriver WebSocketSosMessengerDriver(
      WebSocket.Factory webSocketFactory) {
    // A null driver from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(PlatformSocketDriverModule.INSTANCE.WebSocketSosMessengerDriver(webSocketFactory));
  }
}
