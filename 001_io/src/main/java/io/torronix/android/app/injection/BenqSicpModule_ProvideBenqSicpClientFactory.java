/*
 * Builds a SicpClient from a Connector through BenqSicpModule.INSTANCE.provideBenqSicpClient. Its
 * input type is the output type of BenqSicpModule_ProvideConnectorFactory, and its output type is
 * the input of BenqSicpModule_ProvideBenqSicpFactory.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import io.torronix.sicp.Connector;
import io.torronix.sicp.SicpClient;

import javax.inject.Provider;

public final class BenqSicpModule_ProvideBenqSicpClientFactory implements Provider<SicpClient> {
  private final Provider<Connector> sicpConnectorProvider;

  private BenqSicpModule_ProvideBenqSicpClientFactory(Provider<Connector> sicpConnectorProvider) {
    this.sicpConnectorProvider = sicpConnectorProvider;
  }

  @Override
  public SicpClient get() {
    // The Connector is resolved before the module call on every get(), so each call obtains one
    // whether or not a client already exists.
    return provideBenqSicpClient(sicpConnectorProvider.get());
  }

  public static BenqSicpModule_ProvideBenqSicpClientFactory create(Provider<Connector> sicpConnectorProvider) {
    return new BenqSicpModule_ProvideBenqSicpClientFactory(sicpConnectorProvider);
  }

  public static SicpClient provideBenqSicpClient(Connector sicpConnector) {
    // A null client from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(BenqSicpModule.INSTANCE.provideBenqSicpClient(sicpConnector));
  }
}
