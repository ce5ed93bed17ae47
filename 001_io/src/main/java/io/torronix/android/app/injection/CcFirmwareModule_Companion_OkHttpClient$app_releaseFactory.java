/*
 * Turns one OkHttpClient into another through CcFirmwareModule.Companion.OkHttpClient$app_release.
 * The input client is resolved from its provider on each get(), and the module's null-checked
 * result is what this binding supplies.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CcFirmwareModule_Companion_OkHttpClient$app_releaseFactory implements Provider<OkHttpClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The constructor is private, so instances come only from create().
   */
  private CcFirmwareModule_Companion_OkHttpClient$app_releaseFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    // The incoming client is obtained before the module call, and the module runs again on every
    // get().
    return OkHttpClient$app_release(okHttpClientProvider.get());
  }

  public static CcFirmwareModule_Companion_OkHttpClient$app_releaseFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new CcFirmwareModule_Companion_OkHttpClient$app_releaseFactory(okHttpClientProvider);
  }

  public static OkHttpClient OkHttpClient$app_release(OkHttpClient okHttpClient) {
    // A null from the module raises a NullPointerException instead of returning a null client.
    return Preconditions.checkNotNullFromProvides(CcFirmwareModule.Companion.OkHttpClient$app_release(okHttpClient));
  }
}
