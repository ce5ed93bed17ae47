/*
 * Derives an okhttp3 HttpUrl from the EnvironmentManager through
 * CcFirmwareModule.Companion.BaseUrl and rejects a null result.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

import sos.environment.EnvironmentManager;

public final class CcFirmwareModule_Companion_BaseUrlFactory implements Provider<HttpUrl> {
  private final Provider<EnvironmentManager> environmentManagerProvider;

  /**
   * The constructor is private, so instances come only from create().
   */
  private CcFirmwareModule_Companion_BaseUrlFactory(Provider<EnvironmentManager> environmentManagerProvider) {
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public HttpUrl get() {
    // The EnvironmentManager is fetched each call, and the module is consulted again on every
    // get() because no URL is stored here.
    return BaseUrl(environmentManagerProvider.get());
  }

  public static CcFirmwareModule_Companion_BaseUrlFactory create(Provider<EnvironmentManager> environmentManagerProvider) {
    return new CcFirmwareModule_Companion_BaseUrlFactory(environmentManagerProvider);
  }

  public static HttpUrl BaseUrl(EnvironmentManager environmentManager) {
    // A null URL from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CcFirmwareModule.Companion.BaseUrl(environmentManager));
  }
}
