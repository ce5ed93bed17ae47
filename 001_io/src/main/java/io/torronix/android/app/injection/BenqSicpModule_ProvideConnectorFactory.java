/*
 * Creates the SICP Connector from a Clock through BenqSicpModule.INSTANCE.provideConnector and
 * null-checks the result.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import io.torronix.sicp.Clock;
import io.torronix.sicp.Connector;

import javax.inject.Provider;

public final class BenqSicpModule_ProvideConnectorFactory implements Provider<Connector> {
  private final Provider<Clock> clockProvider;

  private BenqSicpModule_ProvideConnectorFactory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public Connector get() {
    // The Clock is resolved first, then passed to the module, and this repeats for each get().
    return provideConnector(clockProvider.get());
  }

  public static BenqSicpModule_ProvideConnectorFactory create(Provider<Clock> clockProvider) {
    return new BenqSicpModule_ProvideConnectorFactory(clockProvider);
  }

  public static Connector provideConnector(Clock clock) {
    // A null Connector from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(BenqSicpModule.INSTANCE.provideConnector(clock));
  }
}
