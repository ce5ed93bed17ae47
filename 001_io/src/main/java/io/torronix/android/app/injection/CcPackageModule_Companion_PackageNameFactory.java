package io.torronix.android.app.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CcPackageModule_Companion_PackageNameFactory implements Provider {
  /**
   * Package name for this context; a null result fails with NullPointerException instead of
   * propagating.
   */
  public static String PackageName(final Context context) {
    return Preconditions.checkNotNullFromProvides(CcPackageModule.Companion.PackageName(context));
  }
}
