/*
 * Supplies a String package name that CcPackageModule.Companion.PackageName derives from the
 * Context, recomputed on every get call.
 */
package io.torronix.android.app.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CcPackageModule_Companion_PackageNameFactory implements Provider<String> {
  private final Provider<Context> contextProvider;

  private CcPackageModule_Companion_PackageNameFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return PackageName(contextProvider.get());
  }

  public static CcPackageModule_Companion_PackageNameFactory create(Provider<Context> contextProvider) {
    return new CcPackageModule_Companion_PackageNameFactory(contextProvider);
  }

  public static String PackageName(final Context context) {
    // A null name from the module is turned into a NullPointerException here, so code injecting
    // this String can rely on it being non-null.
    return Preconditions.checkNotNullFromProvides(CcPackageModule.Companion.PackageName(context));
  }
}
