package io.torronix.android.app.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import io.torronix.vendor.tpv.scalar.ScalarManager;

import javax.inject.Provider;

public final class BaseSicpModule_ProvideScalarManagerFactory implements Provider {
  /**
   * Built from the application context. A null ScalarManager from the module throws
   * NullPointerException here.
   */
  public static ScalarManager provideScalarManager(Context appContext) {
    return Preconditions.checkNotNullFromProvides(BaseSicpModule.INSTANCE.provideScalarManager(appContext));
  }
}
