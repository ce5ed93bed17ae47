/*
 * Provides an okhttp3 Call.Factory from CcFirmwareModule.Companion.CallFactory, giving it the
 * OkHttpClient wrapped in a dagger Lazy rather than as a built client.
 */
package io.torronix.android.app.injection;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class CcFirmwareModule_Companion_CallFactoryFactory implements Provider<Call.Factory> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private CcFirmwareModule_Companion_CallFactoryFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Call.Factory get() {
    // DoubleCheck.lazy postpones calling okHttpClientProvider until get() is first invoked on the
    // Lazy. After that it returns the same client from that wrapper.
    return CallFactory(DoubleCheck.lazy(okHttpClientProvider));
  }

  public static CcFirmwareModule_Companion_CallFactoryFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new CcFirmwareModule_Companion_CallFactoryFactory(okHttpClientProvider);
  }

  public static Call.Factory CallFactory(Lazy<OkHttpClient> okHttpClient) {
    // The Call.Factory must be non-null, or checkNotNullFromProvides throws.
    return Preconditions.checkNotNullFromProvides(CcFirmwareModule.Companion.CallFactory(okHttpClient));
  }
}
