/*
 * Builds the Call.Factory through PlatformSocketConfigModule.Companion, which receives the
 * OkHttpClient as a dagger Lazy. Resolving the client can therefore wait until a call is actually
 * needed.
 */
package io.torronix.android.app.injection;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class PlatformSocketConfigModule_Companion_CallFactoryFactory implements Provider<Call.Factory> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private PlatformSocketConfigModule_Companion_CallFactoryFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Call.Factory get() {
    // DoubleCheck.lazy wraps the provider so the OkHttpClient is fetched on the first Lazy.get()
    // and then reused. Each get() here builds a new Lazy, so that reuse spans only the one
    // Call.Factory it feeds.
    return CallFactory(DoubleCheck.lazy(okHttpClientProvider));
  }

  public static PlatformSocketConfigModule_Companion_CallFactoryFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new PlatformSocketConfigModule_Companion_CallFactoryFactory(okHttpClientProvider);
  }

  public static Call.Factory CallFactory(Lazy<OkHttpClient> okHttpClient) {
    // A null Call.Factory from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(PlatformSocketConfigModule.Companion.CallFactory(okHttpClient));
  }
}
