/*
 * Supplies the Philips SicpClient. A Connector is resolved on each get() and handed to
 * PhilipsSicpModule.INSTANCE.providePhilipsSicpClient, and a null result is rejected.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import io.torronix.sicp.Connector;
import io.torronix.sicp.SicpClient;

import javax.inject.Provider;

public final class PhilipsSicpModule_ProvidePhilipsSicpClientFactory implements Provider<SicpClient> {
  /**
   * The Connector obtained from this provider on each get() is the one providePhilipsSicpClient
   * receives. Which Connector binding fills it is decided where create() is called.
   */
  private final Provider<Connector> panasonicSicpConnectorProvider;

  private PhilipsSicpModule_ProvidePhilipsSicpClientFactory(
      Provider<Connector> panasonicSicpConnectorProvider) {
    this.panasonicSicpConnectorProvider = panasonicSicpConnectorProvider;
  }

  @Override
  public SicpClient get() {
    // Resolving the connector happens on every call, so each client request also triggers the
    // connector binding's work.
    return providePhilipsSicpClient(panasonicSicpConnectorProvider.get());
  }

  public static PhilipsSicpModule_ProvidePhilipsSicpClientFactory create(
      Provider<Connector> panasonicSicpConnectorProvider) {
    return new PhilipsSicpModule_ProvidePhilipsSicpClientFactory(panasonicSicpConnectorProvider);
  }

  public static SicpClient providePhilipsSicpClient(Connector panasonicSicpConnector) {
    // Throws NullPointerException instead of returning a null client.
    return Preconditions.checkNotNullFromProvides(PhilipsSicpModule.INSTANCE.providePhilipsSicpClient(panasonicSicpConnector));
  }
}
