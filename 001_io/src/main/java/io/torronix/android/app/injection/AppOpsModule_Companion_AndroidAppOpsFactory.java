package io.torronix.android.app.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.appops.AndroidAppOps;

public final class AppOpsModule_Companion_AndroidAppOpsFactory implements Provider {
  /**
   * Built from the application context. If the module returns null, this throws instead of
   * injecting it.
   */
  public static AndroidAppOps AndroidAppOps(Context appContext) {
    return Preconditions.checkNotNullFromProvides(AppOpsModule.Companion.AndroidAppOps(appContext));
  }
}
