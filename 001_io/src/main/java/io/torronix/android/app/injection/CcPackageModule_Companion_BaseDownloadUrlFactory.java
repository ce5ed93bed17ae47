package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

import sos.environment.EnvironmentManager;

public final class CcPackageModule_Companion_BaseDownloadUrlFactory implements Provider {
  /**
   * The download base URL comes from the environment manager. A null URL throws
   * NullPointerException here.
   */
  public static HttpUrl BaseDownloadUrl(EnvironmentManager environmentManager) {
    return Preconditions.checkNotNullFromProvides(CcPackageModule.Companion.BaseDownloadUrl(environmentManager));
  }
}
