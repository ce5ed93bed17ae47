/*
 * Derives an OkHttpClient from another OkHttpClient and the Cache by calling
 * PlatformSocketConfigModule.Companion. Both inputs are resolved on every get(), so each request
 * pays for obtaining them, and nothing is cached here.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class PlatformSocketConfigModule_Companion_OkHttpClientFactory implements Provider<OkHttpClient> {
  /**
   * Source client passed in as the module's first argument; which binding fills it is decided
   * where create() is called.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Cache> cacheProvider;

  private PlatformSocketConfigModule_Companion_OkHttpClientFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Cache> cacheProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // The client is fetched before the cache. Both must succeed before the module runs, so a
    // failure in either aborts the call.
    return OkHttpClient(okHttpClientProvider.get(), cacheProvider.get());
  }

  public static PlatformSocketConfigModule_Companion_OkHttpClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Cache> cacheProvider) {
    return new PlatformSocketConfigModule_Companion_OkHttpClientFactory(okHttpClientProvider, cacheProvider);
  }

  public static OkHttpClient OkHttpClient(OkHttpClient okHttpClient, Cache cache) {
    // A null client from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(PlatformSocketConfigModule.Companion.OkHttpClient(okHttpClient, cache));
  }
}
