package io.torronix.android.app.injection;

import dagger.Lazy;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class CcFirmwareModule_Companion_CallFactoryFactory implements Provider {
  /**
   * Lazy defers building the OkHttpClient until the first get() call on it.
   */
  public static Call.Factory CallFactory(Lazy<OkHttpClient> okHttpClient) {
    return Preconditions.checkNotNullFromProvides(CcFirmwareModule.Companion.CallFactory(okHttpClient));
  }
}
