/*
 * Builds the AndroidAppOps object from the application Context through
 * AppOpsModule.Companion.AndroidAppOps and rejects a null result.
 */
package io.torronix.android.app.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.appops.AndroidAppOps;

public final class AppOpsModule_Companion_AndroidAppOpsFactory implements Provider<AndroidAppOps> {
  private final Provider<Context> appContextProvider;

  /**
   * The constructor is public, so the factory can be built directly with a Context provider as
   * well as through create().
   */
  public AppOpsModule_Companion_AndroidAppOpsFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AndroidAppOps get() {
    // The Context is fetched at call time, and every get() goes to the module again because no
    // instance is kept here.
    return AndroidAppOps(appContextProvider.get());
  }

  public static AppOpsModule_Companion_AndroidAppOpsFactory create(Provider<Context> appContextProvider) {
    return new AppOpsModule_Companion_AndroidAppOpsFactory(appContextProvider);
  }

  public static AndroidAppOps AndroidAppOps(Context appContext) {
    return Preconditions.checkNotNullFromProvides(AppOpsModule.Companion.AndroidAppOps(appContext));
  }
}
