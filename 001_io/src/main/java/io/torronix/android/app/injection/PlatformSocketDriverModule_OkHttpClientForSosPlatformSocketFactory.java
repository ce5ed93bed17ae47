/*
 * Produces the OkHttpClient used for the Sos platform socket by passing a resolved OkHttpClient to
 * PlatformSocketDriverModule.INSTANCE. Each get() resolves the input again and calls the module
 * anew.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PlatformSocketDriverModule_OkHttpClientForSosPlatformSocketFactory implements Provider<OkHttpClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private PlatformSocketDriverModule_OkHttpClientForSosPlatformSocketFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    // The input client is obtained eagerly, so any work in its binding runs on every request for
    // the socket client.
    return OkHttpClientForSosPlatformSocket(okHttpClientProvider.get());
  }

  public static PlatformSocketDriverModule_OkHttpClientForSosPlatformSocketFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new PlatformSocketDriverModule_OkHttpClientForSosPlatformSocketFactory(okHttpClientProvider);
  }

  public static OkHttpClient OkHttpClientForSosPlatformSocket(OkHttpClient okHttpClient) {
    // A null client from the module raises NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(PlatformSocketDriverModule.INSTANCE.OkHttpClientForSosPlatformSocket(okHttpClient));
  }
}
