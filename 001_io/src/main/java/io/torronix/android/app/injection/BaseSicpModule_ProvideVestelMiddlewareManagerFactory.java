/*
 * Supplies the MiddlewareManager from the io.torronix.vendor.vestel.middleware package, made from
 * the application Context by BaseSicpModule.INSTANCE.provideVestelMiddlewareManager, and
 * null-checks it.
 */
package io.torronix.android.app.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import io.torronix.vendor.vestel.middleware.MiddlewareManager;

import javax.inject.Provider;

/**
 * The xbh factory in this package also returns a type called MiddlewareManager, but from a
 * different package. The import decides which one this class binds.
 */
public final class BaseSicpModule_ProvideVestelMiddlewareManagerFactory implements Provider<MiddlewareManager> {
  private final Provider<Context> appContextProvider;

  private BaseSicpModule_ProvideVestelMiddlewareManagerFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MiddlewareManager get() {
    // The Context is resolved on each call, and the module is asked again every time.
    return provideVestelMiddlewareManager(appContextProvider.get());
  }

  public static BaseSicpModule_ProvideVestelMiddlewareManagerFactory create(Provider<Context> appContextProvider) {
    return new BaseSicpModule_ProvideVestelMiddlewareManagerFactory(appContextProvider);
  }

  public static MiddlewareManager provideVestelMiddlewareManager(Context appContext) {
    // A null from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(BaseSicpModule.INSTANCE.provideVestelMiddlewareManager(appContext));
  }
}
