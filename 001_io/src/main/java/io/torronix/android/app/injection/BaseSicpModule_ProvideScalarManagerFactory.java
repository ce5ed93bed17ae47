/*
 * Builds the ScalarManager from the application Context through
 * BaseSicpModule.INSTANCE.provideScalarManager and rejects a null result.
 */
package io.torronix.android.app.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import io.torronix.vendor.tpv.scalar.ScalarManager;

import javax.inject.Provider;

public final class BaseSicpModule_ProvideScalarManagerFactory implements Provider<ScalarManager> {
  private final Provider<Context> appContextProvider;

  private BaseSicpModule_ProvideScalarManagerFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ScalarManager get() {
    // The Context is resolved each time, and every get() asks the module for a ScalarManager again
    // because this class holds no instance.
    return provideScalarManager(appContextProvider.get());
  }

  public static BaseSicpModule_ProvideScalarManagerFactory create(Provider<Context> appContextProvider) {
    return new BaseSicpModule_ProvideScalarManagerFactory(appContextProvider);
  }

  public static ScalarManager provideScalarManager(Context appContext) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing it on.
    return Preconditions.checkNotNullFromProvides(BaseSicpModule.INSTANCE.provideScalarManager(appContext));
  }
}
