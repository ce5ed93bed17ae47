/*
 * Creates the Connector for the Panasonic Sicp chain. It resolves a Clock and passes it to
 * PanasonicSicpModule.INSTANCE.provideConnector, then null-checks the result.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import io.torronix.sicp.Clock;
import io.torronix.sicp.Connector;

import javax.inject.Provider;

public final class PanasonicSicpModule_ProvideConnectorFactory implements Provider<Connector> {
  private final Provider<Clock> clockProvider;

  private PanasonicSicpModule_ProvideConnectorFactory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public Connector get() {
    // A Clock is requested from clockProvider on every get() and then handed to the module.
    return provideConnector(clockProvider.get());
  }

  public static PanasonicSicpModule_ProvideConnectorFactory create(Provider<Clock> clockProvider) {
    return new PanasonicSicpModule_ProvideConnectorFactory(clockProvider);
  }

  public static Connector provideConnector(Clock clock) {
    // A null Connector from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PanasonicSicpModule.INSTANCE.provideConnector(clock));
  }
}
