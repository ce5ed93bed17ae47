package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

import sos.environment.EnvironmentManager;

public final class CcFirmwareModule_Companion_BaseUrlFactory implements Provider {
  /**
   * The firmware base URL comes from the environment manager. A null URL is rejected here.
   */
  public static HttpUrl BaseUrl(EnvironmentManager environmentManager) {
    return Preconditions.checkNotNullFromProvides(CcFirmwareModule.Companion.BaseUrl(environmentManager));
  }
}
