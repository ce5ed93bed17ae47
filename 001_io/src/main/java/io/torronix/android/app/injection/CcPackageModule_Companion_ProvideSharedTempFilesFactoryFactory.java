package io.torronix.android.app.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.temp.shared.SharedTempFiles;

public final class CcPackageModule_Companion_ProvideSharedTempFilesFactoryFactory implements Provider {
  /**
   * Returns a factory, not temp files; a null factory throws NullPointerException before reaching
   * callers.
   */
  public static SharedTempFiles.Factory provideSharedTempFilesFactory(final Context context) {
    return Preconditions.checkNotNullFromProvides(CcPackageModule.Companion.provideSharedTempFilesFactory(context));
  }
}
