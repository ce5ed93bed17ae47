/*
 * Supplies the HttpUrl base for uploads, derived by CcScreenshotModule.Companion.UploadBaseUrl
 * from the EnvironmentManager. The manager is resolved and the module consulted on every get, so
 * the URL reflects what the module reads at that moment rather than a value fixed when this class
 * was created.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

import sos.environment.EnvironmentManager;

public final class CcScreenshotModule_Companion_UploadBaseUrlFactory implements Provider<HttpUrl> {
  private final Provider<EnvironmentManager> environmentManagerProvider;

  private CcScreenshotModule_Companion_UploadBaseUrlFactory(Provider<EnvironmentManager> environmentManagerProvider) {
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public HttpUrl get() {
    return UploadBaseUrl(environmentManagerProvider.get());
  }

  public static CcScreenshotModule_Companion_UploadBaseUrlFactory create(Provider<EnvironmentManager> environmentManagerProvider) {
    return new CcScreenshotModule_Companion_UploadBaseUrlFactory(environmentManagerProvider);
  }

  public static HttpUrl UploadBaseUrl(final EnvironmentManager environmentManager) {
    // A null URL from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CcScreenshotModule.Companion.UploadBaseUrl(environmentManager));
  }
}
