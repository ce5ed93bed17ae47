package io.torronix.android.app.injection;

import dagger.Lazy;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class CcPackageModule_Companion_CallFactoryFactory implements Provider {
  /**
   * The OkHttpClient is wrapped in Lazy, so it is built only on the first get().
   */
  public static Call.Factory CallFactory(Lazy<OkHttpClient> okHttpClient) {
    return Preconditions.checkNotNullFromProvides(CcPackageModule.Companion.CallFactory(okHttpClient));
  }
}
