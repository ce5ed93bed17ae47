/*
 * Provides the network Call.Factory by giving the module method a Lazy OkHttpClient. The client
 * provider is only invoked when that Lazy is first read, and later reads of the same Lazy return
 * the same client.
 */
package com.sellenia.kiosk.mobile.android.core.feature.network.injection;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class OkHttpModule_Companion_CallFactoryFactory implements Provider<Call.Factory> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private OkHttpModule_Companion_CallFactoryFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Call.Factory get() {
    // DoubleCheck.lazy memoizes under a lock, so concurrent first reads still create one client
    // per Lazy. Each get() makes a new Lazy.
    return CallFactory(DoubleCheck.lazy(okHttpClientProvider));
  }

  public static OkHttpModule_Companion_CallFactoryFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new OkHttpModule_Companion_CallFactoryFactory(okHttpClientProvider);
  }

  public static Call.Factory CallFactory(Lazy<OkHttpClient> okHttpClient) {
    // A null return becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(OkHttpModule.Companion.CallFactory(okHttpClient));
  }
}
