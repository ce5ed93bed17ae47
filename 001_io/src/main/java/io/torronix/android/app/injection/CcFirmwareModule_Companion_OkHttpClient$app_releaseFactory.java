package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CcFirmwareModule_Companion_OkHttpClient$app_releaseFactory implements Provider {
  /**
   * Input and output share the OkHttpClient type. Whether the same instance is returned is up to
   * the module.
   */
  public static OkHttpClient OkHttpClient$app_release(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(CcFirmwareModule.Companion.OkHttpClient$app_release(okHttpClient));
  }
}
