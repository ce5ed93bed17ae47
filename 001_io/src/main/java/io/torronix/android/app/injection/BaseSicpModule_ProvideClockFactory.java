/*
 * Supplies the SICP Clock from BaseSicpModule.INSTANCE.provideClock, which takes no inputs, and
 * null-checks the result.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import io.torronix.sicp.Clock;

import javax.inject.Provider;

/**
 * There is no constructor or create() method, so the implicit no-argument constructor is the only
 * way to build this factory.
 */
public final class BaseSicpModule_ProvideClockFactory implements Provider<Clock> {
  @Override
  public Clock get() {
    return provideClock();
  }

  public static Clock provideClock() {
    return Preconditions.checkNotNullFromProvides(BaseSicpModule.INSTANCE.provideClock());
  }
}
