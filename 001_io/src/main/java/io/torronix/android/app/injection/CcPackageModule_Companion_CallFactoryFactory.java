/*
 * Provides an okhttp3 Call.Factory from CcPackageModule.Companion.CallFactory, giving it the
 * OkHttpClient wrapped in a dagger Lazy instead of a built client.
 */
package io.torronix.android.app.injection;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class CcPackageModule_Companion_CallFactoryFactory implements Provider<Call.Factory> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private CcPackageModule_Companion_CallFactoryFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Call.Factory get() {
    // DoubleCheck.lazy postpones the provider call until get() is first invoked on the Lazy. It
    // then hands back that same client on later calls to the wrapper.
    return CallFactory(DoubleCheck.lazy(okHttpClientProvider));
  }

  public static CcPackageModule_Companion_CallFactoryFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new CcPackageModule_Companion_CallFactoryFactory(okHttpClientProvider);
  }

  public static Call.Factory CallFactory(Lazy<OkHttpClient> okHttpClient) {
    // A null Call.Factory from the module causes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(CcPackageModule.Companion.CallFactory(okHttpClient));
  }
}
