/*
 * Derives an okhttp3 HttpUrl for downloads from the EnvironmentManager through
 * CcPackageModule.Companion.BaseDownloadUrl and rejects a null result.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

import sos.environment.EnvironmentManager;

public final class CcPackageModule_Companion_BaseDownloadUrlFactory implements Provider<HttpUrl> {
  private final Provider<EnvironmentManager> environmentManagerProvider;

  /**
   * The constructor is private, so instances are made only through create().
   */
  private CcPackageModule_Companion_BaseDownloadUrlFactory(Provider<EnvironmentManager> environmentManagerProvider) {
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public HttpUrl get() {
    // The EnvironmentManager is resolved each call, and the module is asked again on every get()
    // because no URL is kept here.
    return BaseDownloadUrl(environmentManagerProvider.get());
  }

  public static CcPackageModule_Companion_BaseDownloadUrlFactory create(Provider<EnvironmentManager> environmentManagerProvider) {
    return new CcPackageModule_Companion_BaseDownloadUrlFactory(environmentManagerProvider);
  }

  public static HttpUrl BaseDownloadUrl(EnvironmentManager environmentManager) {
    // A null HttpUrl from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CcPackageModule.Companion.BaseDownloadUrl(environmentManager));
  }
}
