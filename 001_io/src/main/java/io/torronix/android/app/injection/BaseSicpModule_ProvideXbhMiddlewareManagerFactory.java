package io.torronix.android.app.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import io.torronix.vendor.xbh.middleware.MiddlewareManager;

import javax.inject.Provider;

public final class BaseSicpModule_ProvideXbhMiddlewareManagerFactory implements Provider {
  /**
   * This MiddlewareManager shares its simple name with the Vestel one; the xbh package import
   * decides which type it is.
   */
  public static MiddlewareManager provideXbhMiddlewareManager(Context appContext) {
    return Preconditions.checkNotNullFromProvides(BaseSicpModule.INSTANCE.provideXbhMiddlewareManager(appContext));
  }
}
