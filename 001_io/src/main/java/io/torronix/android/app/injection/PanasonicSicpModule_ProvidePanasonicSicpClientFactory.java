/*
 * Supplies the Panasonic SicpClient. A Connector is resolved on each get() and passed to
 * PanasonicSicpModule.INSTANCE.providePanasonicSicpClient, and the module's result is null-checked
 * before it is returned.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import io.torronix.sicp.Connector;
import io.torronix.sicp.SicpClient;

import javax.inject.Provider;

public final class PanasonicSicpModule_ProvidePanasonicSicpClientFactory implements Provider<SicpClient> {
  /**
   * Resolved eagerly in get(), so every client request also runs whatever the Connector binding
   * does to produce its value, including the Clock lookup if that binding is the one in this
   * package.
   */
  private final Provider<Connector> panasonicSicpConnectorProvider;

  private PanasonicSicpModule_ProvidePanasonicSicpClientFactory(
      Provider<Connector> panasonicSicpConnectorProvider) {
    this.panasonicSicpConnectorProvider = panasonicSicpConnectorProvider;
  }

  @Override
  public SicpClient get() {
    return providePanasonicSicpClient(panasonicSicpConnectorProvider.get());
  }

  public static PanasonicSicpModule_ProvidePanasonicSicpClientFactory create(
      Provider<Connector> panasonicSicpConnectorProvider) {
    return new PanasonicSicpModule_ProvidePanasonicSicpClientFactory(panasonicSicpConnectorProvider);
  }

  public static SicpClient providePanasonicSicpClient(Connector panasonicSicpConnector) {
    // Throws NullPointerException instead of returning a null client.
    return Preconditions.checkNotNullFromProvides(PanasonicSicpModule.INSTANCE.providePanasonicSicpClient(panasonicSicpConnector));
  }
}
