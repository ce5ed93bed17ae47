/*
 * Provides the WebSocket.Factory for the Sos platform socket through
 * PlatformSocketDriverModule.INSTANCE. The module receives the OkHttpClient as a dagger Lazy
 * rather than a built client, so building the client can wait until a socket is opened.
 */
package io.torronix.android.app.injection;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

public final class PlatformSocketDriverModule_WebSocketFactoryForSosPlatformSocketFactory implements Provider<WebSocket.Factory> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private PlatformSocketDriverModule_WebSocketFactoryForSosPlatformSocketFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public WebSocket.Factory get() {
    // DoubleCheck.lazy memoizes the client after the first Lazy.get(). A new Lazy is made on every
    // get() here, so the memoization covers only the factory returned by that call.
    return WebSocketFactoryForSosPlatformSocket(DoubleCheck.lazy(okHttpClientProvider));
  }

  public static PlatformSocketDriverModule_WebSocketFactoryForSosPlatformSocketFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new PlatformSocketDriverModule_WebSocketFactoryForSosPlatformSocketFactory(okHttpClientProvider);
  }

  public static WebSocket.Factory WebSocketFactoryForSosPlatformSocket(
      Lazy<OkHttpClient> okHttpClient) {
    // A null WebSocket.Factory raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(PlatformSocketDriverModule.INSTANCE.WebSocketFactoryForSosPlatformSocket(okHttpClient));
  }
}
