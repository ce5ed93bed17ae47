/*
 * Supplies a SharedTempFiles.Factory built by
 * CcPackageModule.Companion.provideSharedTempFilesFactory from the Context, so consumers receive a
 * factory for shared temporary files rather than files themselves. The Context is resolved on
 * every get.
 */
package io.torronix.android.app.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.temp.shared.SharedTempFiles;

public final class CcPackageModule_Companion_ProvideSharedTempFilesFactoryFactory implements Provider<SharedTempFiles.Factory> {
  private final Provider<Context> contextProvider;

  private CcPackageModule_Companion_ProvideSharedTempFilesFactoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedTempFiles.Factory get() {
    return provideSharedTempFilesFactory(contextProvider.get());
  }

  public static CcPackageModule_Companion_ProvideSharedTempFilesFactoryFactory create(Provider<Context> contextProvider) {
    return new CcPackageModule_Companion_ProvideSharedTempFilesFactoryFactory(contextProvider);
  }

  public static SharedTempFiles.Factory provideSharedTempFilesFactory(final Context context) {
    // A null factory from the module becomes a NullPointerException here, so injected
    // SharedTempFiles.Factory values are non-null.
    return Preconditions.checkNotNullFromProvides(CcPackageModule.Companion.provideSharedTempFilesFactory(context));
  }
}
