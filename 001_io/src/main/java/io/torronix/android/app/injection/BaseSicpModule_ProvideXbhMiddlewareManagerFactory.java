/*
 * Supplies the MiddlewareManager from the io.torronix.vendor.xbh.middleware package, made from the
 * application Context by BaseSicpModule.INSTANCE.provideXbhMiddlewareManager, and null-checks it.
 */
package io.torronix.android.app.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import io.torronix.vendor.xbh.middleware.MiddlewareManager;

import javax.inject.Provider;

/**
 * The same simple name is used by the vestel factory for an unrelated type, so the xbh import here
 * must not be swapped.
 */
public final class BaseSicpModule_ProvideXbhMiddlewareManagerFactory implements Provider<MiddlewareManager> {
  private final Provider<Context> appContextProvider;

  private BaseSicpModule_ProvideXbhMiddlewareManagerFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MiddlewareManager get() {
    // The Context is resolved on each call, and nothing is cached between calls.
    return provideXbhMiddlewareManager(appContextProvider.get());
  }

  public static BaseSicpModule_ProvideXbhMiddlewareManagerFactory create(Provider<Context> appContextProvider) {
    return new BaseSicpModule_ProvideXbhMiddlewareManagerFactory(appContextProvider);
  }

  public static MiddlewareManager provideXbhMiddlewareManager(Context appContext) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BaseSicpModule.INSTANCE.provideXbhMiddlewareManager(appContext));
  }
}
