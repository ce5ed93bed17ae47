package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

import sos.environment.EnvironmentManager;

public final class CcScreenshotModule_Companion_UploadBaseUrlFactory implements Provider {
  /**
   * Base URL comes from the EnvironmentManager; a null HttpUrl throws NullPointerException here.
   */
  public static HttpUrl UploadBaseUrl(final EnvironmentManager environmentManager) {
    return Preconditions.checkNotNullFromProvides(CcScreenshotModule.Companion.UploadBaseUrl(environmentManager));
  }
}
