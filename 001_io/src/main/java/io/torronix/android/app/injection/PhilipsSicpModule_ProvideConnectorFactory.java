/*
 * Creates the Connector for the Philips Sicp chain. It resolves a Clock on each get() and passes
 * it to PhilipsSicpModule.INSTANCE.provideConnector.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import io.torronix.sicp.Clock;
import io.torronix.sicp.Connector;

import javax.inject.Provider;

public final class PhilipsSicpModule_ProvideConnectorFactory implements Provider<Connector> {
  private final Provider<Clock> clockProvider;

  private PhilipsSicpModule_ProvideConnectorFactory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public Connector get() {
    // A Clock is fetched from clockProvider on every call before the module runs.
    return provideConnector(clockProvider.get());
  }

  public static PhilipsSicpModule_ProvideConnectorFactory create(Provider<Clock> clockProvider) {
    return new PhilipsSicpModule_ProvideConnectorFactory(clockProvider);
  }

  public static Connector provideConnector(Clock clock) {
    // A null Connector from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PhilipsSicpModule.INSTANCE.provideConnector(clock));
  }
}
