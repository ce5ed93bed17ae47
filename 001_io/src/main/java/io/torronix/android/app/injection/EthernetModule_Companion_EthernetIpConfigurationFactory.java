/*
 * Builds an EthernetIpConfiguration by passing EthernetModule.Companion the provider of
 * AndroidEthernetIpConfigurationFactory rather than an instance of it. The module therefore
 * decides whether and when that factory is created. Each get() calls the module again, because
 * this provider caches nothing between calls.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.ethernet.ipconfig.EthernetIpConfiguration;
import sos.control.ethernet.ipconfig.android.AndroidEthernetIpConfigurationFactory;

public final class EthernetModule_Companion_EthernetIpConfigurationFactory implements Provider<EthernetIpConfiguration> {
  /**
   * This provider is stored as given and never resolved in this class; resolving it is left to the
   * module method.
   */
  private final Provider<AndroidEthernetIpConfigurationFactory> androidEthernetIpConfigurationFactoryProvider;

  private EthernetModule_Companion_EthernetIpConfigurationFactory(
      Provider<AndroidEthernetIpConfigurationFactory> androidEthernetIpConfigurationFactoryProvider) {
    this.androidEthernetIpConfigurationFactoryProvider = androidEthernetIpConfigurationFactoryProvider;
  }

  @Override
  public EthernetIpConfiguration get() {
    // The field passes through unresolved, so the only work done here is the module call and the
    // null check.
    return EthernetIpConfiguration(androidEthernetIpConfigurationFactoryProvider);
  }

  public static EthernetModule_Companion_EthernetIpConfigurationFactory create(
      Provider<AndroidEthernetIpConfigurationFactory> androidEthernetIpConfigurationFactoryProvider) {
    return new EthernetModule_Companion_EthernetIpConfigurationFactory(androidEthernetIpConfigurationFactoryProvider);
  }

  public static EthernetIpConfiguration EthernetIpConfiguration(
      Provider<AndroidEthernetIpConfigurationFactory> androidEthernetIpConfigurationFactoryProvider) {
    // A null from the module becomes a NullPointerException here instead of reaching the code that
    // asked for the configuration.
    return Preconditions.checkNotNullFromProvides(EthernetModule.Companion.EthernetIpConfiguration(androidEthernetIpConfigurationFactoryProvider));
  }
}
