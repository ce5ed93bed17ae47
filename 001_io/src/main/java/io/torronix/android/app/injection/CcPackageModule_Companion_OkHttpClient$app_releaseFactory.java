/*
 * Supplies an OkHttpClient by resolving another OkHttpClient binding and passing it through
 * CcPackageModule.Companion.OkHttpClient$app_release, so the result is whatever that method
 * derives from its input client.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CcPackageModule_Companion_OkHttpClient$app_releaseFactory implements Provider<OkHttpClient> {
  private final Provider<OkHttpClient> itProvider;

  private CcPackageModule_Companion_OkHttpClient$app_releaseFactory(Provider<OkHttpClient> itProvider) {
    this.itProvider = itProvider;
  }

  @Override
  public OkHttpClient get() {
    // The input client is resolved eagerly on every call, and a null result from the module makes
    // checkNotNullFromProvides throw a NullPointerException.
    return OkHttpClient$app_release(itProvider.get());
  }

  public static CcPackageModule_Companion_OkHttpClient$app_releaseFactory create(Provider<OkHttpClient> itProvider) {
    return new CcPackageModule_Companion_OkHttpClient$app_releaseFactory(itProvider);
  }

  public static OkHttpClient OkHttpClient$app_release(final OkHttpClient it) {
    return Preconditions.checkNotNullFromProvides(CcPackageModule.Companion.OkHttpClient$app_release(it));
  }
}
